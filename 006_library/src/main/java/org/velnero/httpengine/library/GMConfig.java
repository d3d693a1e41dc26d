package org.velnero.httpengine.library;

/**
 * Config IO modules
 */
public class GMConfig {

    public static boolean enableRESTfulSupport = true;

    /**
     * Set timeout of http request (How long to wait until aborting request)
     */
    public static int TIMEOUT = 30;

    /**
     * Compile-time constant, so callers inline it and must be recompiled after a change.
     */
    public static final String VERSION_NAME = "2.0";
}
