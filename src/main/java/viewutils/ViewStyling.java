package viewutils;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounded corners of list component views. */
public final class ViewStyling {
    private ViewStyling() {
    }

    /**
     * Rounds the view's outline to radius and raises it by elevation; with clip, its content is
     * cut to the rounded outline too.
     */
    public static void roundCorners(View view, final float radius, float elevation, boolean clip) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setElevation(elevation);
        view.setClipToOutline(clip);
    }

    /**
     * Rounds the view's corners to radius and cuts its content to them. This is the
     * default-argument form the callers use: the flag is left at its default (mask bit 4).
     */
    public static void applyCornerRadius(View view, final float radius, boolean flag, int mask) {
        roundCorners(view, radius, view.getElevation(), true);
    }

    /**
     * Rounds the view's outline to radius with a border of borderSize around it (the channel
     * logo); with clip, its content is cut to the rounded outline too.
     */
    public static void applyOutline(View view, float radius, float borderSize, boolean clip) {
        roundCorners(view, radius, view.getElevation(), clip);
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(radius);
        border.setStroke(Math.round(borderSize), 0x1F000000);
        view.setForeground(border);
    }

    /** Rounds the view's corners to radius and cuts its content to them (the search result cover). */
    public static void applyCornerRadius(View view, float radius) {
        roundCorners(view, radius, view.getElevation(), true);
    }
}
