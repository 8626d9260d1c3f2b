package V;

import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableCompat;

/** Stand-in for androidx.core.graphics.drawable.DrawableCompat.setTint under the shrunk name V.a. */
public final class a {
    private a() {
    }

    public static void g(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }
}
