/*
 * Holds the saved state of a suspended PlaybackController.awaitResult call; on resumption
 * invokeSuspend stores the result, sets the sign bit of labelBits and calls awaitResult again with
 * this object.
 */
package app.coroutine;

import androidx.lifecycle.MutableLiveData;

import continuations.BaseContinuation;

import app.logging.CrashlyticsLogger;

// Continuation state for PlaybackController.awaitResult.
public final class SuspendContinuation extends BaseContinuation {
   public PlaybackController lifecycle;
   public Object result;
   public MutableLiveData scope;
   public final PlaybackController owner;
   public CrashlyticsLogger flow;
   public int labelBits;

   public SuspendContinuation(PlaybackController owner, BaseContinuation completion) {
      super(completion);
      // The owner is kept so each resumption can pass it back to awaitResult.
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return PlaybackController.awaitResult(this.owner, null, this);
   }
}
