package org.velnero.httpengine.library;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Writes parameters as name=value&amp;name=value, URL-encoded in its encoding (UTF-8 unless set).
 */
public class URLEncodedHttpRequestParser implements HttpRequestParser {

    private String encoding = "UTF-8";

    private long contentLength;

    @Override
    public byte[] parse(GMHttpParameters gmHttpParameters) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> parameter : gmHttpParameters.getParameters().entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(parameter.getKey(), encoding)).append('=')
                    .append(URLEncoder.encode(parameter.getValue(), encoding));
        }
        byte[] data = body.toString().getBytes(encoding);
        contentLength = data.length;
        return data;
    }

    @Override
    public String getContentType() {
        return "application/x-www-form-urlencoded; charset=" + encoding;
    }

    @Override
    public void setEncoding(String newEncoding) {
        encoding = newEncoding;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }
}
