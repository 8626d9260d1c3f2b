/*
 * A query that pulls a ZoneOffset out of parsed temporal data and throws DateTimeException when
 * there is none.
 */
package J9;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class u_2 implements TemporalQuery {
    @Override
    public final Object queryFrom(final TemporalAccessor temporalAccessor) {
        return ZoneOffset.from(temporalAccessor);
    }
}
