/*
 * Turns the marked fields of a GMHttpParameters into a form-encoded string, URL-encoding each name
 * and value in the current charset, and records the byte length of the last result. The same
 * charset goes into the Content-Type, so setEncoding changes both.
 */
package org.velnero.httpengine.library;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.StringJoiner;

/** Writes parameters as name=value&amp;name=value, URL-encoded in its encoding (UTF-8 unless set). */
public class URLEncodedHttpRequestParser implements HttpRequestParser {

    private String encoding = "UTF-8";

    private long contentLength;

    public byte[] parse(GMHttpParameters gmHttpParameters) throws IOException {
        StringJoiner body = new StringJoiner("&");
        for (Map.Entry<String, String> parameter : gmHttpParameters.getParameters().entrySet()) {
            // URLEncoder turns a space into '+' and '&' into %26, so "a b&c" becomes "a+b%26c".
            body.add(URLEncoder.encode(parameter.getKey(), encoding) + "="
                    + URLEncoder.encode(parameter.getValue(), encoding));
        }
        byte[] data = body.toString().getBytes(encoding);
        // Stays 0 until the first parse and is overwritten by each later call.
        contentLength = data.length;
        return data;
    }

    public String getContentType() {
        return "application/x-www-form-urlencoded; charset=" + encoding;
    }

    public void setEncoding(String newEncoding) {
        // An unknown charset name is not checked here; it only fails at the next parse as an
        // UnsupportedEncodingException.
        encoding = newEncoding;
    }

    public long getContentLength() {
        return contentLength;
    }
}
