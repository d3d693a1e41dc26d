/*
 * Holds library-wide settings in static fields that all code shares.
 */
package org.velnero.httpengine.library;

public class GMConfig {
    public static final String VERSION_NAME = "2.1";

    /**
     * Public and non-final, so changes here are visible process-wide.
     */
    public static boolean enableRESTfulSupport = true;
    public static int TIMEOUT = 30;
}
