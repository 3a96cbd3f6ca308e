package app.core.network;

/**
 * The server client as the face/fingerprint save screen names it; getService() is ApiClient's.
 */
public class FingerprintClient extends ApiClient {
}
