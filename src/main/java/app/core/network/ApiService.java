package app.core.network;

/**
 * Every server call the app makes; each part of the app declares its own in one of these.
 */
public interface ApiService extends AccountEndpoints, MainEndpoints, ComplaintEndpoints, ContentEndpoints {
}
