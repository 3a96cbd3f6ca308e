/*
 * Holds a version-check reply as Gson fills it, with each field bound to a capitalised JSON key by
 * @SerializedName; getters and setters pass the values through unchanged.
 */
package com.renlenix.model.AppVersion;

import com.google.gson.annotations.SerializedName;

public class CheckVersionServerResponse {
    @SerializedName("Message")
    private String Message;
    /**
     * Stays 0 when the reply has no Reason key, because Gson leaves absent primitive fields at
     * their default.
     */
    @SerializedName("Reason")
    private int Reason;
    @SerializedName("Status")
    private boolean Status;
    @SerializedName("Title")
    private String Title;


    public String getMessage() {
        return Message;
    }


    public int getReason() {
        return Reason;
    }

    public boolean getStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setReason(int reason) {
        Reason = reason;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
