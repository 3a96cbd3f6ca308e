package app.core.network;

/**
 * Calls for the main screen, its tabs, settings and the face/fingerprint save screens.
 */
public interface MainEndpoints {
}
