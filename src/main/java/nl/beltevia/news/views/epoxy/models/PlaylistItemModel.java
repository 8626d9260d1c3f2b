package nl.beltevia.news.views.epoxy.models;

import app.datetime.LocalDateTimeWrapper;

import app.href.AppUtils;

import android.view.View;

import nl.beltevia.news.databinding.UiItemPlaylistItemBinding;
import nl.beltevia.news.models.PlaylistItem;

import imageloading.ByteEscaper;

import imaging.ImageType;

import viewfx.ViewFader;

/**
 * Row for one playlist entry. It shows either a thumbnail or a start time, never both, followed by
 * two text fields.
 */
public abstract class PlaylistItemModel extends BaseModel<UiItemPlaylistItemBinding> {

    public PlaylistItem playlistItem;

    private boolean showThumbnail;

    @Override
    public void bind(UiItemPlaylistItemBinding binding) {
        // Both branches set visibility on the thumbnail and the time. A recycled view therefore
        // never keeps the previous row's layout.
        if (showThumbnail) {
            binding.thumbnail.setVisibility(View.VISIBLE);

            float margin = binding.getRoot().getResources().getDimension(2131165280);
            ViewFader.fade(
                binding.thumbnail,
                margin,
                0f,
                false
            );

            // playlistItem must be set before bind, since it is read without a null check.
            String image = getPlaylistItem().f;
            if (image == null || image.length() == 0) {
                // An empty or null value clears the drawable, so a reused view shows no stale
                // image.
                binding.thumbnail.setImageDrawable(null);
            } else {
                ByteEscaper.loadImage(
                    binding.thumbnail,
                    image,
                    ImageType.PlaylistThumbnail,
                    null,
                    null,
                    null,
                    null,
                    null,
                    252
                );
            }

            binding.time.setVisibility(View.GONE);
        } else {
            binding.thumbnail.setVisibility(View.GONE);
            binding.time.setVisibility(View.VISIBLE);

            // The start time is parsed and formatted only when no thumbnail is shown.
            LocalDateTimeWrapper startTime = AppUtils.parseDateTime(getPlaylistItem().b);
            binding.time.setText(AppUtils.formatHourMinute(startTime));
        }

        binding.artist.setText(getPlaylistItem().d);
        binding.songName.setText(getPlaylistItem().e);
    }

    public final PlaylistItem getPlaylistItem() {
        return playlistItem;
    }

    public final boolean getShowThumbnail() {
        return showThumbnail;
    }

    public final void setPlaylistItem(PlaylistItem playlistItem) {
        this.playlistItem = playlistItem;
    }

    public final void setShowThumbnail(boolean showThumbnail) {
        this.showThumbnail = showThumbnail;
    }
}
