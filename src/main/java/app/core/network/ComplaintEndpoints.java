package app.core.network;

/**
 * Calls for the complaint screens.
 */
public interface ComplaintEndpoints {
}
