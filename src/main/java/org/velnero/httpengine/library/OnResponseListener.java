/*
 * Callback that receives a response together with its request.
 */
package org.velnero.httpengine.library;

public interface OnResponseListener {

    void onResponse(GMHttpResponse httpResponse, GMHttpRequest httpRequest);

}
