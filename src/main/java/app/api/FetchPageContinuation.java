/*
 * Keeps the label and resumed result of a suspended RecommendationService.fetchPage call and
 * restarts fetchPage with this object.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The service instance whose fetchPage is re-entered on resume.
     */
    public final RecommendationService owner;

    public FetchPageContinuation(RecommendationService recommendationService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recommendationService;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit flags the resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, null, null, null, null, this);
    }
}
