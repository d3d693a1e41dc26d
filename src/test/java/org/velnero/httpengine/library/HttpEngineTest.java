/*
 * Tests the parser directly and the executor against a local JDK HttpServer on a free port. The
 * root context echoes the method, raw query, first body line and Content-Type, so each test can
 * see what was sent; /slow never answers, so the 1-second timeout or a cancel decides what
 * happens. The test is its own progress listener, and the response listener completes the done
 * future that send waits on.
 */
package org.velnero.httpengine.library;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.util.concurrent.*;
import org.junit.*;

public class HttpEngineTest implements OnProgressUpdateListener {

    /**
     * Only marked, non-null fields are sent: unmarked is skipped, the int becomes "2" and the null
     * empty field is left out.
     */
    static class Parameters extends GMHttpParameters {
        @HttpParameter(name = "q")
        String query = "a b&c";
        String unmarked = "x";
        @HttpParameter(name = "page")
        int page = 2;
        @HttpParameter(name = "empty")
        String empty;
    }

    private final HttpURLConnectionExecutor executor = new HttpURLConnectionExecutor();
    private final CompletableFuture<GMHttpResponse> done = new CompletableFuture<>();
    private final GMHttpRequest request = new GMHttpRequest();
    /**
     * Index 0 holds the last download percentage, index 1 the last upload percentage.
     */
    private final int[] progress = new int[2];
    private HttpServer server;

    public void onDownloadProgressUpdate(int downloadPercentage, long downloadedBytes) {
        progress[0] = downloadPercentage;
    }

    public void onUploadProgreessUpdate(int uploadPercentage, long uploadedBytes) {
        progress[1] = uploadPercentage;
    }

    @Test
    public void parsesMarkedFieldsInTheirEncoding() throws Exception {
        URLEncodedHttpRequestParser parser = new URLEncodedHttpRequestParser();
        Parameters parameters = new Parameters();
        assertEquals("q=a+b%26c&page=2", new String(parser.parse(parameters)));
        assertEquals("application/x-www-form-urlencoded; charset=UTF-8", parser.getContentType());
        // 16 is the byte count of "q=a+b%26c&page=2": 9 for the q pair, 1 for '&' and 6 for
        // page=2.
        assertEquals(16, parser.getContentLength());

        parameters.query = "\u4e2d";
        parser.setEncoding("GBK");
        // Under GBK the same character comes out as two percent-escaped bytes rather than its
        // UTF-8 form.
        assertEquals("q=%D6%D0&page=2", new String(parser.parse(parameters)));
        assertEquals("application/x-www-form-urlencoded; charset=GBK", parser.getContentType());
    }

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, which is read back when building the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // For a GET the query is present but the body and Content-Type are absent, so both
            // print as null; for a POST the raw query is null instead.
            byte[] echo = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " "
                    + new BufferedReader(new InputStreamReader(exchange.getRequestBody())).readLine() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type")).getBytes();
            exchange.sendResponseHeaders(200, echo.length);
            exchange.getResponseBody().write(echo);
            exchange.close();
        });
        // The handler never sends headers and leaves the exchange open, so the client blocks until
        // its read timeout.
        server.createContext("/slow", exchange -> { });
        server.start();
        request.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        request.httpParameters = new Parameters();
        // A listener call carrying a different request completes with null, which then fails the
        // test's assertions.
        request.onResponseListener = (response, httpRequest) -> done.complete(httpRequest == request ? response : null);
        // GMConfig.TIMEOUT is static and shared, so stop puts it back to 30 after each test.
        GMConfig.TIMEOUT = 1;
    }

    @After
    public void stop() {
        server.stop(0);
        GMConfig.TIMEOUT = 30;
    }

    private GMHttpResponse send(String path) throws Exception {
        // The base URL ends in '/', so send("slow") targets /slow.
        request.url += path;
        executor.executeHttpMethod(request);
        // Throws TimeoutException if the listener is not called within five seconds.
        return done.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void getSendsParametersAsQuery() throws Exception {
        request.httpResponseParser = data -> new String(data);
        GMHttpResponse response = send("");
        assertEquals(200, response.statusCode);
        assertEquals("GET q=a+b%26c&page=2 null null", response.result);
    }

    @Test
    public void postSendsBodyWithProgress() throws Exception {
        request.method = "POST";
        request.onProgressUpdateListener = this;
        assertEquals("POST null q=a+b%26c&page=2 application/x-www-form-urlencoded; charset=UTF-8",
                new String(send("").data));
        // Upload reaches 100 because its total is the 16-byte body; download reaches 100 because
        // the server sent the echo length as Content-Length.
        assertArrayEquals(new int[] {100, 100}, progress);
    }

    @Test
    public void cancelledRequestIsNotAnswered() throws Exception {
        request.url += "slow";
        executor.executeHttpMethod(request);
        // Cancelling removes the map entry, so even if the task runs on until its read times out,
        // it finds no entry and skips the listener.
        executor.cancelRequest(request);
        // 1.5 seconds is longer than the 1-second read timeout, so an uncancelled request would
        // already have completed done with an exception.
        Thread.sleep(1500);
        assertFalse(done.isDone());
    }

    @Test
    public void timeoutSetsException() throws Exception {
        // The read timeout surfaces as an IOException, which execute stores as the response's
        // exception.
        assertNotNull(send("slow").exception);
    }
}
