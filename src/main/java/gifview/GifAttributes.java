/*
 * Reads a GIF view's layout attributes: an autoplay flag and a loop count from the styled
 * attributes, plus the android src and background resource ids. While reading those ids it tries
 * to load each one as a GIF into the view, so building an instance can change the view's image and
 * background.
 */
package gifview;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

public final class GifAttributes {
    public final int backgroundResId;
    public final boolean autoPlay;
    public final int srcResId;
    public final int loopCount;

    public GifAttributes(GifImageView view, AttributeSet attrs) {
        TypedArray gifAttributes = view.getContext().obtainStyledAttributes(attrs, StyleableAttrs.STYLEABLE_IDS, 0, 0);
        // Indexes 0 and 1 follow the order of StyleableAttrs.STYLEABLE_IDS. The loop count
        // defaults to -1 when the attribute is unset.
        autoPlay = gifAttributes.getBoolean(0, false);
        loopCount = gifAttributes.getInt(1, -1);
        // Recycled as soon as both values are read, because the resource lookups that follow read
        // attrs directly and do not need it.
        gifAttributes.recycle();
        srcResId = getResourceId(view, attrs, true);
        backgroundResId = getResourceId(view, attrs, false);
    }

    public static int getResourceId(GifImageView view, AttributeSet attrs, boolean isSrc) {
        String namespace = "http://schemas.android.com/apk/res/android";
        String attributeName = isSrc ? "src" : "background";
        int resourceId = 0;
        // A value of 0 means the attribute is missing or is not a resource reference, and the
        // method then returns 0.
        int attrValue = attrs.getAttributeResourceValue(namespace, attributeName, 0);
        if (attrValue > 0) {
            String resName = view.getResources().getResourceTypeName(attrValue);
            // the id is only returned when it could not be shown as a GIF
            if (GifDrawableHelper.SUPPORTED_RESOURCE_TYPES.contains(resName)
                    && !GifDrawableHelper.setGifFromResource(view, isSrc, attrValue)) {
                resourceId = attrValue;
            }
        }
        return resourceId;
    }

    /**
     * Defaults for a view created without attributes: no autoplay, a loop count of -1 and no
     * resource ids.
     */
    public GifAttributes() {
        autoPlay = false;
        loopCount = -1;
        srcResId = 0;
        backgroundResId = 0;
    }
}
