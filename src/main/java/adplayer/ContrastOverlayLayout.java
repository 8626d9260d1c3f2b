/*
 * Overlay with an icon, title and subtitle whose text takes the stored background color, with a
 * shadow chosen to stand out against that color. applyContrastColor reads titleView and
 * subtitleView, so both must be assigned before it is called.
 */
package adplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ContrastOverlayLayout extends FrameLayout {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public int backgroundColor;

    public final void applyContrastColor() {
        int r = Color.red(this.backgroundColor);
        int g = Color.green(this.backgroundColor);
        int b = Color.blue(this.backgroundColor);
        // The channel sum ranges over 0..765, and 384 splits it at about half. For example,
        // r=g=b=100 gives 300, which yields a -1 (Color.WHITE) shadow offset by -2,-2; r=g=b=200
        // gives 600, which yields a -16777216 (Color.BLACK) shadow offset by 2,2.
        int lum = (r + g) + b;
        int i = lum < 384 ? -1 : -16777216;
        float f = lum < 384 ? -2.0f : 2.0f;
        this.titleView.setTextColor(this.backgroundColor);
        this.titleView.setShadowLayer(2.0f, f, f, i);
        this.subtitleView.setTextColor(this.backgroundColor);
        this.subtitleView.setShadowLayer(2.0f, f, f, i);
    }

    public ContrastOverlayLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
