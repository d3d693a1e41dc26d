/*
 * Contract that serialises parameters to body bytes and reports their content type and length.
 */
package org.velnero.httpengine.library;

import java.io.IOException;

public interface HttpRequestParser {
    byte[] parse(GMHttpParameters gmHttpParameters) throws IOException;
    String getContentType();
    void setEncoding(String newEncoding);
    long getContentLength();
}
