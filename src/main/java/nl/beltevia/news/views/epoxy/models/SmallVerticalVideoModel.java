/*
 * Binds one small vertical video cell. It loads the cover thumbnail with rounded corners, fills in
 * the title, the alt text, an optional info icon and an optional duration label, moves the icon to
 * the top of the cover when settings ask for it, and then sets up the root's click listener and
 * accessibility. bind reads asset, settings and accessibility index through getters that throw
 * UninitializedPropertyAccessException while the field is null, so those must be set first. The
 * click action is read only when onRootClick runs. Page language and the reduce-width flag are
 * plain fields with no such check.
 */
package nl.beltevia.news.views.epoxy.models;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.accessibility.AccessibilityIndex;
import app.imagery.PlayIconLocation;
import app.events.AppEventsUtil;
import app.viewcompat.PageLanguage;

import viewutils.ViewStyling;

import androidx.core.content.ContextCompat;

import imageloading.ByteEscaper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import imaging.ImageType;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentSmallVerticalVideoBinding;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;

import viewhelpers.StackTraces;

public abstract class SmallVerticalVideoModel extends BaseModel<ListComponentSmallVerticalVideoBinding> {
    /**
     * The builder subclass assigns these public fields directly, bypassing the null checks in the
     * setters below, so the throwing getters are the only guard against null.
     */
    public AccessibilityIndex accessibilityIndex;
    public BaseNewsAsset asset;
    public Function0 clickAction;
    private PageLanguage pageLanguage;
    private boolean reduceWidth;
    public Settings settings;

    /**
     * Static entry point that runs the model's click action; it throws
     * UninitializedPropertyAccessException if no click action was set.
     */
    public static void onRootClick(SmallVerticalVideoModel smallVerticalVideoModel, View view) {
        bind$lambda$2$lambda$1(smallVerticalVideoModel, view);
    }

    private static final void bind$lambda$2$lambda$1(SmallVerticalVideoModel smallVerticalVideoModel, View view) {
        smallVerticalVideoModel.getClickAction().invoke();
    }

    /**
     * Throws instead of returning null, so a missing value fails right where it is read rather
     * than later as a NullPointerException.
     */
    public final AccessibilityIndex getAccessibilityIndex() {
        AccessibilityIndex accessibilityIndex = this.accessibilityIndex;
        if (accessibilityIndex != null) {
            return accessibilityIndex;
        }
        Intrinsics.throwUninitializedPropertyAccessException("accessibilityIndex");
        throw null;
    }

    public final BaseNewsAsset getAsset() {
        BaseNewsAsset asset = this.asset;
        if (asset != null) {
            return asset;
        }
        Intrinsics.throwUninitializedPropertyAccessException("asset");
        throw null;
    }

    public final Function0 getClickAction() {
        Function0 clickAction = this.clickAction;
        if (clickAction != null) {
            return clickAction;
        }
        Intrinsics.throwUninitializedPropertyAccessException("clickAction");
        throw null;
    }

    public final PageLanguage getPageLanguage() {
        return this.pageLanguage;
    }

    public final boolean getReduceWidth() {
        return this.reduceWidth;
    }

