/*
 * Static, library-wide settings; the RESTful flag is not final, so it is shared mutable state.
 */
package org.velnero.httpengine.library;

/** 此类为GMHttpEngine库整体配置信息类 */
public class Config {
	
	public static final String VERSION_NAME = "1.11.1";
	
	/** Enable RESTful support */
	public static boolean enableRESTfulSupport = true; 
	
}
