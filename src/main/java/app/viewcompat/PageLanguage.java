/*
 * Holds a non-null language code as a value: two instances are equal exactly when their codes are
 * equal strings, and hashCode is the code's own hash, so instances work as map keys.
 */
package app.viewcompat;

import lang2.Intrinsics;

/**
 * The language of a page.
 */
public final class PageLanguage {
    /**
     * The language code.
     */
    public final String code;

    public PageLanguage(String code) {
        // A null code fails here, at construction, so equals and hashCode never see null.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PageLanguage)) return false;
        PageLanguage pageLanguage = (PageLanguage) obj;
        if (!Intrinsics.areEqual(this.code, pageLanguage.code)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("PageLanguage(code="), this.code, ")");
    }
}
