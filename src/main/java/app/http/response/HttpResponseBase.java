/*
 * Abstract HTTP response that subclasses fill in with its content channel, request, timing,
 * headers and status; it also acts as a coroutine scope.
 */
package app.http.response;

import http.Headers;
import http.HttpMessage;
import http.HttpStatus;

import web.ResultKt;

import io.ktor.utils.io.ByteReadChannel;

import kotlinx.coroutines.CoroutineScope;

import io.ktor.client.request.HttpRequestBuilder;

import dates.Timestamp;

public abstract class HttpResponseBase implements HttpMessage, CoroutineScope {

  public abstract ByteReadChannel getContent();

  public abstract HttpRequestBuilder getRequest();

  public abstract Timestamp getRequestTime();

  public abstract Headers getHeaders();

  public abstract HttpStatus getStatus();

  public abstract Timestamp getResponseTime();

  @Override
  public final String toString() {
    // Shows the request URL, found through ResultKt.requestOf, and the status, as
    // HttpResponse[url, status].
    return "HttpResponse[" + ResultKt.requestOf(this).getUrl() + ", " + getStatus() + "]";
  }
}
