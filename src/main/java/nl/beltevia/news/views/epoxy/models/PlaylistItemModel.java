/*
 * Binds one playlist entry to its row. When showThumbnail is set, it shows a thumbnail with
 * rounded corners loaded from the entry's image URL and hides the time. Otherwise it hides the
 * thumbnail and shows the entry's timestamp as hour and minute. Artist and song name are set in
 * both cases.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlinx.datetime.LocalDateTime;

import app.href.AppUtils;

import android.view.View;

import nl.beltevia.news.databinding.UiItemPlaylistItemBinding;
import nl.beltevia.news.models.PlaylistItem;

import imageloading.ByteEscaper;

import imaging.ImageType;

import viewutils.ViewStyling;

public abstract class PlaylistItemModel extends BaseModel<UiItemPlaylistItemBinding> {

    public PlaylistItem playlistItem;

    /**
     * Defaults to false, so unless it is set the row shows the time and not the thumbnail.
     */
    private boolean showThumbnail;

    @Override
    public void bind(UiItemPlaylistItemBinding binding) {
        // playlistItem must be set before bind, because both branches and the final lines read its
        // fields.
        if (showThumbnail) {
            binding.thumbnail.setVisibility(View.VISIBLE);

            // The corner radius is read in pixels from a dimension resource.
            float margin = binding.getRoot().getResources().getDimension(2131165280);
            ViewStyling.roundCorners(
                binding.thumbnail,
                margin,
                0f,
                false
            );

            String image = getPlaylistItem().imageUrl;
            // A null or empty URL clears the drawable, so a reused view does not keep showing an
            // earlier entry's image.
            if (image == null || image.length() == 0) {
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

            LocalDateTime startTime = AppUtils.parseDateTime(getPlaylistItem().timestamp);
            binding.time.setText(AppUtils.formatHourMinute(startTime));
        }

        // Set outside the branches, so both layouts show artist and song name.
        binding.artist.setText(getPlaylistItem().artist);
        binding.songName.setText(getPlaylistItem().songName);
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
