package viewutils;

import android.content.Context;
import android.view.View;

import app.accessibility.Broadcaster;

import nl.beltevia.news.R;

/**
 * View helpers of the list items: rounded corners, and the icon of the regional broadcaster that an
 * asset names as its source (known broadcasters are matched by name or slug, case aside; every one
 * shows the same plain broadcaster mark).
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setCornerRadius(View view, float radius, float elevation, boolean clip) {
        ViewStyling.roundCorners(view, radius, elevation, clip);
    }

    public static boolean hasBroadcasterIcon(Context context, String source) {
        return broadcasterIconRes(source) != 0;
    }

    /** The icon of the named broadcaster, or 0 when the name is none of them. */
    public static int broadcasterIconRes(String name) {
        if (name == null) {
            return 0;
        }
        for (Broadcaster broadcaster : Broadcaster.values()) {
            if (broadcaster.name().equalsIgnoreCase(name) || broadcaster.getSlug().equalsIgnoreCase(name)) {
                return R.drawable.ic_broadcaster;
            }
        }
        return 0;
    }
}
