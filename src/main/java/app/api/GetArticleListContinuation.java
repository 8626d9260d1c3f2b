/*
 * Holds the label and resumed result of a suspended ArticleApi.getArticleList call and restarts
 * that method with this object.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetArticleListContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ArticleApi owner;

    public GetArticleListContinuation(ArticleApi articleApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = articleApi;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the high bit flags the call below as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getArticleList(null, null, this);
    }
}
