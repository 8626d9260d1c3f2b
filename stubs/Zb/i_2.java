package Zb;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.time.Instant;
import kotlinx.datetime.InstantKt;
import kotlinx.datetime.TimeZone;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stand-in for library helpers merged under the shrunk name Zb.i_2:
 * BuiltinSerializersKt.getNullable (kotlinx.serialization), RangesKt.until (Kotlin stdlib) and
 * InstantKt.daysUntil (kotlinx.datetime).
 */
public final class i_2 {
    private i_2() {
    }

    /** BuiltinSerializersKt.getNullable: the serializer that also takes null. */
    public static KSerializer v(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** RangesKt.until(from, to) */
    public static IntRange H(int from, int to) {
        return RangesKt.until(from, to);
    }

    /** InstantKt.daysUntil(start, end, timeZone) */
    public static int o(Instant start, Instant end, TimeZone timeZone) {
        return InstantKt.daysUntil(start, end, timeZone);
    }
}
