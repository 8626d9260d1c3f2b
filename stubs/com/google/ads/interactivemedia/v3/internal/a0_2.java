package com.google.ads.interactivemedia.v3.internal;

/**
 * Stand-in for an R8 string-concatenation outline that the shrinker moved into this (IMA)
 * package; it is not an IMA class.
 */
public final class a0_2 {
    private a0_2() {
    }

    /** prefix + value */
    public static String w(String prefix, Object value) {
        return prefix + value;
    }
}
