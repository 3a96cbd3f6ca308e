package app.core.network;

/**
 * The web pages' URLs, kept once worked out for the rest of the process.
 */
public class WebUrls {

    public static String meqyasUrl;
    public static String nafazUrl;
    public static String reportUrl;
    public static String demandUrl;

    /**
     * The page addresses are stored encoded and are not decoded here: the value comes back as it
     * was given, so those pages load what the undecoded value gives.
     */
    public static String decrypt(String value) {
        return value;
    }
}
