package viewmodel;

import app.analytics.BaseTrackingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nl.beltevia.news.models.Poll;
import nl.beltevia.news.models.PollOption;

/**
 * A vote on a poll: sends the chosen option through the view model's poll repository (without an
 * opinion), then hands the results to onResults; null results mean the vote failed.
 */
public final class PollVoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseTrackingViewModel viewModel;
    public final Poll poll;
    public final PollOption option;
    public final Function1 onResults;
    public int label;

    public PollVoteCoroutine(BaseTrackingViewModel viewModel, Poll poll, PollOption option, Function1 onResults, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.poll = poll;
        this.option = option;
        this.onResults = onResults;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PollVoteCoroutine(this.viewModel, this.poll, this.option, this.onResults, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PollVoteCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            result = this.viewModel.pollRepository.vote(this.poll, this.option, null, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // Resumed (or returned at once) with the vote's results.
        this.onResults.invoke(result);
        return Unit.INSTANCE;
    }
}
