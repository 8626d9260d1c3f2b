/*
 * Immutable splash state carrying the API href the app was opened with and its type hint; either
 * value may be null.
 */
package app.splash;

import app.api.TypeHint;

public final class ContinueState extends SplashState {
    public final String apiHref;
    public final TypeHint typeHint;

    public ContinueState(String str, TypeHint typeHint) {
        this.apiHref = str;
        this.typeHint = typeHint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContinueState)) return false;
        ContinueState other = (ContinueState) obj;
        // The href is compared with null-aware equals, but the type hint by identity.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.apiHref, other.apiHref) && this.typeHint == other.typeHint;
    }

    @Override
    public final int hashCode() {
        String str = this.apiHref;
        // The result is 31 times the href hash plus the type hint hash, with null counting as 0;
        // when both are null the result is 0.
        return (this.typeHint != null ? this.typeHint.hashCode() : 0) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        String str = this.apiHref;
        TypeHint typeHint = this.typeHint;
        return "Continue(openedFromApiHref=" + str + ", typeHint=" + typeHint + ")";
    }
}
