/*
 * A coroutine body that calls trackNotFound on the view model's tracking repository. invoke builds
 * a fresh copy bound to the given continuation, runs its body at once and returns Unit.
 */
package app.page;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResumeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageViewModel2 viewModel;

    public ResumeLambda(PageViewModel2 pageViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pageViewModel2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ResumeLambda lambda = (ResumeLambda) create(coroutineScope, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumeLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        this.viewModel.trackingRepository.trackNotFound();
        return kotlin.Unit.INSTANCE;
    }
}
