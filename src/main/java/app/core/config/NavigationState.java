package app.core.config;

/**
 * Set while something (an update prompt) must keep the launch screen from moving on.
 */
public class NavigationState {
    public static boolean blocked = false;
}
