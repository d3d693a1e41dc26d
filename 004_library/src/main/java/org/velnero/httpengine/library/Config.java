/*
 * Holds a constant version string and a mutable, process-wide RESTful flag.
 */
package org.velnero.httpengine.library;

public class Config {
    public static final String VERSION_NAME = "1.10.1";

    public static boolean enableRESTfulSupport = true;

    public Config(){

    }

}
