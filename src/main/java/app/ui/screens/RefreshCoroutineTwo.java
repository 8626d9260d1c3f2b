package app.ui.screens;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once, calls refresh() on the TextSubmitterAlt tracker, and never suspends.
 */
public final class RefreshCoroutineTwo extends f9.i_2 implements kotlin.jvm.functions.Function2 {
    public final TextSubmitterAlt owner;
    public RefreshCoroutineTwo(TextSubmitterAlt owner, d9.f_2 continuation) { super(2, continuation); this.owner = owner; }
    @Override
    public final Object d(Object coroutineScope, Object continuation) {
        // Each call builds a new instance bound to the given continuation and runs it at once.
        return ((RefreshCoroutineTwo) f((d9.f_2) continuation, (CoroutineScope) coroutineScope)).j(Unit.INSTANCE);
    }
    @Override
    public final d9.f_2 f(d9.f_2 continuation, Object obj) {
        return new RefreshCoroutineTwo(this.owner, continuation);
    }
    @Override
    public final Object j(Object obj) {
        e9.a suspended = e9.a.COROUTINE_SUSPENDED;
        Pb.l_2.G(obj);
        this.owner.tracker.refresh();
        return Unit.INSTANCE;
    }
}
