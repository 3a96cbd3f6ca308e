/*
 * Login request body holding a username, an authentication code and a device log, each written by
 * Gson under the exact name in its SerializedName. The fields are public, so callers can assign
 * them directly without the setters.
 */
package com.renlenix.model.Login;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @SerializedName("AuthenticationCode")
    public String AuthenticationCode;
    @SerializedName("Log")
    public AndroidLogDto Log;
    @SerializedName("Username")
    public String Username;

    public String getAuthenticationCode() {
        return this.AuthenticationCode;
    }

    public void setAuthenticationCode(String authenticationCode) {
        this.AuthenticationCode = authenticationCode;
    }

    public void setLog(AndroidLogDto androidLogDto) {
        this.Log = androidLogDto;
    }

    public void setUsername(String username) {
        this.Username = username;
    }
}
