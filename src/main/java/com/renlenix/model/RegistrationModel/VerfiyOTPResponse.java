/*
 * Serializable result that carries only a reference UUID, which stays null until setReferenceGuid
 * is called.
 */
package com.renlenix.model.RegistrationModel;

import java.io.Serializable;
import java.util.UUID;

public class VerfiyOTPResponse implements Serializable {




    private UUID ReferenceGuid;


    public final UUID getReferenceGuid() {
        return ReferenceGuid;
    }


    public final void setReferenceGuid(UUID referenceGuid) {
        ReferenceGuid = referenceGuid;
    }
}
