package J9;

import kotlinx.datetime.DateTimeFormatException;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class w_2 {
    public static final kotlin.Lazy a;
    public static final kotlin.Lazy b;
    public static final kotlin.Lazy c;

    /**
     * Every DateTimeException is rethrown as DateTimeFormatException with the original as its cause, including parse
     * failures and input without an offset.
     */
    public static final t_2 a(final String s, final DateTimeFormatter dateTimeFormatter) {
        try {
            return new t_2((ZoneOffset) dateTimeFormatter.parse((CharSequence) s, new u_2()));
        } catch (final DateTimeException cause) {
            throw new DateTimeFormatException(cause);
        }
    }

    static {
        a = kotlin.LazyKt.lazy(v_2.d);
        b = kotlin.LazyKt.lazy(v_2.c);
        c = kotlin.LazyKt.lazy(v_2.b);
    }
}
