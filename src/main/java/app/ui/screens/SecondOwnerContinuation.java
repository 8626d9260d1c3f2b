/*
 * Keeps the suspended state of TextSubmitterAlt.loadPage between resumptions; every resume
 * re-enters loadPage with this object.
 */
package app.ui.screens;

import app.content2.PageContentFilter;

public final class SecondOwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PageContentFilter delegate;
    public Object result;
    public TextSubmitterAlt owner;
    public int state;
    public final TextSubmitterAlt outer;

    public SecondOwnerContinuation(TextSubmitterAlt outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set before re-entering, so loadPage finds that bit on this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return TextSubmitterAlt.loadPage(this.outer, null, this);
    }
}
