package J9;

import A8.D_2;

import j$.time.DateTimeException;
import j$.time.ZoneOffset;
import j$.time.format.DateTimeFormatter;

public abstract class w_2 {
    public static final Z8.n_2 a;
    public static final Z8.n_2 b;
    public static final Z8.n_2 c;

    /**
     * Every DateTimeException is rethrown as D_2 with the original as its cause, including parse
     * failures and input without an offset.
     */
    public static final t_2 a(final String s, final DateTimeFormatter dateTimeFormatter) {
        try {
            return new t_2((ZoneOffset) dateTimeFormatter.parse((CharSequence) s, new u_2()));
        } catch (final DateTimeException cause) {
            throw new D_2(cause);
        }
    }

    static {
        a = Pb.d_2.o(v_2.d);
        b = Pb.d_2.o(v_2.c);
        c = Pb.d_2.o(v_2.b);
    }
}
