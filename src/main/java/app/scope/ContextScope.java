package app.scope;

import coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import scopes.CoroutineScope;
import scopes.Jobs;

/**
 * Closing the scope cancels the job held in its context.
 */
public final class ContextScope implements AutoCloseable, CoroutineScope {
   public final CoroutineContext context;

   public ContextScope(CoroutineContext coroutineContext) {
      Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
      this.context = coroutineContext;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public final void close() {
      // The context is never replaced, so closing a second time cancels the same job again.
      Jobs.cancel(this.context, null);
   }
}
