/*
 * Runs each request asynchronously on a cached thread pool with HttpURLConnection. The request's
 * parser serializes the parameters, which go after a '?' for GET or are streamed as the body
 * otherwise; the response body is read fully into memory and handed to the optional response
 * parser. A map of running tasks lets completion and cancelRequest race for one entry: whichever
 * removes it first decides, so a request whose entry cancelRequest took is never answered. I/O
 * failures are reported in GMHttpResponse.exception instead of being thrown.
 */
package org.velnero.httpengine.library;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.*;

/** Sends requests on pool threads; progress is -1% when the total is unknown. */
public class HttpURLConnectionExecutor implements GMHttpMethodExecutor {

    private final Executor pool = Executors.newCachedThreadPool();

    /**
     * Keyed by the request object, so cancelRequest must be given the same instance that was
     * executed.
     */
    private final Map<GMHttpRequest, FutureTask<Void>> running = new ConcurrentHashMap<>();

    public void executeHttpMethod(GMHttpRequest httpRequest) {
        FutureTask<Void> task = new FutureTask<>(() -> {
            GMHttpResponse httpResponse = execute(httpRequest);
            // A null from remove means cancelRequest already took the entry, so the response is
            // dropped; otherwise the listener runs on the pool thread.
            if (running.remove(httpRequest) != null && httpRequest.onResponseListener != null) {
                httpRequest.onResponseListener.onResponse(httpResponse, httpRequest);
            }
        }, null);
        // The entry is stored before the task is submitted; if it were stored after, a fast task
        // could reach its remove first, find nothing and drop its own response.
        running.put(httpRequest, task);
        pool.execute(task);
    }

    public void cancelRequest(GMHttpRequest httpRequest) {
        FutureTask<Void> task = running.remove(httpRequest);
        if (task != null) {
            // Passing true interrupts a running task, which copy notices between chunks; a task
            // that has not started yet never runs.
            task.cancel(true);
        }
    }

    private GMHttpResponse execute(GMHttpRequest httpRequest) {
        GMHttpResponse httpResponse = new GMHttpResponse();
        try {
            OnProgressUpdateListener listener = httpRequest.onProgressUpdateListener;
            HttpRequestParser parser = httpRequest.httpRequestParser;
            // With no parameters the body is empty, so a GET gets no '?' and any other method
            // sends zero bytes.
            byte[] body = httpRequest.httpParameters == null ? new byte[0] : parser.parse(httpRequest.httpParameters);
            boolean get = "GET".equals(httpRequest.method);
            // The body is already percent-encoded ASCII, and ISO-8859-1 maps each byte to one
            // char, so it passes into the URL unchanged.
            String query = get && body.length > 0 ? "?" + new String(body, "ISO-8859-1") : "";
            HttpURLConnection connection = (HttpURLConnection) new URL(httpRequest.url + query).openConnection();
            // TIMEOUT is in seconds; the read timeout bounds each blocking read, which is how an
            // unresponsive server ends in an exception.
            connection.setConnectTimeout(GMConfig.TIMEOUT * 1000);
            connection.setReadTimeout(GMConfig.TIMEOUT * 1000);
            connection.setRequestMethod(httpRequest.method);
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", parser.getContentType());
                copy(new ByteArrayInputStream(body), connection.getOutputStream(), body.length, listener, true);
            }
            // getResponseCode sends the request if it has not gone out yet, and the code is kept
            // even when reading the body then throws, as getInputStream does for error statuses.
            httpResponse.statusCode = connection.getResponseCode();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            // getContentLengthLong is -1 when the server sends no length, which makes every
            // download percentage -1.
            copy(connection.getInputStream(), data, connection.getContentLengthLong(), listener, false);
            httpResponse.data = data.toByteArray();
            if (httpRequest.httpResponseParser != null) {
                httpResponse.result = httpRequest.httpResponseParser.handleResponse(httpResponse.data);
            }
        } catch (IOException e) {
            httpResponse.exception = new GMHttpException(e.toString());
        }
        return httpResponse;
    }

    private static void copy(InputStream in, OutputStream out, long total, OnProgressUpdateListener listener,
            boolean upload) throws IOException {
        byte[] buffer = new byte[8192];
        long done = 0;
        try (InputStream input = in; OutputStream output = out) {
            for (int read; (read = input.read(buffer)) != -1; ) {
                // Checked once per chunk, after a read returns; interrupted() also clears the
                // flag.
                if (Thread.interrupted()) {
                    throw new InterruptedIOException();
                }
                output.write(buffer, 0, read);
                done += read;
                // Worked example: total 16 and one 16-byte read give 16*100/16 = 100; long
                // arithmetic keeps done*100 from overflowing on large bodies, and a total of 0 or
                // -1 yields -1.
                int percentage = total > 0 ? (int) (done * 100 / total) : -1;
                if (listener != null && upload) {
                    listener.onUploadProgreessUpdate(percentage, done);
                } else if (listener != null) {
                    listener.onDownloadProgressUpdate(percentage, done);
                }
            }
        }
    }
}
