/*
 * Holds the state of one suspended awaitPlaybackState call on RadioViewModel: its label and the
 * value it resumes with.
 */
package app.radio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RadioViewModel this$0;

    public SuspendContinuation(RadioViewModel radioViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = radioViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the highest bit of label, then re-enters awaitPlaybackState with this same object.
        this.label |= 0x80000000;
        return this.this$0.awaitPlaybackState(this);
    }
}
