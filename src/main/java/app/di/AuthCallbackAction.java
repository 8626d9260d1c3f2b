/*
 * A suspending callback with a two-state label: the first run makes the kind's call on
 * owner.adLoader, and a resumed run hands back that call's result.
 */
package app.di;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The auth provider's token callbacks, by kind: 0 refreshes the session's tokens, 1 ends the session
 * after a refresh failed.
 */
public final class AuthCallbackAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppEnvironment owner;
    public final int kind;
    /**
     * 0 before the first run and 1 once the call is made; it is never reset.
     */
    public int label;

    public AuthCallbackAction(AppEnvironment appEnvironment, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = appEnvironment;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object tokens, Object continuation) {
        // Builds a new instance with the caller's continuation on every call, which gives each
        // invocation its own label.
        return new AuthCallbackAction(this.owner, (Continuation) continuation, this.kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Resumed after the call suspended: obj is its result.
        if (this.label == 1) {
            return obj;
        }
        this.label = 1;
        // The call's return value goes back unchanged: when the call suspends, that value is the
        // suspension marker, and the result arrives later through the label-1 path.
        return this.kind == 0 ? this.owner.adLoader.logout(false, this) : this.owner.adLoader.endSession(true, this);
    }
}
