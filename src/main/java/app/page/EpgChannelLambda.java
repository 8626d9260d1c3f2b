/*
 * A coroutine body that sets the view model's selected channel. invoke builds a fresh copy bound
 * to the given continuation, runs its body at once and returns Unit.
 */
package app.page;

import nl.beltevia.news.models.EpgChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EpgChannelLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageViewModel2 viewModel;
    public final EpgChannel channel;

    public EpgChannelLambda(PageViewModel2 pageViewModel2, EpgChannel epgChannel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel2;
        this.channel = epgChannel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        EpgChannelLambda lambda = (EpgChannelLambda) create(coroutineScope, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpgChannelLambda(this.viewModel, this.channel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        this.viewModel.selectedChannelMutable.k(this.channel);
        return kotlin.Unit.INSTANCE;
    }
}
