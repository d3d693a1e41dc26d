/*
 * Generic contract that converts raw response bytes into a value of type T.
 */
package org.velnero.httpengine.library;

public interface HttpResponseParser<T> {
    T handleResponse(byte[] data);
}
