/*
 * Each constant carries a text scale factor, and getScale resolves it, reading the device setting
 * for SYSTEM.
 */
package app.content2;

import android.content.res.Resources;

/**
 * Text size the user picked in the settings. SYSTEM follows the device setting; the others
 * scale the text relative to the default size.
 */
public enum FontSize {
    SYSTEM(0f),
    LARGER(1.3f),
    LARGE(1.15f),
    MEDIUM(1f),
    SMALL(0.85f);

    private final float scale;

    FontSize(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        // SYSTEM's own 0f is never returned; the device's current fontScale, 1.0 at the default
        // setting, is read on every call.
        return this == SYSTEM ? Resources.getSystem().getConfiguration().fontScale : scale;
    }
}
