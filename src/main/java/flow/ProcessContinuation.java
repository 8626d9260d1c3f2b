package flow;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public io.ktor.util.date.GMTDate cache;
   public io.ktor.client.request.HttpRequestData config;
   public int label;
   public j owner;
   public final j processor;
   public kotlin.coroutines.CoroutineContext request;
   public Object value;

   public ProcessContinuation(j processor, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // Setting the top bit marks a resumption. The null arguments are passed because the saved
      // state lives in this object's fields.
      this.label |= Integer.MIN_VALUE;
      return this.processor.e(null, null, null, null, this);
   }
}
