package org.velnero.httpengine.library;

/** Plain holder for one request; a GET with URL-encoded parameters unless set. */
public class GMHttpRequest {

    public String taskId;

    public String url;

    public String method = "GET";

    public GMHttpParameters httpParameters;

    public HttpRequestParser httpRequestParser = new URLEncodedHttpRequestParser();

    public HttpResponseParser<?> httpResponseParser;

    public OnResponseListener onResponseListener;

    public OnProgressUpdateListener onProgressUpdateListener;
}
