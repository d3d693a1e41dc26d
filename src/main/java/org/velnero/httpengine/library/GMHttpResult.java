/*
 * Plain holder pairing a request with its response in public fields.
 */
package org.velnero.httpengine.library;

public class GMHttpResult {

	public GMHttpRequest httpRequest;

	public GMHttpResponse httpResponse;
}
