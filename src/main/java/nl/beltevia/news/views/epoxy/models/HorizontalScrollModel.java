/*
 * Shows one news asset as a card in a horizontal list and runs a stored action when the card is
 * tapped. Callers set newsAsset and clickAction before binding. bind fills the title and category,
 * rounds the thumbnail corners, picks a broadcaster badge, loads the thumbnail image, and attaches
 * the click and accessibility setup to the root view. A tap reaches the action through onRootClick
 * and bindClickAction.
 */
package nl.beltevia.news.views.epoxy.models;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import imageloading.ByteEscaper;

import imaging.ImageType;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.databinding.ListComponentHorizontalScrollBinding;
import nl.beltevia.news.models.NewsAsset;

import viewhelpers.StackTraces;

import viewutils.ViewExtensions;

public abstract class HorizontalScrollModel extends BaseModel<ListComponentHorizontalScrollBinding> {

    public NewsAsset newsAsset;

    /**
     * Action run on a tap; it must be set before the card is clicked, since it is invoked without
     * a null check.
     */
    public Function0 clickAction;

    // Entry point used by the root view's click listener
    public static void onRootClick(HorizontalScrollModel horizontalScrollModel, View view) {
        bindClickAction(horizontalScrollModel, view);
    }

    private static final void bindClickAction(HorizontalScrollModel horizontalScrollModel, View view) {
        Function0 clickAction = horizontalScrollModel.getClickAction();
        // Throws NullPointerException if clickAction was never set.
        clickAction.invoke();
    }

    public final Function0 getClickAction() {
        return clickAction;
    }

    public final NewsAsset getNewsAsset() {
        return newsAsset;
    }

    public final void setClickAction(Function0 clickAction) {
        this.clickAction = clickAction;
    }

    public final void setNewsAsset(NewsAsset newsAsset) {
        this.newsAsset = newsAsset;
    }

    @Override
    public void bind(ListComponentHorizontalScrollBinding v) {
        // newsAsset must be non-null here. Its image must be non-null too, because image.src is read
        // below.
        v.title.setText(newsAsset.title);

        v.category.setText(newsAsset.tag);
        TextView category = v.category;
        String category2 = newsAsset.tag;
        // The category label is hidden when tag is null or empty.
        category.setVisibility(category2 != null && category2.length() != 0 ? View.VISIBLE : 8);

        ImageView thumbnail = v.thumbnail;
        ViewExtensions.setCornerRadius(thumbnail, v.getRoot().getResources().getDimension(2131165280), 0.0f, false);

        // Boolean.TRUE.equals treats a null nos as false.
        boolean isBroadcaster = Boolean.TRUE.equals(newsAsset.nos);

        Context context = v.getRoot().getContext();
        // The badge shows when the asset is flagged nos or when its source has a known broadcaster
        // icon.
        boolean hasBroadcasterIcon = ViewExtensions.hasBroadcasterIcon(context, newsAsset.source);

        ImageView broadcaster = v.broadcaster;
        broadcaster.setVisibility((isBroadcaster || hasBroadcasterIcon) ? View.VISIBLE : View.GONE);
        if (isBroadcaster || hasBroadcasterIcon) {
            // The nos flag wins: with nos true, the fixed icon is used with no background even if
            // the source also has an icon.
            if (isBroadcaster) {
                v.broadcaster.setImageResource(2131231583);
                v.broadcaster.setBackgroundResource(0);
            } else {
                ImageView imageView = v.broadcaster;
                String broadcasterName = newsAsset.source;
                imageView.setImageResource(ViewExtensions.broadcasterIconRes(broadcasterName));
                v.broadcaster.setBackgroundResource(2131231782);
            }
        }

        ImageView thumbnail2 = v.thumbnail;
        ByteEscaper.loadImage(thumbnail2, newsAsset.image.src, ImageType.NewsCategoryList, null, null, null, null, null, 252);
        // A new listener is made on each bind, tied to this model, so a recycled view clicks
        // through to the model currently bound to it.
        v.getRoot().setOnClickListener(new ModelClickListener(this, 9));

        ConstraintLayout root = v.getRoot();
        // Accessibility for the whole card is set from the asset once all the content above is in
        // place.
        StackTraces.setupAccessibility(root, newsAsset, null);
    }
}
