/*
 * Static helpers for views and text that stand mostly on their own: getItemSpacing builds on
 * getItemPosition, and setSuppressLayout keeps one process-wide flag. Several helpers branch on
 * the API level. From 28 or 29 they hand the work to a platform call, and below that they reach
 * the same effect by hand from paint metrics, padding and line spacing. The action-mode helpers
 * wrap and unwrap callbacks only in the API 26 to 27 range. toSingleLiveEvent feeds a LiveData
 * into a new SingleLiveEvent through an ObserverAdapter and an ActionDispatcher.
 */
package app.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.editor.text.HomeViewState;
import app.editor.text.TextEditor;
import app.home.ActionDispatcher;
import app.home.ObserverAdapter;
import app.href.CollectionUtils;
import nl.beltevia.news.models.ComponentType;
import app.imagery.LayoutType;
import app.viewcompat.SingleLiveEvent;
import util2.DimensionUtils;
import multimap.MultiMapBuilder;
import checks.StackTraces;
import fonts.FontResources;
import plugins.TextPlugin;
import precomputed.PrecomputedParams;
import textcompat.AccessibilityCallbackWrapper;
import textcompat.LocaleApi;
import textcompat.TextViewApi;
import textcompat.TextViewMetrics;
import viewgroups.ViewGroupHelper;
import components.Component;
import components.ComponentHolder;
import indicator.ItemSpec;
import indicator.Orientation;
import animation.Mode;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.InputType;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import com.google.android.gms.cast.framework.media.internal.ResourceProvider;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import nl.beltevia.news.R;
import nl.beltevia.news.models.ComponentReference;
import nl.beltevia.news.models.Layout;
import nl.beltevia.news.models.LayoutContent;
import nl.beltevia.news.models.LayoutSection;
import nl.beltevia.news.models.ContentItem2;

/**
 * Members of ViewUtils that are library internals merged in by the shrinker and that nothing in
 * the project calls; kept here as they stood, out of the build (build-excludes.txt).
 */
abstract class ViewUtilsLibraryKinds {
    // Set to false once the layout suppression call turns out to be unavailable.
    public static boolean canSuppressLayout = true;

