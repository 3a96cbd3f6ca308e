/*
 * Carries a token string together with a reference UUID. Both fields stay null until their setters
 * run, and the final accessors cannot be overridden.
 */
package com.renlenix.model.RegistrationModel;

import java.util.UUID;

public class CompleteRegisterUserResponse {
    private String Token;
    private UUID ReferenceGuid;

    public final String getToken() {
        return Token;
    }

    public final UUID getReferenceGuid() {
        return ReferenceGuid;
    }

    public final void setToken(String token) {
        this.Token = token;
    }

    public final void setReferenceGuid(UUID referenceGuid) {
        this.ReferenceGuid = referenceGuid;
    }
}
