package app.core.utils;

/**
 * Server URLs made fit for the web screen.
 */
public class UrlUtils {

    /** Trims the URL, escapes its spaces and gives it https:// when it has no scheme; null stays null. */
    public static String formatUrl(String url) {
        if (url == null)
            return null;
        url = url.trim().replace(" ", "%20");
        return url.isEmpty() || url.matches("(?i)^[a-z][a-z0-9+.-]*://.*") ? url : "https://" + url;
    }
}
