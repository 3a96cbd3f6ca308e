package app.core.constants;

/**
 * The web pages the app opens in its web screen; WebViewMobel picks each one's URL and bundled
 * temp page.
 */
public enum WebPageType {
    Meqyas,
    Nafaz,
    ComplaintRecogntion,
    Excellence,
    Investment
}
