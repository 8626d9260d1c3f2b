/*
 * Continuation for PlaybackController.finish. The owner is fixed at construction, and cont and
 * result are kept across a suspension. Each resume stores the result, sets the top bit of state
 * and calls finish on the owner with itself.
 */
package app.logging;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PlaybackController owner;
    public PlaybackController cont;
    public Object result;
    public int state;

    public ResultContinuation(final PlaybackController playbackController, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.finish(this);
    }
}
