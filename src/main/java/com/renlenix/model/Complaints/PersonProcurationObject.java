package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

/**
 * The procuration a person complains under: the procuration's number and the subscriber it is for.
 */
public class PersonProcurationObject {

    @SerializedName("ProcurationNo")
    private String procurationNo = null;

    @SerializedName("SubscriberId")
    private String subscriberId = null;

    public String getProcurationNo() {
        return procurationNo;
    }

    public void setProcurationNo(String procurationNo) {
        this.procurationNo = procurationNo;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }
}
