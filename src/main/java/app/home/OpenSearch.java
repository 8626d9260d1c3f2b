/*
 * Navigation event carrying a search keyword that may be null. Two instances are equal when their
 * keywords are equal, and two null keywords count as equal.
 */
package app.home;

import lang2.Intrinsics;

public final class OpenSearch extends NavigationEvent {
    public final String searchKeyword;

    public OpenSearch(String str) {
        this.searchKeyword = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenSearch)) {
            return false;
        } else if (!Intrinsics.areEqual(this.searchKeyword, ((OpenSearch) other).searchKeyword)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.searchKeyword;
        // A null keyword hashes to 0, consistent with equals treating two nulls as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("OpenSearch(searchKeyword="), this.searchKeyword, ")");
    }
}
