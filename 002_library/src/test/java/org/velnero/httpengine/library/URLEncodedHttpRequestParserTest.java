package org.velnero.httpengine.library;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class URLEncodedHttpRequestParserTest {

    static class Parameters extends GMHttpParameters {
        @HttpParameter(name = "q")
        String query = "a b&c";
        String unmarked = "x";
        @HttpParameter(name = "page")
        int page = 2;
        @HttpParameter(name = "empty")
        String empty;
    }

    @Test
    public void parsesMarkedFieldsInTheirEncoding() throws Exception {
        URLEncodedHttpRequestParser parser = new URLEncodedHttpRequestParser();
        assertEquals("q=a+b%26c&page=2", new String(parser.parse(new Parameters()), "UTF-8"));
        assertEquals("application/x-www-form-urlencoded; charset=UTF-8", parser.getContentType());
        assertEquals(16, parser.getContentLength());

        Parameters parameters = new Parameters();
        parameters.query = "\u4e2d";
        parser.setEncoding("GBK");
        assertEquals("q=%D6%D0&page=2", new String(parser.parse(parameters), "GBK"));
        assertEquals("application/x-www-form-urlencoded; charset=GBK", parser.getContentType());
    }
}
