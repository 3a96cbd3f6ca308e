/*
 * Response body whose only value is the ReferenceGuid UUID; it stays null when the JSON has no
 * such key.
 */
package com.renlenix.model.Login;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public class LoginResponse {
    @SerializedName("ReferenceGuid")
    private UUID ReferenceGuid;

    public UUID getReferenceGuid() {
        return this.ReferenceGuid;
    }

    public void setReferenceGuid(UUID uuid) {
        this.ReferenceGuid = uuid;
    }
}
