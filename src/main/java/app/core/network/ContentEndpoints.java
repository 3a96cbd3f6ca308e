package app.core.network;

/**
 * Calls for offers, my numbers, web pages and national access screens.
 */
public interface ContentEndpoints {
}
