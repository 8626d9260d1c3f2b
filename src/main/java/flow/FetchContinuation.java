package flow;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public v8.e_2 config;
   public j client;
   public int label;
   public Object result;
   public final j owner;

   public FetchContinuation(j owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit marks this call as a resumption. Saved state travels in this object's
      // fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.y(null, this);
   }
}
