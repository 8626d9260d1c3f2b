package app.page;

import y9.B_2;

/**
 * Coroutine body whose only work is reporting a not-found page through trackingRepository.
 */
public final class ResumeLambda extends f9.i_2 implements m9.p_2 {
    public final PageViewModel2 viewModel;

    public ResumeLambda(PageViewModel2 pageViewModel2, d9.f_2 continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        B_2 coroutineScope = (B_2) obj;
        d9.f_2 continuation = (d9.f_2) obj2;
        // Each call runs a fresh copy bound to the given continuation.
        ResumeLambda lambda = (ResumeLambda) f(continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final d9.f_2 f(d9.f_2 continuation, Object obj) {
        return new ResumeLambda(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        this.viewModel.trackingRepository.trackNotFound();
        return Z8.y.a;
    }
}
