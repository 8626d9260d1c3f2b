/*
 * Keeps the suspended state of TextSubmitter.loadPage between resumptions; each resume re-enters
 * loadPage with this object.
 */
package app.ui.screens;

import app.content2.PageContentFilter;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PageContentFilter delegate;
    public Object result;
    public TextSubmitter owner;
    public int state;
    public final TextSubmitter outer;

    public OwnerContinuation(TextSubmitter outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set before re-entering, so loadPage finds it on this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return TextSubmitter.loadPage(this.outer, null, this);
    }
}
