package app.article;

import app.content2.PageContentFilter;

/**
 * Carries the result and pending fields between resumptions of ArticleController.continueSuspend.
 */
public final class SuspendContinuation extends f9.c_2 {

    public final ArticleController owner;
    public int stateBits;

    public Object pendingValue;
    public ArticleController pendingResult;
    public PageContentFilter pendingSource;

    public SuspendContinuation(ArticleController controller, f9.c_2 continuation) {
        super(continuation);
        this.owner = controller;
    }


    @Override
    public final Object j(Object result) {
        this.pendingValue = result;
        // Sets the top bit of stateBits before re-entering continueSuspend with this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return ArticleController.continueSuspend(owner,  null, this);
    }
}
