package app.core.constants;

/**
 * The web screen's page types under the names the complaint screens use.
 */
public class WebViewType {

    /** A complaint lodged on the web: its page, with the complaint temp page while it loads. */
    public static final WebPageType COMPLAINTS = WebPageType.ComplaintRecogntion;
}
