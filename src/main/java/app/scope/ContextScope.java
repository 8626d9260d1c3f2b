/*
 * Wraps a coroutine context as a CoroutineScope that also works in try-with-resources, where
 * closing it cancels the Job held in that context.
 */
package app.scope;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ContextScope implements AutoCloseable, CoroutineScope {
   public final CoroutineContext context;

   public ContextScope(CoroutineContext coroutineContext) {
      // A null context is rejected with an exception here, not on later use.
      Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
      this.context = coroutineContext;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public final void close() {
      // A null cause gives the Job a default cancellation exception.
      JobKt.cancel(this.context, null);
   }
}
