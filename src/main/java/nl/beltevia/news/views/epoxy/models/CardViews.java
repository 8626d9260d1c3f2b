/*
 * Static helpers shared by the row and card models. Each helper takes the views it changes plus
 * the asset, flag or settings to show. The text, image, icon and colour helpers set their views
 * directly. The ratio and play-icon helpers copy the layout's current constraints into a
 * ConstraintSet, change one view's constraint and apply the set back to the same root.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.events.AppEventsUtil;
import app.imagery.PlayIconLocation;
import app.imagery.ThumbnailRatio;
import app.viewcompat.PageLanguage;

import imageloading.ByteEscaper;
import imaging.ImageType;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.R;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.Settings;

/**
 * What the list's rows and cards bind alike: the image with its alt text and its thumbnail ratio,
 * the content-type icon, the label (or tag) and title, the read colour, and the tap that opens the
 * article's page link.
 */
final class CardViews {
    /**
     * The class holds only static helpers, so no instance is ever made.
     */
    private CardViews() {
    }

    /** Loads the asset's image sized for imageType, over the image placeholder where withPlaceholder. */
    static void bindImage(ImageView thumbnail, BaseNewsAsset asset, ImageType imageType, boolean withPlaceholder) {
        ImageAsset image = asset.getImage();
        // A missing image passes a null source to loadImage. Without withPlaceholder, the
        // placeholder drawable is null too.
        ByteEscaper.loadImage(thumbnail, image != null ? image.src : null, imageType, withPlaceholder
                ? ContextCompat.getDrawable(thumbnail.getContext(), R.drawable.image_placeholder) : null);
        // The alt text becomes the image's content description for screen readers, and is cleared
        // when there is no image.
        thumbnail.setContentDescription(image != null ? image.alt : null);
    }

    /** Shows the asset's content-type icon; hidden where it has none or show is false. */
    static void bindIcon(ImageView infoIcon, BaseNewsAsset asset, boolean show) {
        Integer iconResId = AppEventsUtil.getIconResId(asset);
        // Without an icon the old image stays in the view, but the view is hidden below, so it is
        // not seen.
        if (iconResId != null) {
            infoIcon.setImageResource(iconResId);
        }
        infoIcon.setVisibility(show && iconResId != null ? View.VISIBLE : View.GONE);
    }

    /** The label (the tag where there is none; hidden when empty) and the title. */
    static void bindText(TextView label, TextView title, BaseNewsAsset asset) {
        // The label wins whenever it is non-null, even when empty. In that case the label view is
        // hidden rather than falling back to the tag.
        String text = asset.getLabel() != null ? asset.getLabel() : asset.getTag();
        label.setText(text);
        label.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        title.setText(asset.getTitle());
    }

    /** A read article keeps a weaker title colour; every bind sets it again for recycled rows. */
    static void bindRead(TextView title, boolean isRead) {
        title.setTextColor(ContextCompat.getColor(title.getContext(),
                isRead ? R.color.news_color_title_weakest : R.color.news_color_body));
    }

    /**
     * Gives image the lane's or grid's thumbnail ratio: 3:2 by default (also for a ratio the app
     * does not know), 1:1 for a square one; the others are written "4-3" and so on.
     */
    static void applyRatio(ConstraintLayout root, View image, ThumbnailRatio thumbnailRatio) {
        // For example, RATIO_SQUARE gives the grid_item_normal_ratio string. A ratio whose
        // getValue() is "16-9" is passed on as "16:9", the W:H form that setDimensionRatio reads.
        String ratio = thumbnailRatio == null || thumbnailRatio == ThumbnailRatio.RATIO_3_2 || thumbnailRatio == ThumbnailRatio.UNKNOWN
                ? root.getResources().getString(R.string.grid_item_default_ratio)
                : thumbnailRatio == ThumbnailRatio.RATIO_SQUARE
                ? root.getResources().getString(R.string.grid_item_normal_ratio)
                : thumbnailRatio.getValue().replace("-", ":");
        ConstraintSet set = new ConstraintSet();
        // clone copies the root's current constraints, so applying the set back changes only the
        // image's ratio.
        set.clone(root);
        set.setDimensionRatio(image.getId(), ratio);
        set.applyTo(root);
    }

    /** The settings can put the play icon at the top of the image instead of the bottom. */
    static void placePlayIcon(ConstraintLayout root, View infoIcon, View thumbnail, Settings settings) {
        // Any other location, or no settings, leaves the icon's constraints untouched.
        if (settings != null && settings.video.playIconLocation == PlayIconLocation.topMinusLeft) {
            ConstraintSet set = new ConstraintSet();
            set.clone(root);
            // The bottom link is cleared first, so the icon hangs from the thumbnail's top instead
            // of being held between two edges.
            set.clear(infoIcon.getId(), ConstraintSet.BOTTOM);
            set.connect(infoIcon.getId(), ConstraintSet.TOP, thumbnail.getId(), ConstraintSet.TOP);
            set.applyTo(root);
        }
    }

    /** A tap hands the asset to listener (tracking) and opens the article's page link. */
    static void openOnClick(View root, Function1 listener, BaseNewsAsset asset, PageLanguage language) {
        root.setOnClickListener(v -> {
            if (listener != null) {
                // The listener runs before the page is opened, so the tap is reported first.
                listener.invoke(asset);
            }
            // The clicked view's context is used, so the page opens from the screen that holds the
            // row.
            app.href.AppUtils.openHref(asset.getLinks().page, v.getContext(), language, asset.getTitle(), null, null, null, 56);
        });
    }
}
