package org.velnero.httpengine.library;

/** Plain holder; exception is set when the request failed. */
public class GMHttpResponse {

    public int statusCode;

    public byte[] data;

    public Object result;

    public GMHttpException exception;
}
