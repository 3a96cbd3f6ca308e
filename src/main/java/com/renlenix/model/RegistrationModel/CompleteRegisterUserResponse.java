package com.renlenix.model.RegistrationModel;

import java.util.UUID;

public class CompleteRegisterUserResponse {
    private String Token;
    private UUID ReferenceGuid;

    /**
     * getFourthName and setFourthName read and write the Token field. No other accessor in this
     * class exposes Token.
     */
    public final String getFourthName() {
        return Token;
    }

    public final UUID getReferenceGuid() {
        return ReferenceGuid;
    }

    public final void setFourthName(String token) {
        this.Token = token;
    }

    public final void setReferenceGuid(UUID referenceGuid) {
        this.ReferenceGuid = referenceGuid;
    }
}
