/*
 * Wraps a java.time ZoneId so that kotlinx.datetime's TimeZoneSerializer can handle it, and takes
 * equality, hashing and text from the wrapped zone. Static setup stores in b a UTC value built
 * from a t_2 that holds ZoneOffset.UTC, so t_2's statics must be loaded first.
 */
package J9;

import java.time.ZoneId;
import java.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.TimeZone$Companion;
import kotlinx.serialization.Serializable;

@Serializable(with = kotlinx.datetime.serializers.TimeZoneSerializer.class)
public class s_2 {
    public static final TimeZone$Companion Companion;
    public static final k_2 b;
    public final ZoneId a;

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise only another s_2, a subclass
        // included, whose zone equals this one matches.
        if (this != other) {
            if (other instanceof s_2) {
                final ZoneId zoneId = ((s_2)other).a;
                if (Intrinsics.areEqual((Object)this.a, (Object)zoneId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        // For ZoneOffset.UTC this yields "Z".
        final String text = this.a.toString();
        Intrinsics.checkNotNullExpressionValue((Object)text, "toString(...)");
        return text;
    }

    static {
        Companion = new TimeZone$Companion();
        // Reading the companion makes sure t_2 is initialized first
        final Object companion = t_2.Companion;
        final ZoneOffset utc = ZoneOffset.UTC;
        Intrinsics.checkNotNullExpressionValue((Object)utc, "UTC");
        b = new k_2(new t_2(utc));
    }

    public s_2(final ZoneId zoneId) {
        Intrinsics.checkNotNullParameter((Object)zoneId, "zoneId");
        this.a = zoneId;
    }
}
