package app.core.config;

/**
 * Build switches of the app.
 */
public class AppConfig {

    /** On, screens show what they already have and send nothing to the server (for demos). */
    public static boolean mockMode = false;
}
