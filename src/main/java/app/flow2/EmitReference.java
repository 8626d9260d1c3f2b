/*
 * Function reference to FlowCollector.emit exposed as a three-argument function: the first
 * argument is the collector, the second the value and the third the continuation.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function3 {

    /**
     * One shared instance, reflecting emit with arity 3 and flags 0.
     */
    public static final EmitReference EMIT_REFERENCE = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ((FlowCollector) p1).emit(p2, (Continuation) p3);
    }

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