    public final Settings getSettings() {
        Settings settings = this.settings;
        if (settings != null) {
            return settings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settings");
        throw null;
    }

    public final void setAccessibilityIndex(AccessibilityIndex accessibilityIndex) {
        // Rejects a null argument immediately with an exception, before the field is touched.
        Intrinsics.checkNotNullParameter(accessibilityIndex, "<set-?>");
        this.accessibilityIndex = accessibilityIndex;
    }

    public final void setAsset(BaseNewsAsset asset) {
        Intrinsics.checkNotNullParameter(asset, "<set-?>");
        this.asset = asset;
    }

    public final void setClickAction(Function0 clickAction) {
        Intrinsics.checkNotNullParameter(clickAction, "<set-?>");
        this.clickAction = clickAction;
    }

    /**
     * No null check here: page language may be null, and reset sets it to null.
     */
    public final void setPageLanguage(PageLanguage pageLanguage) {
        this.pageLanguage = pageLanguage;
    }

    public final void setReduceWidth(boolean reduceWidth) {
        this.reduceWidth = reduceWidth;
    }

    public final void setSettings(Settings settings) {
        Intrinsics.checkNotNullParameter(settings, "<set-?>");
        this.settings = settings;
    }

    @Override
    public void bind(ListComponentSmallVerticalVideoBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Corner radius comes from a dimension resource in whole pixels and is widened to float
        // for the styling call.
        float dimensionPixelSize = binding.getRoot().getResources().getDimensionPixelSize(R.dimen.corner_radius);
        ImageView cover = binding.cover;
        Intrinsics.checkNotNullExpressionValue(cover, "cover");
        // 4: bit mask of the arguments left at their defaults
        ViewStyling.applyCornerRadius(cover, dimensionPixelSize, false, 4);
        ImageView imageView = binding.cover;
        Intrinsics.checkNotNullExpressionValue(imageView, "cover");
        // The asset's image supplies both this load URL and, further down, the cover's content
        // description.
        String imageUrl = getAsset().getImage().src;
        Context context = binding.getRoot().getContext();
        Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.image_placeholder);
        // 248: bit mask of the arguments left at their defaults
        ByteEscaper.loadImage(imageView, imageUrl, ImageType.VerticalVideoThumbnail, placeholder, null, null, null, null, 248);
        // Starts from a copy of the container's current constraints, so only the info icon's
        // vertical anchor changes.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.container);
        Settings settings = getSettings();
        Resources resources = binding.getRoot().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        if (playIconOnTop(settings, resources)) {
            // Side 4 is ConstraintSet.BOTTOM and 3 is TOP: the icon's bottom anchor is dropped and
            // its top is pinned to the cover's top edge.
            constraintSet.clear(binding.infoIcon.getId(), 4);
            constraintSet.connect(binding.infoIcon.getId(), 3, binding.cover.getId(), 3);
            // applyTo runs only in this branch; otherwise the container keeps the constraints it
            // already has.
            constraintSet.applyTo(binding.container);
        }
        binding.cover.setContentDescription(getAsset().getImage().alt);
        binding.title.setText(getAsset().getTitle());
        // A null id means the asset has no icon: the image resource is left as is and the view is
        // hidden below.
        Number iconResId = AppEventsUtil.getIconResId(getAsset());
        if (iconResId != null) {
            binding.infoIcon.setImageResource(iconResId.intValue());
        }
        ImageView infoIcon = binding.infoIcon;
        Intrinsics.checkNotNullExpressionValue(infoIcon, "infoIcon");
        // 0 is View.VISIBLE and 8 is View.GONE; setting visibility on every bind stops a reused
        // view from carrying over the previous item's state.
        infoIcon.setVisibility(iconResId != null ? 0 : 8);
        String str = getAsset().getImage().videoDuration;
        // isBlank also covers whitespace-only text, so a null, empty or all-space duration hides
        // the label instead of showing it empty.
        if (str == null || StringsKt.isBlank(str)) {
            TextView videoDuration = binding.videoDuration;
            Intrinsics.checkNotNullExpressionValue(videoDuration, "videoDuration");
            videoDuration.setVisibility(8);
        } else {
            binding.videoDuration.setText(str);
            TextView videoDuration2 = binding.videoDuration;
            Intrinsics.checkNotNullExpressionValue(videoDuration2, "videoDuration");
            videoDuration2.setVisibility(0);
        }
        // Each bind installs a new click listener built from this model.
        binding.getRoot().setOnClickListener(new ModelClickListener(this, 28));
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Receives the asset and this cell's accessibility index; getAccessibilityIndex throws
        // here if the index was never set.
        StackTraces.setupAccessibility(root, getAsset(), getAccessibilityIndex());
    }

    /**
     * Whether the settings put the play icon at the top of the cover (top-left); otherwise it
     * stays at the bottom, as the layout places it.
     */
    private static boolean playIconOnTop(Settings settings, Resources resources) {
        return settings.video.playIconLocation == PlayIconLocation.topMinusLeft;
    }
}
