/*
 * Navigation event carrying a bottom-tab menu id and an optional argument bundle, with equality,
 * hashing and text built from both fields.
 */
package app.home;

import android.os.Bundle;

import lang2.Intrinsics;

public final class NavigateToBottomTab extends NavigationEvent {
    public final int menuId;
    public final Bundle extraArguments;

    public NavigateToBottomTab(int i, Bundle bundle) {
        this.menuId = i;
        this.extraArguments = bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigateToBottomTab)) {
            return false;
        }
        NavigateToBottomTab navigateToBottomTab = (NavigateToBottomTab)
                other;
        // menuId is compared first, then the bundles through Intrinsics.areEqual, which counts two
        // nulls as equal and otherwise uses the bundle's equals.
        if (this.menuId != navigateToBottomTab.menuId) {
            return false;
        } else if (!Intrinsics.areEqual(this.extraArguments, navigateToBottomTab.extraArguments)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The result is 31 times menuId plus the bundle's hash, or 0 for a null bundle, so menuId
        // 2 with no bundle gives 62.
        int hashCode = this.menuId * 31;
        Bundle bundle = this.extraArguments;
        return hashCode + (bundle == null ? 0 : bundle.hashCode());
    }

    @Override
    public final String toString() {
        return "NavigateToBottomTab(menuId=" + this.menuId + ", extraArguments=" + this.extraArguments + ")";
    }
}
