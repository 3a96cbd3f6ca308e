/*
 * Holds one stage entry as a Serializable Gson-mapped pair: the StageName and IsActive keys bind
 * to two fields that stay null until set, and null isActive is distinct from false.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ComplaintFollowUpDigaram implements Serializable {

    @SerializedName(value = "StageName")
    private String stageName = null;

    @SerializedName("IsActive")
    private Boolean isActive = null;

    public Boolean getIsActive() {
        return isActive;
    }

    public String getStageName() {
        return stageName;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
