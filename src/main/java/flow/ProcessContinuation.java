package flow;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public K8.b_2 cache;
   public v8.e_2 config;
   public int label;
   public j owner;
   public final j processor;
   public d9.k_2 request;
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
