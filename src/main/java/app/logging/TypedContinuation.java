/*
 * Continuation for PlaybackController.writeLine. The owner is fixed at construction, and cont, key
 * and result are kept across a suspension. Each resume stores the result, sets the top bit of
 * state and calls writeLine with null and itself.
 */
package app.logging;

public final class TypedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final PlaybackController owner;
    public PlaybackController cont;
    public String key;
    public Object result;
    public int state;

    public TypedContinuation(final PlaybackController playbackController, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeLine(null, this);
    }
}
