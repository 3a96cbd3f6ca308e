/*
 * Carries an alternate mobile number, a numeric status, an OTP and a reference UUID for verifying
 * an emailed OTP, each through final getters and setters.
 */
package com.renlenix.model.RetrieveAccount;

import java.util.UUID;

public class VerifiyAccountEmailOtpRequest {

    private String AnotherMobileNumber;
    /**
     * Primitive int that defaults to 0 when unset, so an unset status cannot be told apart from a
     * real 0.
     */
    private int MyNumbersStatus;
    /**
     * Held as an int, so leading zeros in an entered code are dropped, for example 0042 becomes
     * 42.
     */
    private int Otp;
    private UUID ReferenceGuid;

    public final String getAnotherMobileNumber() {
        return AnotherMobileNumber;
    }

    public final int getMyNumbersStatus() {
        return MyNumbersStatus;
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

    public final void setMyNumbersStatus(int value) {

        this.MyNumbersStatus = value;
    }

    public final void setOtp(int value) {

        this.Otp = value;
    }

    public final void setReferenceGuid(UUID value) {

        this.ReferenceGuid = value;
    }
}
