package org.velnero.httpengine.library;

/**
 * Plain holder; result is what the request's response parser made of data, exception is set on failure.
 */
public class GMHttpResponse {

    public int statusCode;

    public byte[] data;

    public Object result;

    public GMHttpException exception;
}
