package com.google.ads.interactivemedia.v3.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for R8 outline helpers that the shrinker moved into this (IMA) package; they are not
 * IMA classes: string building (StringBuilder.append), the null check of an enum that R8 turned
 * into an int (Intrinsics.checkNotNullParameter).
 */
public final class a {
    private a() {
    }

    /** sb.append(value).append(suffix).toString() */
    public static String m(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** sb.append(value).append(suffix).toString() for a boolean */
    public static String n(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** prefix + value */
    public static String j(int value, String prefix) {
        return prefix + value;
    }

    /** Intrinsics.checkNotNullParameter for an enum held as an int (0 stands for null). */
    public static void q(int value, String paramName) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }
}
