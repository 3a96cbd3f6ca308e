/*
 * Carries a profile-update payload made of an int OTP code, a mobile number and an email, using
 * plain getters and setters. The setters store values as given with no checks, and the OTP is 0
 * until it is set.
 */
package com.renlenix.model.UpdateProfile;

public class UpdateUserProfileRequest {

    private int OtpCode;
    private String Mobile;
    private String Email;

    public final String getEmail() {
        return this.Email;
    }

    public final String getMobile() {
        return this.Mobile;
    }

    public final int getOtpCode() {
        return this.OtpCode;
    }

    public final void setEmail(String email) {
        this.Email = email;
    }

    public final void setMobile(String mobile) {
        this.Mobile = mobile;
    }

    public final void setOtpCode(int otpCode) {
        this.OtpCode = otpCode;
    }
}
