package kotlin.ranges.chars;

import n9.i_2;

public final class CharRange extends CharProgression {
    static {
        new CharRange('\u0001', '\u0000');
    }

    public CharRange(char c, char c2) {
        super(c, c2);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CharRange)
                && ((i_2.f(first, last) > 0 && i_2.f(((CharRange) obj).first, ((CharRange) obj).last) > 0)
                        || (first == ((CharRange) obj).first && last == ((CharRange) obj).last));
    }

    @Override
    public final int hashCode() {
        return i_2.f(first, last) > 0 ? -1 : (first * 31) + last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
