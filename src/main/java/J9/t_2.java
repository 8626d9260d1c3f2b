/*
 * Wraps a java.time ZoneOffset for kotlinx.datetime's UtcOffsetSerializer, and takes equality,
 * hash and text from that offset. s_2 reads this class's Companion so that these statics run
 * before s_2 builds its UTC value.
 */
package J9;

import java.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.UtcOffset$Companion;
import kotlinx.serialization.Serializable;

@Serializable(with = kotlinx.datetime.serializers.UtcOffsetSerializer.class)
public final class t_2 {
    public static final UtcOffset$Companion Companion;
    public final ZoneOffset a;

    @Override
    public final boolean equals(Object other) {
        // Because the class is final, instanceof admits only t_2 itself, and a null argument
        // returns false.
        if (!(other instanceof t_2)) {
            return false;
        }
        final ZoneOffset zoneOffset = ((t_2)other).a;
        return Intrinsics.areEqual((Object)this.a, (Object)zoneOffset);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        // ZoneOffset text is in ISO form, for example +02:00 for two hours east and Z for UTC.
        final String text = this.a.toString();
        Intrinsics.checkNotNullExpressionValue((Object)text, "toString(...)");
        return text;
    }

    static {
        Companion = new UtcOffset$Companion();
        final ZoneOffset utc = ZoneOffset.UTC;
        Intrinsics.checkNotNullExpressionValue((Object)utc, "UTC");
        new t_2(utc);
    }

    public t_2(final ZoneOffset zoneOffset) {
        Intrinsics.checkNotNullParameter((Object)zoneOffset, "zoneOffset");
        this.a = zoneOffset;
    }
}
