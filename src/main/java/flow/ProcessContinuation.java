/*
 * Holds the suspended state of OkHttpEngine.executeHttpRequest. invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters that method with four null arguments followed by
 * this object.
 */
package flow;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public io.ktor.util.date.GMTDate cache;
   public io.ktor.client.request.HttpRequestData config;
   public int label;
   public io.ktor.client.engine.okhttp.OkHttpEngine owner;
   public final io.ktor.client.engine.okhttp.OkHttpEngine processor;
   public kotlin.coroutines.CoroutineContext request;
   public Object value;

   public ProcessContinuation(io.ktor.client.engine.okhttp.OkHttpEngine processor, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // The OR keeps the lower bits of label and sets only the sign bit.
      this.label |= Integer.MIN_VALUE;
      return this.processor.executeHttpRequest(null, null, null, null, this);
   }
}
