/*
 * Resumes JsonConverter.deserialize: it stores the resumed value in result, sets the top bit of
 * label, and calls deserialize again with this continuation and null for the other arguments.
 */
package converter;

import continuations.BaseContinuation;

// Continuation of JsonConverter.deserialize
public final class ConverterContinuation extends BaseContinuation {
   public final JsonConverter converter;
   public Object result;
   public int label;

   public ConverterContinuation(JsonConverter converter, BaseContinuation continuation) {
      super(continuation);
      this.converter = converter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return converter.deserialize(null, null, null, this);
   }
}
