/*
 * A value holder for three optional Integer values: an accent value and a background tint each for
 * light and dark backgrounds. equals compares all three with the null-tolerant
 * Intrinsics.areEqual. hashCode combines them in the same order, so equal instances hash alike.
 */
package app.layout;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeInfo {
    public final Integer accentColor;

    public final Integer backgroundTintOnDarkBg;

    public final Integer backgroundTintOnLightBg;

    /**
     * Arguments come in the order accent, light, dark. Swapping the last two would silently
     * exchange the tints, because both are Integer.
     */
    public ThemeInfo(Integer accentColor, Integer backgroundTintOnLightBg, Integer backgroundTintOnDarkBg) {
        this.accentColor = accentColor;
        this.backgroundTintOnLightBg = backgroundTintOnLightBg;
        this.backgroundTintOnDarkBg = backgroundTintOnDarkBg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeInfo)) {
            return false;
        }
        ThemeInfo themeInfo = (ThemeInfo) obj;
        if (!Intrinsics.areEqual(this.accentColor, themeInfo.accentColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundTintOnLightBg, themeInfo.backgroundTintOnLightBg)) {
            return false;
        }
        return Intrinsics.areEqual(this.backgroundTintOnDarkBg, themeInfo.backgroundTintOnDarkBg);
    }

    @Override
    public final int hashCode() {
        // Example: all three null gives 0. An accent of 1 with both tints null gives 1, then 31,
        // then 961.
        int result = (this.accentColor == null ? 0 : this.accentColor.hashCode());
        result = 31 * result + (this.backgroundTintOnLightBg == null ? 0 : this.backgroundTintOnLightBg.hashCode());
        return 31 * result + (this.backgroundTintOnDarkBg == null ? 0 : this.backgroundTintOnDarkBg.hashCode());
    }

    @Override
    public final String toString() {
        return "ThemeInfo(accentColor=" + this.accentColor + ", backgroundTintOnLightBg=" + this.backgroundTintOnLightBg + ", backgroundTintOnDarkBg=" + this.backgroundTintOnDarkBg + ")";
    }
}
