/*
 * Common reply envelope of status flag, error code and message, mapped from capitalised JSON keys
 * by Gson; the fields are public, so callers can read or write them without the accessors.
 */
package com.renlenix.model;

import com.google.gson.annotations.SerializedName;

public class BaseServerResponse {
    @SerializedName("Message")
    public String Message;
    @SerializedName("ErrorCode")
    public int ErrorCode;
    /**
     * Stays false when the reply carries no Status key.
     */
    @SerializedName("Status")
    public boolean Status;

    public void setStatus(boolean status) {
        Status = status;
    }

    public boolean getStatus() {
        return Status;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }
}
