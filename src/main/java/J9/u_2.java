package J9;

import j$.time.ZoneOffset;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

/**
 * Makes DateTimeFormatter.parse return a ZoneOffset; it throws DateTimeException when the parsed
 * fields hold no offset.
 */
public final class u_2 implements TemporalQuery {
    @Override
    public final Object queryFrom(final TemporalAccessor temporalAccessor) {
        return ZoneOffset.from(temporalAccessor);
    }
}
