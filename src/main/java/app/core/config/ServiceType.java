package app.core.config;

import app.core.constants.WebPageType;

/**
 * The services a screen signs in or opens pages for, by the web page type that serves them.
 */
public class ServiceType {

    /** National access sign-in. */
    public static final WebPageType NAFAZ = WebPageType.Nafaz;
}
