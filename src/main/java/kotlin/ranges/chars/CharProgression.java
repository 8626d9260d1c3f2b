package kotlin.ranges.chars;

import java.util.Iterator;

import y2.m_2;

public abstract class CharProgression implements Iterable, o9.a {
    public final char first;
    public final char last;
    public final int step;

    /**
     * Step is always 1; the stored last is m_2.j(first, last, 1), not necessarily the end passed
     * in.
     */
    public CharProgression(char c, char c2) {
        this.first = c;
        this.last = (char) m_2.j(c, c2, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }
}
