/*
 * Radio-group listener shared by two settings screens: mode 0 handles colour mode and any other
 * mode handles font size. Each branch maps the checked button id to an enum and stores the enum's
 * name in the user preferences. It then applies the choice. Colour mode is tracked as an analytics
 * event and set app-wide through AppCompatDelegate. Font size reads two text dimensions from a
 * style and resizes the preview text. The fragment's isInitial flag is shared state: the first
 * callback clears it and skips tracking or animation, and later callbacks treat the change as the
 * user's.
 */
package app.settings2;

import analytics.AnalyticsTracker;

import app.content2.ColorMode;
import app.content2.FontSize;
import app.content2.UserPreferences;

import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import app.di.AttrIds;

import app.mraid.EventValidator;

import app.prefs.EventBuilder;

import events.EventRecord;

import fontsize.FontSizeAnimationListener;
import nl.beltevia.news.settings.font_size.SettingsFontSizeViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.FragmentSettingsFontSizeBinding;
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment;
import nl.beltevia.news.settings.color_mode.SettingsColorModeViewModel;
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment;

public final class SettingsRadioChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BaseFragment fragment;
    /**
     * 0 selects colour-mode handling, and every other value selects font-size handling.
     */
    public final int mode;

    public SettingsRadioChangeListener(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BaseFragment baseFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                int nightMode = 2;
                ColorMode colorMode;
                switch (checkedId) {
                    case 2131427645:
                        colorMode = ColorMode.LIGHT;
                        break;
                    case 2131427646:
                        colorMode = ColorMode.DARK;
                        break;
                    // Any other id, including -1, which RadioGroup passes when the selection is
                    // cleared, is treated as SYSTEM.
                    default:
                        colorMode = ColorMode.SYSTEM;
                        break;
                }
                SettingsColorModeFragment colorModeFragment = (SettingsColorModeFragment) baseFragment;
                UserPreferences userPreferences = ((SettingsColorModeViewModel) colorModeFragment.viewModelLazy.getValue()).userPreferences;
                userPreferences.getClass();
                String modeName = colorMode.name();
                // The constant's name is what gets stored, so stored values depend on the enum
                // constant names staying the same.
                userPreferences.preferences.putString("user_setting_color_mode", modeName);
                // The first callback only restores the saved selection and is not tracked
                if (colorModeFragment.isInitial) {
                    colorModeFragment.isInitial = false;
                } else {
                    AnalyticsTracker tracker = ((SettingsColorModeViewModel) colorModeFragment.viewModelLazy.getValue()).analyticsTracker;
                    tracker.getClass();
                    AppLogger.logger.debug("Tracking event: settings.modify [color mode changed, new mode: " + colorMode + "]");
                    String darkMode;
                    switch (colorMode.ordinal()) {
                        case 0:
                            darkMode = "on";
                            break;
                        case 1:
                            darkMode = "off";
                            break;
                        case 2:
                            darkMode = "automatic";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Keys are added in this order, so a page or user property with the key
                    // darkmode would replace the value set just before it.
                    LinkedHashMap properties = tracker.getBaseProperties();
                    properties.put("darkmode", darkMode);
                    properties.putAll(tracker.getPageProperties());
                    properties.putAll(AnalyticsTracker.getUserProperties());
                    EventBuilder sink = tracker.getTracker();
                    LinkedHashSet set = new LinkedHashSet<>();
                    // The set starts empty and can only be filled by this validator call. The
                    // event is sent with a read-only view of that set.
                    if (EventValidator.hasBlankName(properties, set, "settings.modify")) {
                        throw new IllegalStateException("Event name should be filled");
                    }
                    Set unmodifiable = Collections.unmodifiableSet(set);
                    Intrinsics.checkNotNullExpressionValue(unmodifiable, "unmodifiableSet(properties)");
                    sink.send(new EventRecord("settings.modify", unmodifiable));
                }
                // Ordinal 0 keeps the initial 2 (MODE_NIGHT_YES, tracked as on), ordinal 1 gives 1
                // (MODE_NIGHT_NO, off) and ordinal 2 gives -1 (MODE_NIGHT_FOLLOW_SYSTEM,
                // automatic).
                switch (colorMode.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        nightMode = 1;
                        break;
                    case 2:
                        nightMode = -1;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // This runs on every callback, including the initial one, and applies to the whole
                // app, not just this fragment.
                AppCompatDelegate.setDefaultNightMode(nightMode);
                return;
            }
            default: {
                FontSize fontSize;
                switch (checkedId) {
                    case 2131428463:
                        fontSize = FontSize.LARGE;
                        break;
                    case 2131428464:
                        fontSize = FontSize.LARGER;
                        break;
                    case 2131428465:
                        fontSize = FontSize.MEDIUM;
                        break;
                    case 2131428466:
                        fontSize = FontSize.SMALL;
                        break;
                    default:
                        // Unlike the colour branch, an unknown id, including -1 on a cleared
                        // selection, throws instead of falling back to a default.
                        throw new RuntimeException("Unexpected setting ID!");
                }
                SettingsFontSizeFragment fontSizeFragment = (SettingsFontSizeFragment) baseFragment;
                UserPreferences userPreferences = ((SettingsFontSizeViewModel) fontSizeFragment.viewModelLazy.getValue()).userPreferences;
                userPreferences.getClass();
                String sizeName = fontSize.name();
                userPreferences.preferences.putString("user_setting_preferred_font_size", sizeName);
                int styleRes;
                // Only ordinals 1 to 4 have a style. Ordinal 0 or anything above 4 reaches the
                // default, which throws a checked Exception through rethrow.
                switch (fontSize.ordinal()) {
                    case 1:
                        styleRes = 2132083090;
                        break;
                    case 2:
                        styleRes = 2132083089;
                        break;
                    case 3:
                        styleRes = 2132083091;
                        break;
                    case 4:
                        styleRes = 2132083092;
                        break;
                    default:
                        throw rethrow(new Exception("Fontsize system not supported"));
                }
                // Indices 10 and 3 below are positions in AttrIds.fontSizeAttrs, so reordering
                // that array changes which attribute is read. An attribute missing from the style
                // yields 0.
                TypedArray array = fontSizeFragment.requireContext().obtainStyledAttributes(styleRes, AttrIds.fontSizeAttrs);
                Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
                float titleSize = array.getDimension(10, 0.0F);
                float descriptionSize = array.getDimension(3, 0.0F);
                // Both values are read before recycle(), because the TypedArray must not be used
                // after it is returned.
                array.recycle();
                // The first callback only restores the saved size, so it sets the text at once.
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel values from
                // getDimension.
                if (fontSizeFragment.isInitial) {
                    fontSizeFragment.isInitial = false;
                    ((FragmentSettingsFontSizeBinding) fontSizeFragment.getBinding()).exampleTitle.setTextSize(0, titleSize);
                    ((FragmentSettingsFontSizeBinding) fontSizeFragment.getBinding()).exampleDescription
                            .setTextSize(0, descriptionSize);
                } else {
                    ((SettingsFontSizeViewModel) fontSizeFragment.viewModelLazy.getValue()).onFontSizeChanged(fontSize);
                    // Cancelling first stops an older animation from still writing to the same
                    // text view while the new one runs.
                    ValueAnimator titleAnimator = fontSizeFragment.firstAnimator;
                    if (titleAnimator != null) {
                        titleAnimator.cancel();
                    }
                    ValueAnimator descriptionAnimator = fontSizeFragment.secondAnimator;
                    if (descriptionAnimator != null) {
                        descriptionAnimator.cancel();
                    }
                    // Each animation starts from the view's current pixel size, so a change in
                    // mid-animation continues from where the text is now and does not jump.
                    fontSizeFragment.firstAnimator = ValueAnimator.ofFloat(((FragmentSettingsFontSizeBinding) fontSizeFragment.getBinding()).exampleTitle
                            .getTextSize(), titleSize);
                    fontSizeFragment.secondAnimator = ValueAnimator.ofFloat(((FragmentSettingsFontSizeBinding) fontSizeFragment.getBinding()).exampleDescription
                            .getTextSize(), descriptionSize);
                    ValueAnimator animator = fontSizeFragment.firstAnimator;
                    if (animator != null) {
                        animator.addUpdateListener(new FontSizeAnimationListener(fontSizeFragment, 0));
                    }
                    animator = fontSizeFragment.secondAnimator;
                    if (animator != null) {
                        animator.addUpdateListener(new FontSizeAnimationListener(fontSizeFragment, 1));
                    }
                    animator = fontSizeFragment.firstAnimator;
                    if (animator != null) {
                        // Both animations last 300 ms and start one after the other here, so they
                        // run together.
                        animator.setDuration(300L);
                    }
                    animator = fontSizeFragment.secondAnimator;
                    if (animator != null) {
                        animator.setDuration(300L);
                    }
                    animator = fontSizeFragment.firstAnimator;
                    if (animator != null) {
                        animator.start();
                    }
                    animator = fontSizeFragment.secondAnimator;
                    if (animator != null) {
                        animator.start();
                    }
                }
                return;
            }
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception be thrown from a method that declares none.
        // The RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
