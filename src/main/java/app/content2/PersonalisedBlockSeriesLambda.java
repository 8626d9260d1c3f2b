/*
 * Suspend lambda that returns a Pair2 holding the captured PersonalisedBlockSeries twice, with no
 * suspension point. invoke creates a fresh instance bound to the given continuation through create
 * and runs it immediately with Unit.
 */
package app.content2;

import app.base.Pair2;
import kotlin.Unit;
import app.coroutines.base.Completion;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nl.beltevia.news.models.PersonalisedBlockSeries;

import kotlin.jvm.functions.Function2;

import web.ResultKt;

public final class PersonalisedBlockSeriesLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalisedBlockSeries $series;

    public PersonalisedBlockSeriesLambda(PersonalisedBlockSeries personalisedBlockSeries, Completion continuation) {
        super(2, continuation);
        this.$series = personalisedBlockSeries;
    }

    @Override // poll.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create takes the continuation first and ignores the scope, so the arguments are passed
        // in reverse of invoke's order.
        return ((PersonalisedBlockSeriesLambda) create((Completion) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutines.ContinuationImpl
    public final Completion create(Completion continuation, Object obj) {
        return new PersonalisedBlockSeriesLambda(this.$series, continuation);
    }

    @Override // app.coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumption value carries a failure, it is rethrown before any result is built.
        ResultKt.throwOnFailure(obj);
        PersonalisedBlockSeries personalisedBlockSeries = this.$series;
        // The same series fills both members of the pair.
        return new Pair2(personalisedBlockSeries, personalisedBlockSeries);
    }
}
