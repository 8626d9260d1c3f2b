/*
 * Groups static helpers: a reflective write of a View's flags, dp and color arithmetic, a checkbox
 * label with a clickable link, case conversion, index checks with descriptive messages, API 29
 * bundle-state wrapping, theme color lookup, child view search, a video test for news assets,
 * nullable Parcelable encoding and file Uri conversion. saveBundleState and restoreBundleState are
 * a pair: restore reads the key that save writes. Apart from that pair, the helpers share only the
 * cached reflective field.
 */
package app.viewcompat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import lang2.Intrinsics;

import nl.beltevia.news.models.NewsAsset;

import app.util2.AppUtils;

import text.CharSequencesKt;
import text.StringUtils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import app.span.ClickableLinkSpan;
import com.google.common.base.Strings;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.AssetReferenceType;

/** Backward-compatible [View] operations and assorted helpers. */
public abstract class ViewUtils {

    /**
     * Set after the first lookup attempt whether or not it succeeded, so the reflection runs at
     * most once per process. After a failed lookup viewFlagsField stays null, the call does
     * nothing, and access failures are swallowed the same way.
     */
    public static boolean viewFlagsFetched;
    public static Field viewFlagsField;

    public void setViewFlags(View view, int viewFlags) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class
                    .getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
            }
            viewFlagsFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                // Mask 0xC covers View's INVISIBLE (0x4) and GONE (0x8) bits. The other old bits
                // survive, and the given flags are ORed in unmasked. Example: old 0x18 with
                // viewFlags 0x4 gives 0x4 | 0x10 = 0x14.
                int oldViewFlags = viewFlagsField.getInt(view);
                // clear the visibility bits, then apply the given flags
                int newViewFlags = viewFlags
                    | (oldViewFlags & ~0xC);
                viewFlagsField.setInt(view, newViewFlags);
            } catch (IllegalAccessException ignored) {}
        }
    }

    /* utils */

    public static int dpToPx(int dp) {
        // Uses the system display metrics, not a context's, and the cast truncates: at density
        // 2.625, 10 dp is 26.25 and returns 26.
        return (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            (float) dp,
            Resources.getSystem().getDisplayMetrics());
    }

    public static boolean isLightColor(int color) {
        // Only the exact value 0 is rejected. Any other color, even one with zero alpha, goes to
        // the luminance test, where white gives 1.0 (light) and 0xFF808080 about 0.22 (dark).
        if (color == Color.TRANSPARENT) return false;
        return ColorUtils.calculateLuminance(color) > 0.5D;

    }

    public static int compositeColor(int backgroundColor, float alpha, int baseColor) {
        // Scales the base color's own alpha by the factor and rounds: base 0xFF000000 at 0.5 gets
        // alpha 128, and over opaque white that composites to 0xFF7F7F7F.
        int color = ColorUtils.setAlphaComponent(baseColor, Math.round(Color.alpha(baseColor) * alpha));
        return ColorUtils.compositeColors(color, backgroundColor);
    }

    public static int multiplyAlpha(int color, int alpha) {
        // Integer division truncates: color alpha 200 with alpha 128 gives 25600 / 255 = 100.
        return ColorUtils.setAlphaComponent(color, (alpha * Color.alpha(color)) / 255);
    }

    public static final void setClickableLinkText(CheckBox checkBox, String fullText,
                                            String linkText, int color, Function0 f) {
        SpannableString spannable = new SpannableString(linkText);
        spannable.setSpan(new ClickableLinkSpan(color, f), 0, spannable.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The template needs ^1 where the link text stood. TextUtils.expandTemplate then puts the
        // spanned copy in its place, so the span stays in the checkbox text.
        String template = StringUtils.replace(fullText, spannable.toString(), "^1", false);
        checkBox.setText(TextUtils.expandTemplate(template, spannable));
        // Without LinkMovementMethod, the TextView does not pass touches to the clickable span.
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Scans for the first character that changes. If none does, the same String instance is
     * returned; otherwise the unchanged prefix is copied and the rest is converted. A–Z use the
     * +32 shift, and characters from 128 up go through Character.toLowerCase, so "ÀBc" becomes
     * "àbc".
     */
    public static final String toAsciiLowerCase(String str) {
        int i;
        int length = str.length();
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                i2 = -1;
                break;
            }
            char charAt = str.charAt(i2);
            if ('A' <= charAt && charAt < '[') {
                i = charAt + ' ';
                charAt = (char) i;
            } else {
                if (charAt < 0 || charAt >= 128) {
                    charAt = Character.toLowerCase(charAt);
                }
            }
            if (charAt != str.charAt(i2)) {
                break;
            }
            i2++;
        }
        if (i2 == -1) return str;
        StringBuilder o = new StringBuilder(str.length());
        o.append(str, 0, i2);
        int c0 = CharSequencesKt.getLastIndex(str);
        if (i2 <= c0) {
            while (true) {
                char charAt2 = str.charAt(i2);
                if ('A' <= charAt2 && charAt2 < '[') {
                    i = charAt2 + ' ';
                    charAt2 = (char) i;
                } else {
                    if (charAt2 < 0 || charAt2 >= 128) {
                        charAt2 = Character.toLowerCase(charAt2);
                    }
                }
                o.append(charAt2);
                if (i2 == c0) break;
                i2++;
            }
        }
        String sb = o.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }

    /**
     * Mirrors toAsciiLowerCase: a–z shift down by 32, characters from 128 up use
     * Character.toUpperCase, and an already upper-case string comes back as the same instance. For
     * example, "aB1" becomes "AB1".
     */
    public static final String toAsciiUpperCase(String str) {
        int i;
        int length = str.length();
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                i2 = -1;
                break;
            }
            char charAt = str.charAt(i2);
            if ('a' <= charAt && charAt < '{') {
                i = charAt - ' ';
                charAt = (char) i;
            } else {
                if (charAt < 0 || charAt >= 128) {
                    charAt = Character.toUpperCase(charAt);
                }
            }
            if (charAt != str.charAt(i2)) {
                break;
            }
            i2++;
        }
        if (i2 == -1) return str;
        StringBuilder o = new StringBuilder(str.length());
        o.append(str, 0, i2);
        int c0 = CharSequencesKt.getLastIndex(str);
        if (i2 <= c0) {
            while (true) {
                char charAt2 = str.charAt(i2);
                if ('a' <= charAt2 && charAt2 < '{') {
                    i = charAt2 - ' ';
                    charAt2 = (char) i;
                } else {
                    if (charAt2 < 0 || charAt2 >= 128) {
                        charAt2 = Character.toUpperCase(charAt2);
                    }
                }
                o.append(charAt2);
                if (i2 == c0) break;
                i2++;
            }
        }
        String sb = o.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }

    /**
     * Accepts only 0 <= i < i2. A negative index is reported first, even when the size is also
     * negative. Otherwise a negative size throws IllegalArgumentException. checkIndex(5, 3) throws
     * with "index (5) must be less than size (3)".
     */
    public static void checkIndex(int i, int i2) {
        if (i >= 0 && i < i2) return;
        String m;
        if (i >= 0) {
            if (i2 < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
            }
            m = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", i, i2);
        } else {
            m = Strings.lenientFormat("%s (%s) must not be negative", "index", i);
        }
        throw new IndexOutOfBoundsException(m);
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        // Valid only when 0 <= start <= end <= size. The message checks the start first, then the
        // end, then their order: (2, 1, 5) passes both range checks and reports "end index (1)
        // must not be less than start index (2)".
        if (i < 0 || i2 < i || i2 > i3) {
            String lenientFormat = i < 0 || i > i3
                ? badPositionIndex(i, i3, "start index")
                : i2 < 0 || i2 > i3
                ? badPositionIndex(i2, i3, "end index")
                : Strings.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(i2), Integer.valueOf(i)});
            throw new IndexOutOfBoundsException(lenientFormat);
        }
    }

    public static String badPositionIndex(int i, int i2, String desc) {
        // Tries the cases in order: negative index, then negative size (thrown as
        // IllegalArgumentException), then too large. The last case is not compared against the
        // size.
        if (i < 0) return Strings.lenientFormat("%s (%s) must not be negative", desc, i);
        if (i2 < 0) throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, i, i2);
    }

    /** Save the bundle state on API 29. */
    public static void saveBundleState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // On every other API level, the bundle is left alone, and restoreBundleState likewise does
        // nothing.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) return;
        Bundle tmpBundle = new Bundle();
        tmpBundle.putAll(bundle);
        // All entries move into tmpBundle, and outState then holds only "qb.b". If outState stays
        // in memory, restore gets the BundleCharSequence back. If outState is parcelled, restore
        // reads the Base64 text that toString produced.
        bundle.clear();
        bundle.putCharSequence("qb.b", new BundleCharSequence(tmpBundle));
    }

    /** Restore the bundle state on API 29. */
    public static void restoreBundleState(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) return;
        if (savedInstanceState != null && savedInstanceState.containsKey("qb.b")) {
            CharSequence value = savedInstanceState.getCharSequence("qb.b");
            Bundle savedBundle;
            if (value instanceof BundleCharSequence) {
                savedBundle = (Bundle) ((BundleCharSequence) value).bundle;
            } else {
                // Base64.DEFAULT matches the flag 0 used when encoding. setDataPosition(0) rewinds
                // after unmarshall so readBundle starts at the written bundle.
                byte[] byteArray = Base64.decode(String.valueOf(value), Base64.DEFAULT);
                Intrinsics.checkNotNullExpressionValue(byteArray, "decode(...)");
                Parcel marshall = Parcel.obtain();
                Intrinsics.checkNotNullExpressionValue(marshall, "obtain(...)");
                marshall.unmarshall(byteArray, 0, byteArray.length);
                marshall.setDataPosition(0);
                savedBundle = (Bundle) marshall.readBundle(ViewUtils.class.getClassLoader());
                Intrinsics.checkNotNull(savedBundle);
                marshall.recycle();
            }
            // The wrapper key is removed before its entries are copied back, so the bundle returns
            // to its shape before saveBundleState.
            savedInstanceState.remove("qb.b");
            savedInstanceState.putAll(savedBundle);
        }
    }

    /**
     * A nonzero resourceId means the attribute points to a color resource, read through
     * ContextCompat.getColor. Otherwise data holds the literal color, so an attribute set to
     * #FFFF0000 returns 0xFFFF0000.
     */
    public static int resolveViewColorAttr(View view, int i) {
        Context context = view.getContext();
        TypedValue resolveAttributeOrThrow =
            AppUtils.resolveAttributeOrThrow(
                i,
                view.getContext(),
                view.getClass().getCanonicalName()
            );
        int resourceId = resolveAttributeOrThrow.resourceId;
        return resourceId != 0 ?
            ContextCompat.getColor(context, resourceId) :
            resolveAttributeOrThrow.data;
    }

    public static int resolveColorAttrOrDefault(Context context, int i, int i2) {
        // Resolves the same way as resolveViewColorAttr, but a null TypedValue from the theme
        // lookup returns the default i2 instead of failing.
        TypedValue resolveThemeAttribute = AppUtils.resolveThemeAttribute(context, i);
        Integer color;
        if (resolveThemeAttribute != null) {
            int resourceId = resolveThemeAttribute.resourceId;
            color = resourceId != 0 ?
                ContextCompat.getColor(context, resourceId) :
                resolveThemeAttribute.data;
        } else {
            color = null;
        }
        return color != null ? color.intValue() : i2;
    }

    public static View findDescendantById(View view, int id) {
        // Searches only below the given view: a non-ViewGroup yields null, and the view's own id
        // is never matched. Each child's findViewById checks that child and then its subtree, so
        // the first match in child order wins.
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            View findViewById = childAt.findViewById(id);
            if (findViewById != null) return findViewById;
        }
        return null;
    }

    public static final boolean isVideoAsset(NewsAsset newsAsset) {
        Intrinsics.checkNotNullParameter(newsAsset, "<this>");
        // A null hasVideo counts as false. Any of the seven listed content types also marks the
        // asset as video.
        boolean contentIsVideo = Intrinsics.areEqual(newsAsset.hasVideo, Boolean.TRUE);
        if (!(contentIsVideo || (newsAsset.contentType == AssetReferenceType.video) ||
            (newsAsset.contentType == AssetReferenceType.verticalMinusVideo) ||
            (newsAsset.contentType == AssetReferenceType.tvMinusEpisode) ||
            (newsAsset.contentType == AssetReferenceType.tvMinusProgram) ||
            (newsAsset.contentType == AssetReferenceType.youtubeMinusVideo) ||
            (newsAsset.contentType == AssetReferenceType.radioMinusEpisode) ||
            (newsAsset.contentType == AssetReferenceType.radioMinusProgram))
        ) return false;
        return true;
    }

    public static void writeNullableParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            // A 1 or 0 marker goes before the value. readNullableParcelable reads that marker, so
            // both methods must be called at the same position in the parcel.
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0 /*flags*/);
        } else {
            parcel.writeInt(0);
        }
    }

    public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        // Any nonzero marker counts as present, and the creator then reads from just after the
        // marker.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static final File toFile(Uri uri) {
        String path;
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) throw new IllegalArgumentException(("Uri lacks 'file' scheme: " + uri).toString());
        boolean hasPath = false;
        String path2 = uri.getPath();
        if (path2 == null) path = null;
        else path = path2;
        if (path != null) hasPath = true;
        if (hasPath) return new File(path);
        throw new IllegalArgumentException(("Uri path is null: " + uri).toString());
    }
}
