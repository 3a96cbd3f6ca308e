/*
 * Generic reply envelope: status, error code and message plus a payload of type T stored under the
 * Data key.
 */
package com.renlenix.model;

import com.google.gson.annotations.SerializedName;

public class ServerResponse<T> {
    @SerializedName("Message")
    private String Message;
    /**
     * Gson can give T its real type only when parsing receives the full parameterised type, for
     * example through a TypeToken; with the raw class the payload comes back as generic maps and
     * lists.
     */
    @SerializedName("Data")
    private T data;
    @SerializedName("ErrorCode")
    private int ErrorCode;
    @SerializedName("Status")
    private boolean Status;

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public String getMessage() {
        return Message;
    }

    public boolean getStatus() {
        return Status;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setErrorCode(int errorCode) {
        ErrorCode = errorCode;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
