/*
 * Pairs a numeric code with a reference UUID. Because Code is an int, a code entered as 0123 is
 * held as 123.
 */
package com.renlenix.model.RegistrationModel;

import java.util.UUID;

public class VerifyOTPRequest {
  private int Code;
  private UUID ReferenceGuid;

  public final int getCode() {
    return Code;
  }

  public final UUID getReferenceGuid() {
    return ReferenceGuid;
  }

  public final void setCode(int Code) {
    this.Code = Code;
  }

  public final void setReferenceGuid(UUID ReferenceGuid) {
    this.ReferenceGuid = ReferenceGuid;
  }
}
