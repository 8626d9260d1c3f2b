package Yb;

import io.ktor.utils.io.CoroutinesKt;
import io.ktor.utils.io.WriterJob;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.DateTimePeriod;
import kotlinx.datetime.InstantKt;
import kotlinx.datetime.TimeZone;

/**
 * Stand-in for library helpers merged under the shrunk name Yb.b_2:
 * ktor's CoroutinesKt.writer and kotlinx.datetime InstantKt.periodUntil.
 */
public final class b_2 {
    private b_2() {
    }

    /** CoroutinesKt.writer(scope, context, autoFlush, block) */
    public static WriterJob y(CoroutineScope scope, CoroutineContext context, boolean autoFlush, Function2 block) {
        return CoroutinesKt.writer(scope, context, autoFlush, block);
    }

    /** InstantKt.periodUntil(start, end, timeZone) */
    public static DateTimePeriod n(Instant start, Instant end, TimeZone timeZone) {
        return InstantKt.periodUntil(start, end, timeZone);
    }
}
