/*
 * Describes what a web view should show: a remote URL, the page type and a bundled local HTML
 * asset path. The page-type constructor picks both from the type. It decrypts each remote address
 * once through WebUrls and caches it in a static field there. For some types it also fills in user
 * identifiers or a language suffix taken from the HttpClient singleton. The other constructors and
 * the setters store values exactly as given.
 */
package com.renlenix.model;

import com.renlenix.model.Login.AuthorizedUserData;

import app.core.constants.WebPageType;
import app.core.network.HttpClient;
import app.core.network.WebUrls;

import java.io.Serializable;

public class WebViewMobel implements Serializable {

    private String url;
    private WebPageType webPageType;
    private String tempHtmlUrl;

    public WebViewMobel(WebPageType webPageType) {
        this.webPageType = webPageType;
        // A null page type throws NullPointerException at this switch; any type without a case
        // leaves url and tempHtmlUrl null.
        switch (webPageType) {
            case Meqyas:
                // Decrypts only on first use; later instances reuse the cached static value unless
                // something else resets it.
                if (WebUrls.meqyasUrl == null)
                    WebUrls.meqyasUrl = WebUrls.decrypt("kEN3l3yPQcCcHgAQXUj1Ce9jlr5FBxZE");
                url = WebUrls.meqyasUrl;
                tempHtmlUrl = "file:///android_asset/html/meqyas.html";
                break;
            case Nafaz:
                if (WebUrls.nafazUrl == null)
                    WebUrls.nafazUrl = WebUrls.decrypt("kEN3l3yPQcD3OnAwX1GqNrHq9V2NXTNdZ21qrVQinsuUFOHI9cTJrw9YiVtvkWiYWYbkNKEqaKKQQ3eXfI9BwPc6cDBfUao2ser1XY1dM11nbWqtVCKey8PoeGSbpgz6HpMrxHleIsnrnp+pusQl5Q==");
                url = WebUrls.nafazUrl;
                // The suffix is joined with & rather than ?, and it reflects the client's language
                // setting at construction time, not later changes.
                url += HttpClient.getInstance().isEnglish() ? "&lang=en" : "&lang=ar";
                tempHtmlUrl = "file:///android_asset/html/nafaz.html";
                break;

            // No remote URL is set for this type, so getUrl returns null and only the local asset
            // applies.
            case ComplaintRecogntion:
                tempHtmlUrl = "file:///android_asset/html/complaint.html";
                break;

            case Excellence:
                HttpClient reportClient = HttpClient.getInstance();
                if (WebUrls.reportUrl == null)
                    WebUrls.reportUrl = WebUrls.decrypt("kEN3l3yPQcCZ53chB8b2Zs3bxZoFymtTser1XY1dM13rHjwkZghoqtPALFqNcJn+4ikgi/u+8avWCLIaM88J3qlFGgLrNuWt1DFyaWSH5z4uw70d8LLbOUZSQg7TdiRiBlbDA1XVhmA7CNDcq1dDog==");
                String reportUrl = WebUrls.reportUrl;
                // The cached value is used as a format pattern, filled with the reference GUID and
                // then the user GUID; when authorizedUserData is null the pattern is kept
                // unfilled, placeholders included.
                if (reportClient != null && HttpClient.getInstance().authorizedUserData != null) {
                    reportUrl = String.format(reportUrl, HttpClient.getInstance().authorizedUserData.getReferenceGuid(), reportClient.getUserGuid());
                }

                url = reportUrl;
                tempHtmlUrl = "file:///android_asset/html/report.html";
                break;

            case Investment:
                HttpClient demandClient = HttpClient.getInstance();
                if (WebUrls.demandUrl == null)
                    WebUrls.demandUrl = WebUrls.decrypt("kEN3l3yPQcCZ53chB8b2Zs3bxZoFymtTser1XY1dM13rHjwkZghoqtPALFqNcJn+4ikgi/u+8avWCLIaM88J3qlFGgLrNuWt1DFyaWSH5z4uw70d8LLbOUZSQg7TdiRiicuWCdZSPUZXxcTAwTwN7g==");
                String demandUrl = WebUrls.demandUrl;
                // Unlike the Excellence case, a null or empty pattern falls back to an empty URL
                // rather than null; otherwise the same two GUIDs fill it when user data exists.
                if (demandUrl != null && !demandUrl.isEmpty()) {
                    if (demandClient != null && HttpClient.getInstance().authorizedUserData != null)
                        demandUrl = String.format(demandUrl, HttpClient.getInstance().authorizedUserData.getReferenceGuid(), demandClient.getUserGuid());
                } else
                    demandUrl = "";
                url = demandUrl;
                tempHtmlUrl = "file:///android_asset/html/demand.html";
                break;
        }


    }
    /**
     * Leaves every field null, for code that fills the object through its setters.
     */
    public WebViewMobel() {

    }

    /**
     * Skips the per-type lookup: the URL is taken as given and tempHtmlUrl stays null.
     */
    public WebViewMobel(WebPageType webPageType, String url) {
        this.webPageType = webPageType;
        this.url = url;
    }

    public String getTempHtmlUrl() {
        return tempHtmlUrl;
    }

    public String getUrl() {
        return url;
    }

    public WebPageType getWebPageType() {
        return webPageType;
    }

    public void setTempHtmlUrl(String tempHtmlUrl) {
        this.tempHtmlUrl = tempHtmlUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebPageType(WebPageType webPageType) {
        this.webPageType = webPageType;
    }
}
