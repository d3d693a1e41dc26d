/*
 * Contract that both runs and cancels a request, each method taking the request object.
 */
package org.velnero.httpengine.library;

public interface GMHttpMethodExecutor {
    void executeHttpMethod(GMHttpRequest httpRequest);
    void cancelRequest(GMHttpRequest httpRequest);
}
