/*
 * Carries an alternate mobile number, its OTP and a reference UUID for verifying that number, each
 * through final accessors.
 */
package com.renlenix.model.RetrieveAccount;

import java.util.UUID;

public class VerifiyAnotherMobileOtpRequest {

    private String AnotherMobileNumber;
    /**
     * Stored as an int; a code such as 007 reads back as 7, and an unset OTP reads as 0.
     */
    private int Otp;
    private UUID ReferenceGuid;

    public final String getAnotherMobileNumber() {
        return AnotherMobileNumber;
    }

    public final int getOtp() {
        return Otp;
    }

    public final UUID getReferenceGuid() {
        return ReferenceGuid;
    }

    public final void setAnotherMobileNumber(String value) {

        this.AnotherMobileNumber = value;
    }

    public final void setOtp(int value) {

        this.Otp = value;
    }

    public final void setReferenceGuid(UUID value) {

        this.ReferenceGuid = value;
    }
}
