/*
 * Holds shared library settings as static fields.
 */
package org.velnero.httpengine.library;

public class Config {

    public static final String VERSION_NAME = "1.11.0";

    /**
     * Not final, so callers can change it; it starts as true.
     */
    public static boolean enableRESTfulSupport = true;

}
