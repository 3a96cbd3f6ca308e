package app.core.services.complaints;

/**
 * The postal complaints site's address from the server. It comes in the telecom one's envelope
 * and goes to the same listener method and callback: the landing screen opens either in the web
 * screen.
 */
public class PostalApi extends TelecomApi {

    public static final PostalApi instance = new PostalApi();

    public interface Listener extends TelecomApi.Listener {
    }
}
