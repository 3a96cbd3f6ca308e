/*
 * Pairs an email address with a reference UUID; the accessors are final, so subclasses cannot
 * change how either value is read or written.
 */
package com.renlenix.model.RegistrationModel;

import java.util.UUID;

public class CompleteRegisterUserRequest {

  private String EMail;
  private UUID ReferenceGuid;



  public final String getEMail() {
    return EMail;
  }

  public final UUID getReferenceGuid() {
    return ReferenceGuid;
  }

  public final void setEMail(String email) {
    EMail = email;
  }

  public final void setReferenceGuid(UUID referenceGuid) {
    ReferenceGuid = referenceGuid;
  }


}
