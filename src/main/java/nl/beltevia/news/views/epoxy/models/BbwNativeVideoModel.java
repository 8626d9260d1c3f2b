/*
 * Binds one video component played by the native player. bind clears the frame and shows the
 * consent overlay. With consent it builds the player for the asset, loads the clip with the
 * autoplay and muted options and registers the player with playerHolderListener. unbind undoes
 * this in reverse order and releases the player. The player field holds the player made by the
 * latest bind until unbind releases it.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.View;
import android.widget.FrameLayout;

import adplayer.NativePlayerView;
import app.events.PlayerConfigs;

import java.util.HashMap;
import java.util.Map;

import nl.beltevia.news.databinding.ListComponentBbwNativeVideoBinding;
import nl.beltevia.news.models.PlayerConfig;
import nl.beltevia.news.models.Settings;
import nl.beltevia.news.models.VideoAsset;

/**
 * A video played by the native player: with consent, a player for the asset's clip in the frame
 * (started at once when autoplay is set, muted when muted is), without it the consent overlay, and
 * the video's description under it. The player is
 * handed to playerHolderListener while bound, so the page can pause it; trackingListener, the
 * settings and the page's reload/resume counters travel with the model for the player's reports.
 */
public abstract class BbwNativeVideoModel extends BaseModel<ListComponentBbwNativeVideoBinding> {
    public boolean isOnHomepage;
    public VideoAsset asset;
    public Integer pageReloadCounter;
    public Integer resumeCounter;
    public String description;
    public PlayerConfig playerConfig;
    public boolean autoplay;
    public boolean muted;
    public Settings settings;
    public boolean videoHasConsent;
    public VideoTrackingListener trackingListener;
    public PlayerHolderListener playerHolderListener;
    private NativePlayerView player;

    @Override
    public void bind(ListComponentBbwNativeVideoBinding binding) {
        // Clears any player left in the frame by the view's previous use, since Epoxy reuses the
        // layout for other models.
        binding.playerHolder.removeAllViews();
        // Without consent for the video's vendor the overlay says so, and no player is made.
        binding.consentOverlay.setVisibility(videoHasConsent ? View.GONE : View.VISIBLE);
        // A player is built only when all four conditions hold. Otherwise the frame stays empty,
        // even with consent.
        if (videoHasConsent && asset != null && asset.id != null && playerConfig != null) {
            // The player is made on its activity (not a fragment's wrapper of it), where it can go full screen.
            android.app.Activity activity = PlayerConfigs.getActivity(binding.getRoot().getContext());
            player = new NativePlayerView(activity != null ? activity : binding.getRoot().getContext());
            // The player fills the width (-1, MATCH_PARENT) and wraps its own height (-2,
            // WRAP_CONTENT).
            binding.playerHolder.addView(player, new FrameLayout.LayoutParams(-1, -2));
            // The same path as the vertical video player loads: base url, playout, kind of id, id;
            // an asset id that already is a url is loaded as it is (as the list items' players do).
            String kind = asset.id.startsWith("sourceid_string:") ? "q" : "c";
            String clip = asset.id.startsWith("http") ? asset.id
                    : "https://" + playerConfig.publication + "." + playerConfig.domain + "/" + playerConfig.player + "/" + kind + "/" + asset.id;
            // The options carry the model's flags into initialize, so autoplay and mute are
            // decided when the clip is loaded.
            Map<String, Object> options = new HashMap<>();
            options.put("autoPlay", autoplay);
            options.put("muted", muted);
            player.initialize(clip, options);
            // Mute is also set directly on the inner player where initialize has already made one.
            // When getPlayer() is still null, only the muted option applies.
            if (muted && player.getPlayer() != null) {
                player.getPlayer().setMuted(true);
            }
            if (playerHolderListener != null) {
                // The player is handed over after initialize, so the page receives a player that
                // already has its clip.
                playerHolderListener.addToList(player);
            }
        }
        // The text is set on every bind, also to null, so a reused view does not keep the previous
        // item's description. An empty or null description hides the line.
        binding.description.setText(description);
        binding.description.setVisibility(description == null || description.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void unbind(ListComponentBbwNativeVideoBinding binding) {
        // Only a player made by bind is released. A bind without consent leaves player null, and
        // unbind then only clears the frame.
        if (player != null) {
            if (playerHolderListener != null) {
                // The player is removed from the page's list before release, so the page no longer
                // pauses a released player.
                playerHolderListener.removeFromList(player);
            }
            player.release();
            // Clearing the field makes a second unbind skip the release.
            player = null;
        }
        binding.playerHolder.removeAllViews();
    }
}
