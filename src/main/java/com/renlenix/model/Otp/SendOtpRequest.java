/*
 * Holds a mobile number and a reference UUID in a mutable object that is read and written through
 * its getters and setters.
 */
package com.renlenix.model.Otp;

import java.util.UUID;

public class SendOtpRequest {
    /**
     * Declared public, so callers can also assign it directly without going through setMobileNo.
     */
    public String MobileNo;
    private UUID ReferenceGuid;


    public String getMobileNo() {
        return MobileNo;
    }

    public UUID getReferenceGuid() {
        return ReferenceGuid;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setReferenceGuid(UUID referenceGuid) {
        ReferenceGuid = referenceGuid;
    }

}
