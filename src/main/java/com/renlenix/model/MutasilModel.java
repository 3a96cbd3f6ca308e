/*
 * Holds a message, URL, title, promotion flag and status read from JSON by Gson. EnablePromotion
 * is a String, so isEnablePromotion returns the raw text rather than a boolean and callers must
 * interpret it themselves. Status is a real boolean that stays false when the key is absent.
 */
package com.renlenix.model;

import com.google.gson.annotations.SerializedName;

public class MutasilModel {
    @SerializedName("Message")
    private String Message;
    @SerializedName("Url")
    private String Url;
    @SerializedName("Title")
    private String Title;
    @SerializedName("EnablePromotion")
    private String EnablePromotion;
    @SerializedName("Status")
    private boolean Status;

    public void setEnablePromotion(String enablePromotion) {
        EnablePromotion = enablePromotion;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String isEnablePromotion() {
        return EnablePromotion;
    }

    public String getMessage() {
        return Message;
    }

    public boolean isStatus() {
        return Status;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return Url;
    }
}