    /**
     * Values are appended in the builder's entry order, and existing values in the target are
     * kept.
     */
    public static void appendAll(MultiMapBuilder target, MultiMapBuilder builder) {
        // Each key's whole value list is handed to the target in one call, so the builder's values
        // for a key stay together and in their original order.
        for (Map.Entry<String, List<String>> entry : builder.entries()) {
            target.appendAll(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Both values must be positive. The message names both only when they differ, because equal
     * values are reported once.
     */
    public static void checkWindowSizeStep(int size, int step) {
        // Zero counts as invalid. For example, size 3 with step -1 names both values, while size 0
        // with step 0 gives the shorter message.
        if (size <= 0 || step <= 0) {
            String message = size != step ? "Both size " + size + " and step " + step + " must be greater than zero."
                    : "size " + size + " must be greater than zero.";
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * A null spec means no spacing. Horizontal specs add offsetX to the item position and the
     * others add offsetY.
     */
    public static int getItemSpacing(@Nullable ItemSpec itemSpec, int position) {
        // With no spec there is no indicator to place, so the spacing is zero for every position.
        if (itemSpec == null) {
            return 0;
        }
        // Both branches end up taking the item center from getItemPosition. For example, size 10,
        // gap 4, spacing 2 and offsetX 3 give 41 for position 1 when horizontal.
        if (itemSpec.getOrientation() == Orientation.HORIZONTAL) {
            var x = itemSpec.getOrientation() == Orientation.HORIZONTAL
                    ? getItemPosition(itemSpec, position)
                    : itemSpec.size * (itemSpec.getMode() == Mode.DROP ? 3 : 1);
            return x + itemSpec.offsetX;
        } else {
            var y = itemSpec.getOrientation() == Orientation.HORIZONTAL
                    ? itemSpec.size * (itemSpec.getMode() == Mode.DROP ? 3 : 1)
                    : getItemPosition(itemSpec, position);
            // For a vertical spec the same center is shifted by offsetY instead, e.g. 38 plus
            // offsetY 5 gives 43 for position 1.
            return y + itemSpec.offsetY;
        }
    }

    /**
     * Example: size 10, gap 4, spacing 2 gives centers 12 and 38 for items 0 and 1. An odd gap
     * loses its remainder in halfGap. A position outside 0..itemCount-1 returns the offset after
     * the last item (52 for two items), plus two item sizes in DROP mode (72).
     */
    public static int getItemPosition(@NonNull ItemSpec thousandIconSpec, int position) {
        // The spec fields are copied into locals once, so the loop reads them without going back
        // to the spec.
        var itemCount = thousandIconSpec.itemCount;
        var itemSize = thousandIconSpec.size;
        var itemSpacing = thousandIconSpec.gap;
        var spacingInLogicalPixels = thousandIconSpec.spacing;

        // Holds the distance reached after the previous item. With itemCount 0 the loop never runs
        // and the result is 0, or two item sizes in DROP mode.
        var offset = 0;
        for (int i = 0; i < itemCount; i++) {
            // center of item i, measured from the start
            var halfGap = itemSpacing / 2;
            var itemCenter = itemSize + halfGap + offset;
            if (position == i) {
                return itemCenter;
            }
            // Each step moves past the current center by itemSize + spacing + halfGap, so
            // consecutive centers are 2*itemSize + spacing + 2*halfGap apart, which is 26 in the
            // size 10, gap 4, spacing 2 example.
            offset = itemSize + spacingInLogicalPixels + halfGap + itemCenter;
        }
        // Only reached when no index matched, including for negative positions.
        if (thousandIconSpec.getMode() == Mode.DROP) {
            offset += itemSize * 2;
        }

        return offset;

    }

    /**
     * From API 28 the platform params are read directly. Below that they are built from a copy of
     * the view's paint, so later paint changes on the view do not alter the params.
     */
    public static PrecomputedParams createPrecomputedParams(AppCompatTextView textView) {

        // From API 28 the text view already exposes its params, so nothing is computed here.
        if (Build.VERSION.SDK_INT >= 28) {
            return new PrecomputedParams(TextViewApi.getParams(textView));
        } else {
            // The copy keeps the params independent of the view's paint.
            var paint = new TextPaint(textView.getPaint());
            TextDirectionHeuristic direction;

            // The leading and trailing margins are read once and carried into the params
            // unchanged.
            var leftMargin = TextViewMetrics.getLeadingMargin(textView);
            var rightMargin = TextViewMetrics.getTrailingMargin(textView);
            // Password fields are always measured left to right.
            if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                direction = TextDirectionHeuristics.LTR;
            } else if (Build.VERSION.SDK_INT >= 28 && (textView.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
                var digitStrings = TextViewApi.getDigitStrings(LocaleApi.toLocaleList(textView.getTextLocale()));
                var codePoint = digitStrings[0].codePointAt(0);
                var directionality = Character.getDirectionality(codePoint);
                direction = directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                        directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                        ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                // Only the inherit, first-strong and unknown cases use this; the explicit
                // direction settings ignore the layout direction.
                boolean hasRtl = textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                // The case numbers are the values of View's TEXT_DIRECTION constants, as the
                // inline comments name them.
                switch (textView.getTextDirection()) {
                    case 2 /* TEXT_DIRECTION_ANY_RTL */:
                        direction = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3 /* TEXT_DIRECTION_LTR */:
                        direction = TextDirectionHeuristics.LTR;
                        break;
                    case 4 /* TEXT_DIRECTION_RTL */:
                        direction = TextDirectionHeuristics.RTL;
                        break;
                    case 5 /* TEXT_DIRECTION_LOCALE */:
                        direction = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6 /* TEXT_DIRECTION_FIRST_STRONG_LTR */:
                        direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7 /* TEXT_DIRECTION_FIRST_STRONG_RTL */:
                        direction = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    case 0 /* TEXT_DIRECTION_INHERIT */:
                    // Inherit and first-strong fall back to the view's layout direction to pick
                    // the default for text with no strong characters.
                    case 1 /* TEXT_DIRECTION_FIRST_STRONG */: {
                        direction = hasRtl ?
                                TextDirectionHeuristics.FIRSTSTRONG_RTL :
                                TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    }
                    // Any value outside 0 to 7 is treated like first-strong, so an unexpected
                    // setting still gets a direction.
                    default:
                        direction = hasRtl ?
                                TextDirectionHeuristics.FIRSTSTRONG_RTL :
                                TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                }
            }

            // The params are built from the copied paint, the chosen direction and the two
            // margins.
            return new PrecomputedParams(paint, direction, leftMargin, rightMargin);
        }
    }

    public static void installDefaultAdapter(TextEditor $this$installDefaultAdapter) {
        // Every call installs a TextPlugin around a new HomeViewState, so no state is shared
        // between editors.
        $this$installDefaultAdapter.install(new TextPlugin(new HomeViewState()));
    }

    /**
     * Negative heights are rejected. Below API 28 top is negative, so with ascent -20 and a
     * request of 28 the top padding becomes 8. Requests not larger than the ascent leave the
     * padding unchanged, and padding is never reduced.
     */
    public static void setFirstBaselineToTopHeight(@NonNull TextView textView, int firstBaselineToTopHeight) {
        // Negative values are rejected before either API branch runs.
        StackTraces.checkArgumentNonnegative(firstBaselineToTopHeight);
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewApi.setFirstBaseline(textView, firstBaselineToTopHeight);
        } else {
            var fm = textView.getPaint().getFontMetricsInt();
            // With font padding included, the line's top is measured from the font's top, which
            // lies further above the baseline than the ascent.
            var fontHeight = textView.getIncludeFontPadding() ? fm.top : fm.ascent;
            if (firstBaselineToTopHeight > Math.abs(fontHeight)) {
                // Adding extra padding to the top to achieve the requested distance from top
                // to baseline.
                textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + fontHeight, textView.getPaddingRight(), textView.getPaddingBottom());
            }
        }
    }

    /**
     * Descent is positive below the baseline. Example: descent 5 and a request of 12 set bottom
     * padding 7. Requests up to the descent change nothing.
     */
    public static void setLastBaselineToBottomHeight(@NonNull TextView $this$setLastBaselineToBottomHeight, int lastBaselineToBottomHeight) {
        StackTraces.checkArgumentNonnegative(lastBaselineToBottomHeight);
        var fontMetricsInt = $this$setLastBaselineToBottomHeight.getPaint().getFontMetricsInt();
        // With font padding the bottom metric is used, which reaches further below the baseline
        // than the descent.
        var fontHeight = $this$setLastBaselineToBottomHeight.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (lastBaselineToBottomHeight > Math.abs(fontHeight)) {
            // Only the bottom padding changes. For example, bottom 7 and a request of 12 give 5,
            // and the left, top and right padding are kept.
            $this$setLastBaselineToBottomHeight.setPadding($this$setLastBaselineToBottomHeight.getPaddingLeft(), $this$setLastBaselineToBottomHeight.getPaddingTop(), $this$setLastBaselineToBottomHeight.getPaddingRight(), lastBaselineToBottomHeight - fontHeight);
        }
    }

    /**
     * The extra spacing may be negative. With a font line height of 19, asking for 24 adds 5 and
     * asking for 15 removes 4. An equal value leaves the spacing as it is.
     */
    public static void setLeadingSpacing(TextView $this$setLeadingSpacing, int leadingSpacing) {
        // A request of 0 is accepted and, with a line height of 19, gives extra spacing of -19.
        StackTraces.checkArgumentNonnegative(leadingSpacing);
        // Passing null makes the paint return the font's recommended line height without filling
        // in any metrics object.
        var lineHeight = $this$setLeadingSpacing.getPaint().getFontMetricsInt((Paint.FontMetricsInt) null);
        if (leadingSpacing != lineHeight) {
            // A multiplier of 1 keeps the platform's proportional spacing neutral, so only the
            // additive part sets the line height.
            $this$setLeadingSpacing.setLineSpacing(leadingSpacing - lineHeight, 1f);
        }
    }

    // region setSuppressLayout
    public static void setSuppressLayout(ViewGroup group, boolean suppressLayout) {
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the call exists, so no error handling is needed.
            ViewGroupHelper.suppressLayout(group, suppressLayout);
        } else {
            // Below API 29 the call may be missing; stop trying after the first failure.
            if (canSuppressLayout) {
                try {
                    ViewGroupHelper.suppressLayout(group, suppressLayout);
                } catch (NoSuchMethodError e) {
                    canSuppressLayout = false;
                }
            }
        }
    }
    // endregion

    // region actionMode Compat
    @NonNull
    public static ActionMode.Callback unwrapCallback(@NonNull final ActionMode.Callback callback) {
        // Wrappers are only unwrapped from API 26, the same range in which they are created.
        if (callback instanceof AccessibilityCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
            // Returns the callback that was originally passed to wrapCallback, so callers work
            // with their own object.
            return ((AccessibilityCallbackWrapper) callback).wrapped;
        }
        return callback;
    }

    /**
     * Only API 26 and 27 get the wrapper. A callback that is already wrapped is not wrapped twice,
     * and null is returned as is.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView view) {
        // The instanceof check keeps a callback from being wrapped twice, and the null check
        // passes null through unwrapped.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27
                && !(callback instanceof AccessibilityCallbackWrapper)
                && callback != null) {
            // The wrapper keeps the text view alongside the callback.
            return new AccessibilityCallbackWrapper(callback, view);
        }
        return callback;
    }
    // endregion

    public static SingleLiveEvent toSingleLiveEvent(LiveData source) {
        // The event is new on every call, so each caller gets its own SingleLiveEvent fed from the
        // same source.
        var event = new SingleLiveEvent();
        var dispatcher = new ActionDispatcher(event, 29);
        // Values of the source reach the event through the ObserverAdapter, which hands them to
        // the ActionDispatcher holding that event.
        event.addSource(source, new ObserverAdapter(9, dispatcher));
        return event;
    }

}
