/*
 * Holds a single URL string that Gson fills from the JSON key "WebViewUrl", with an explicit
 * no-argument constructor.
 */
package com.renlenix.model.Complaints;

import com.google.gson.annotations.SerializedName;

public class TelecomUrlModel {

    /**
     * The annotation fixes the key, so the capitalised field name plays no part in the JSON.
     */
    @SerializedName("WebViewUrl")
    private String WebViewUrl;

    public TelecomUrlModel() {
    }

    public String getWebViewUrl() {
        return WebViewUrl;
    }

    public void setWebViewUrl(String webViewUrl) {
        WebViewUrl = webViewUrl;
    }
}
