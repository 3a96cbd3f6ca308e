/*
 * Carries a mobile number, a reference UUID and a flag to skip mobile verification for an OTP
 * submission, each through final accessors.
 */
package com.renlenix.model.RegistrationModel;

import java.util.UUID;

public class SubmitMobileForOtpRequest {

  private String MobileNo;
  private UUID ReferenceGuid;
  /**
   * A primitive boolean, so it stays false unless setSkipMobileVerification(true) is called.
   */
  private boolean SkipMobileVerification;

  public final String getMobileNo() {
    return MobileNo;
  }

  public final UUID getReferenceGuid() {
    return ReferenceGuid;
  }

  public final boolean getSkipMobileVerification() {
    return SkipMobileVerification;
  }

  public final void setMobileNo(String value) {
    this.MobileNo = value;
  }

  public final void setReferenceGuid(UUID referenceGuid) {
    this.ReferenceGuid = referenceGuid;
  }

  public final void setSkipMobileVerification(boolean value) {
    this.SkipMobileVerification = value;
  }
}
