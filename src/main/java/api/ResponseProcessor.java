/*
 * Turns a raw response into a result, possibly suspending through the given continuation.
 */
package api;

import app.http.response.HttpResponseBase;

import continuations.BaseContinuation;

public interface ResponseProcessor {
   Object process(HttpResponseBase httpResponseBase, BaseContinuation continuation);
}
