package app.page;

import nl.beltevia.news.models.EpgChannel;

import y9.B_2;

/**
 * Coroutine body whose only work is publishing the given channel to selectedChannelMutable.
 */
public final class EpgChannelLambda extends f9.i_2 implements m9.p_2 {
    public final PageViewModel2 viewModel;
    public final EpgChannel channel;

    public EpgChannelLambda(PageViewModel2 pageViewModel2, EpgChannel epgChannel, d9.f_2 continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel2;
        this.channel = epgChannel;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        B_2 coroutineScope = (B_2) obj;
        d9.f_2 continuation = (d9.f_2) obj2;
        // Each call copies the lambda with the new continuation, runs it at once and returns unit,
        // so it never suspends.
        EpgChannelLambda lambda = (EpgChannelLambda) f(continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final d9.f_2 f(d9.f_2 continuation, Object obj) {
        return new EpgChannelLambda(this.viewModel, this.channel, continuation);
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        this.viewModel.selectedChannelMutable.k(this.channel);
        return Z8.y.a;
    }
}
