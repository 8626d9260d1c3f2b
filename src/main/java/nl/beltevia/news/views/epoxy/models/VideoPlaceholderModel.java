/*
 * Binds the large first item of a video block from a BaseNewsAsset. bind uses the asset's image
 * for the cover, the alt text and the duration. It places the play icon according to the settings,
 * sets the title with its read colour and attaches the tap listener. asset must be set before
 * bind; the settings, the image and clickAction may each be null and have a fallback.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import app.imagery.PlayIconLocation;
import imageloading.ByteEscaper;
import imaging.ImageType;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.ListComponentVideoPlaceholderBinding;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.Settings;

/**
 * The first video of a video preview block, shown large: cover image with the play icon (at the
 * top or bottom left, as the settings place it) and the duration, and the title under it, dimmed
 * once read. A tap runs clickAction, which opens the video.
 */
public abstract class VideoPlaceholderModel extends BaseModel<ListComponentVideoPlaceholderBinding> {
    private BaseNewsAsset asset;
    private Settings settings;
    private boolean isRead;
    private Function0 clickAction;

    public final BaseNewsAsset getAsset() {
        return asset;
    }

    public final void setAsset(BaseNewsAsset asset) {
        this.asset = asset;
    }

    public final Settings getSettings() {
        return settings;
    }

    public final void setSettings(Settings settings) {
        this.settings = settings;
    }

    public final boolean isRead() {
        return isRead;
    }

    public final void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public final Function0 getClickAction() {
        return clickAction;
    }

    public final void setClickAction(Function0 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public void bind(ListComponentVideoPlaceholderBinding binding) {
        ImageAsset image = asset.getImage();
        // A missing image leaves no content description and hands a null URL to the loader. It
        // also hides the duration below.
        binding.image.setContentDescription(image != null ? image.alt : null);
        ByteEscaper.loadImage(binding.image, image != null ? image.src : null, ImageType.ArticleImage,
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.image_placeholder));
        // Any location other than topMinusLeft, or no settings at all, puts the icon at the
        // bottom.
        boolean onTop = settings != null && settings.video.playIconLocation == PlayIconLocation.topMinusLeft;
        // The cast holds only while the play icon sits in a FrameLayout. The params are changed in
        // place and then set back so the new gravity takes effect.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.playIcon.getLayoutParams();
        params.gravity = (onTop ? Gravity.TOP : Gravity.BOTTOM) | Gravity.START;
        binding.playIcon.setLayoutParams(params);
        String duration = image != null ? image.videoDuration : null;
        binding.videoDuration.setText(duration);
        // A duration made only of whitespace hides the view just as null does.
        binding.videoDuration.setVisibility(duration == null || duration.trim().isEmpty() ? View.GONE : View.VISIBLE);
        binding.title.setText(asset.getTitle());
        // A read video keeps a weaker title colour; every bind sets it again for recycled rows.
        binding.title.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),
                isRead ? R.color.news_color_title_weakest : R.color.news_color_body));
        binding.getRoot().setOnClickListener(view -> {
            // clickAction is read at tap time, so the action held by this model then runs. A null
            // action does nothing.
            if (clickAction != null) {
                clickAction.invoke();
            }
        });
    }
}
