/*
 * Lookup tables that turn FontSize and ColorMode ordinals into the case numbers
 * SettingsOverviewObserver switches on. Each array has one slot per enum constant and starts at 0,
 * so an ordinal not assigned in the static block reaches the observer's default branch and throws.
 */
package app.settings;

import app.content2.ColorMode;
import app.content2.FontSize;

public abstract class SettingsSwitchMaps {

    /** Maps {@link FontSize} ordinals to switch case numbers. */
    public static final int FONT_SIZE_MAP[] = new int[FontSize.values().length];

    /** Maps {@link ColorMode} ordinals to switch case numbers. */
    public static final int COLOR_MODE_MAP[] = new int[ColorMode.values().length];

    static {
        try {
            // FONT_SIZE_MAP leaves ordinal 0 unset and numbers ordinals 4 down to 1 as cases 1 to
            // 4; these stores need FontSize to have at least five constants and ColorMode at least
            // three.
            FONT_SIZE_MAP[4] = 1;
        } catch (final NoSuchFieldError ignored) {
        }

        try {
            FONT_SIZE_MAP[3] = 2;
        } catch (final NoSuchFieldError ignored) {
        }

        try {
            FONT_SIZE_MAP[2] = 3;
        } catch (final NoSuchFieldError ignored) {
        }

        try {
            FONT_SIZE_MAP[1] = 4;
        } catch (final NoSuchFieldError ignored) {
        }

        try {
            COLOR_MODE_MAP[0] = 1;
        } catch (final NoSuchFieldError ignored) {
        }

        try {
            COLOR_MODE_MAP[1] = 2;
        } catch (final NoSuchFieldError ignored) {
        }

        try {
            COLOR_MODE_MAP[2] = 3;
        } catch (final NoSuchFieldError ignored) {
        }
    }
}
