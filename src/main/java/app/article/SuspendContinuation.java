package app.article;

import app.content2.PageContentFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A continuation for ArticleController.continueSuspend. When it is resumed, it stores the result,
 * sets the sign bit of stateBits and calls continueSuspend again with itself.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public final ArticleController owner;
    public int stateBits;

    public Object pendingValue;
    public ArticleController pendingResult;
    public PageContentFilter pendingSource;

    public SuspendContinuation(ArticleController controller, Continuation continuation) {
        super(continuation);
        this.owner = controller;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        // The sign bit is set with OR, so all other bits of stateBits are kept.
        this.stateBits |= Integer.MIN_VALUE;
        return ArticleController.continueSuspend(owner,  null, this);
    }
}
