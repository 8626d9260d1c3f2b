/*
 * Shows a video asset in an Epoxy list row. bind fills the description, hiding it when blank, and
 * calls loadPlayer to build a new ExoPlayer for the asset's HLS url only when the row's root tag
 * differs from the asset id. That root tag is state shared by bind and unbind: bind stores the
 * loaded asset id there, and unbind clears it after stopping and releasing the player, so the next
 * bind always loads afresh. Visibility callbacks pause playback when the row leaves view. A player
 * listener reports each playback start to the tracking listener with metadata.
 */
package nl.beltevia.news.views.epoxy.models;

import com.google.android.exoplayer2.source.MediaSource;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.ListComponentExoplayerVideoBinding;
import nl.beltevia.news.models.VideoAsset;

import text.CharSequencesKt;

public abstract class ExoplayerVideoModel extends BaseModel<ListComponentExoplayerVideoBinding> {

    // State

    private String description = "";

    /**
     * Must be non-null by the time bind runs, since its id and url are read there.
     */
    public VideoAsset asset;

    private VideoTrackingListener trackingListener;

    /**
     * Only read through its getter in this class; the subclass uses it in equality and hashing.
     */
    private Integer positionInCarousel;

    /**
     * Passed as the first value of the VideoMetadata sent when playback starts.
     */
    private boolean isOnHomepage;

    /**
     * Records whether the last visibility state counted as shown, so the pause branch runs once
     * per move out of view rather than on every hidden-state update.
     */
    private boolean isVisible;
    /**
     * Kept so unbind can detach the listener that loadPlayer added to the current player.
     */
    private Player.Listener playerListener;

    public final VideoAsset getAsset() {
        return asset;
    }

    public final String getDescription() {
        return description;
    }

    public final Integer getPositionInCarousel() {
        return positionInCarousel;
    }

    public final VideoTrackingListener getTrackingListener() {
        return trackingListener;
    }

    public boolean isOnHomepage() {
        return isOnHomepage;
    }

    public final void setAsset(VideoAsset asset) {
        this.asset = asset;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public void setOnHomepage(boolean isOnHomepage) {
        this.isOnHomepage = isOnHomepage;
    }

    public final void setPositionInCarousel(Integer positionInCarousel) {
        this.positionInCarousel = positionInCarousel;
    }

    public final void setTrackingListener(VideoTrackingListener trackingListener) {
        this.trackingListener = trackingListener;
    }

    // Bind

    @Override
    public void bind(ListComponentExoplayerVideoBinding binding) {
        // Show or hide description view
        binding.videoDescription.setVisibility(CharSequencesKt.isBlank(description) ? View.GONE : View.VISIBLE);
        binding.videoDescription.setText(description);

        // Check if we need to load the video
        if (!Intrinsics.areEqual(binding.getRoot().getTag(), getAsset().id)) {
            // The tag is set before loading, so it already names the asset whose player is being
            // created.
            binding.getRoot().setTag(getAsset().id);
            loadPlayer(binding, getAsset().url);
        }
    }

    // Unbind

    @Override
    public void unbind(ListComponentExoplayerVideoBinding binding) {
        // Reset so that a later change to a shown state counts as a fresh appearance.
        isVisible = false;

        PlayerView playerView = binding.player;
        if (playerView != null) {
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
                player.release();
                if (playerListener != null) {
                    player.removeListener(playerListener);
                }
            }
        }
        // Clearing the tag makes the next bind of any asset, even the same one, load a new player,
        // because the released one can't be reused.
        binding.getRoot().setTag(null);
    }

    // Visibility

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
        // States 0, 2, 3, 4 and 5 only mark the row as visible and do not start playback; every
        // other state falls to the pause branch.
        switch (visibilityState) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
                if (!isVisible) {
                    isVisible = true;
                }
                break;
            default:
                // Pause playback once the video is no longer shown
                if (isVisible) {
                    isVisible = false;
                    // The binding is read from the holder because this callback receives no
                    // binding; a binding of another type is ignored.
                    ViewBinding viewBinding = holder.getViewBinding$app_rtvUtrechtRelease();
                    ListComponentExoplayerVideoBinding binding = viewBinding instanceof ListComponentExoplayerVideoBinding
                            ? (ListComponentExoplayerVideoBinding) viewBinding
                            : null;
                    if (binding != null) {
                        PlayerView playerView = binding.player;
                        if (playerView != null) {
                            Player player = playerView.getPlayer();
                            if (player != null) {
                                // This pauses without dropping the prepared media, so playback can
                                // resume from the same position.
                                player.setPlayWhenReady(false);
                            }
                        }
                    }
                }
        }
    }

    private void loadPlayer(ListComponentExoplayerVideoBinding binding, String videoURL) {
        // Without a url the current player is stopped but stays attached to the view.
        if (videoURL == null) {
            Player player = binding.player.getPlayer();
            if (player != null) {
                player.stop();
            }
        } else {
            Player oldPlayer = binding.player.getPlayer();
            if (oldPlayer != null) {
                // The previous player is stopped and released before a new one is built, so a row
                // holds at most one live player.
                oldPlayer.stop();
                oldPlayer.release();
            }
            Context context = binding.getRoot().getContext();
            ExoPlayer player = new ExoPlayer.Builder(context).build();

            // The url must point to an HLS playlist, fetched over HTTP with default data source
            // settings.
            MediaSource mediaSource = new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(videoURL));
            // The player is attached to the view before prepare. Setting playWhenReady to false
            // makes it load the media without starting, so playback waits for the user.
            binding.player.setPlayer(player);
            player.setMediaSource(mediaSource);
            player.setPlayWhenReady(false);
            player.prepare();
            Player.Listener listener = playerListener = new Player.Listener() {

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    // Fires each time playback moves to playing, so a resume after a pause reports
                    // a start again.
                    if (isPlaying) {
                        long duration = player.getDuration();
                        // Duration is converted from milliseconds to whole seconds by truncation;
                        // for example, 95,800 ms gives 95.
                        Integer durationValue = Integer.valueOf((int) (duration / 1000L));
                        // The media item's tag is passed on only when it is a String; otherwise
                        // null goes into the metadata.
                        Object tag = mediaSource.getMediaItem().localConfiguration.tag;
                        VideoMetadata metadata = new VideoMetadata(isOnHomepage(), durationValue, null, tag instanceof String ? (String) tag : null, null, null, 36, null);
                        VideoTrackingListener tl = getTrackingListener();
                        // Starts go unreported while no tracking listener is set.
                        if (tl != null) {
                            tl.onVideoStarted(getAsset(), metadata);
                        }
                    }
                }
            };
            player.addListener(listener);
        }
    }
}
