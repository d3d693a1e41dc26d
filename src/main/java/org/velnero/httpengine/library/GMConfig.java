/*
 * Static settings: a fixed version string and two mutable global values shared by all callers.
 */
package org.velnero.httpengine.library;

public class GMConfig {

    public static final String VERSION_NAME = "2.2.2";

    public static boolean enableRESTfulSupport = true;

    public static int TIMEOUT = 30;

}
