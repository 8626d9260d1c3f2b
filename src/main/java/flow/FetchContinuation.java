/*
 * Holds the suspended state of OkHttpEngine.execute. Each resume stores the result, sets the sign
 * bit of label and calls execute again with null and this object.
 */
package flow;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public io.ktor.client.request.HttpRequestData config;
   public io.ktor.client.engine.okhttp.OkHttpEngine client;
   public int label;
   public Object result;
   public final io.ktor.client.engine.okhttp.OkHttpEngine owner;

   public FetchContinuation(io.ktor.client.engine.okhttp.OkHttpEngine owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR sets only the sign bit and leaves the lower bits of label unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
