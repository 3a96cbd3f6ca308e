/*
 * Holds the result of refreshing the number list: the records, a message, a flag and a last-update
 * text, each bound by Gson to the JSON key named in its @SerializedName.
 */
package com.renlenix.model.MyNumbers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefreshMyNumberMultilingualResponse {
    @SerializedName("LastUpdate")
    private String LastUpdate;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Numbers")
    private List<MyNumberMultilingualResponse> Numbers;
    @SerializedName("ShowMessage")
    private boolean ShowMessage;

    public RefreshMyNumberMultilingualResponse() {
    }

    /**
     * Returns "" for null, empty, "null" or "Null", so callers can show it directly; other casings
     * such as "NULL" pass through unchanged.
     */
    public String getLastUpdate() {
        if(LastUpdate != null && !LastUpdate.isEmpty() && !LastUpdate.equals("null") && !LastUpdate.equals("Null"))
        return LastUpdate;
        else
            return "";
    }

    public String getMessage() {
        return Message;
    }

    /**
     * Returns the stored list itself, which is null when the JSON had no Numbers key.
     */
    public List<MyNumberMultilingualResponse> getNumbers() {
        return Numbers;
    }

    public boolean isShowMessage() {
        return ShowMessage;
    }

    public void setLastUpdate(String lastUpdate) {
        LastUpdate = lastUpdate;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setNumbers(List<MyNumberMultilingualResponse> numbers) {
        Numbers = numbers;
    }

    public void setShowMessage(boolean showMessage) {
        ShowMessage = showMessage;
    }
}
