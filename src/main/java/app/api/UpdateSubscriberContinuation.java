/*
 * Keeps label and result for a suspended RecommendationService.updateSubscriber call and calls
 * updateSubscriber again, passing this object, when resumed.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSubscriberContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecommendationService owner;

    public UpdateSubscriberContinuation(RecommendationService recommendationService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recommendationService;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit flags a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSubscriber(null, this);
    }
}
