/*
 * Wraps a Bundle as a CharSequence so ViewUtils.saveBundleState can store a whole bundle under one
 * key. toString marshals the bundle into a Parcel and returns the bytes as Base64 text, which
 * restoreBundleState decodes back into a Bundle.
 */
package app.viewcompat;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import lang2.Intrinsics;

/** Convert from a bundle and contain the bundle. */
public final class BundleCharSequence implements CharSequence {
    public BundleCharSequence(Bundle bundle) {
        this.bundle = bundle;
    }

    /* CharSequence impl */

    @Override
    public final char charAt(int i) {
        return 0;
    }

    @Override
    public final int length() {
        return 0;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this;
    }

    @Override
    public final String toString() {
        // Base64 flag 0 is DEFAULT, which matches the decode in restoreBundleState. The parcel is
        // recycled only after marshall() has returned its bytes.
        Parcel marshall = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(marshall, "obtain(...)");
        marshall.writeBundle(bundle);
        byte[] bytes = marshall.marshall();
        marshall.recycle();
        Intrinsics.checkNotNull(bytes);
        String encodeToString = Base64.encodeToString(bytes, 0);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
        return encodeToString;
    }

    public final Bundle bundle;

    public static final int FLAGS_NONE = 0;
}
