package Pb;

import kotlin.ResultKt;

/**
 * Stand-in for kotlin.ResultKt under the shrunk name Pb.l_2: G(result) = throwOnFailure (the
 * first line of each coroutine body's resume) and g(exception) = createFailure, handing on to the
 * Kotlin standard library.
 */
public final class l_2 {
    private l_2() {
    }

    public static void G(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object g(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
