/*
 * Wraps a response together with its status code, a success flag and the processor that decodes
 * it. The status fields are read once in the constructor. processResponse leaves all body handling
 * to the processor and passes it the same response on every call.
 */
package api;

import app.http.response.HttpResponseBase;

import continuations.BaseContinuation;

import httpheaders.HeaderMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import lang2.Intrinsics;

import web.ResultKt;

public final class ResponseWrapper {
   public final HttpResponseBase response;
   public final ResponseProcessor processor;
   public final int statusCode;
   public final boolean successful;

   public ResponseWrapper(HttpResponseBase response, ResponseProcessor processor) {
      Intrinsics.checkNotNullParameter(response, "response");
      this.response = response;
      this.processor = processor;
      this.statusCode = response.getStatus().value;
      // Success is judged by ResultKt.isSuccess on the status rather than by a range check here.
      this.successful = ResultKt.isSuccess(response.getStatus());
      HeaderMap headers = response.getHeaders();
      Map result = //
            new LinkedHashMap();
      for (Map.Entry entry : (Set<Map.Entry>) headers.entries()) {
         result.put(entry.getKey(), entry.getValue());
      }
   }

   /**
    * The processor is not null-checked in the constructor, so a null processor makes this call
    * throw NullPointerException.
    */
   public final Object processResponse(BaseContinuation completion) {
      return processor.process(response, completion);
   }
}
