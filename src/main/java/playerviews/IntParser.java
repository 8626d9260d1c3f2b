/*
 * A static helper: each call replaces whatever the holder showed with one new player and returns
 * it, so the caller owns the player and any earlier one is simply detached.
 */
package playerviews;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import adplayer.NativePlayerView;

import nl.beltevia.news.databinding.ListComponentVideoBinding;
import nl.beltevia.news.models.MediaAsset;
import nl.beltevia.news.models.PlayerConfig;

/**
 * Sets up the inline player of a list item: a fresh NativePlayerView fills the item's video holder
 * and loads the asset through the playout that the config names (an asset id that already is a url
 * is loaded as it is). Without consent the player handles the consent question itself.
 */
public final class IntParser {
    private IntParser() {
    }

    public static NativePlayerView initPlayer(ListComponentVideoBinding binding, PlayerConfig config, MediaAsset asset,
            boolean hasConsent, boolean isAudio) {
        FrameLayout holder = binding.getRoot();
        // A recycled item may still hold the previous player; clearing first keeps one player per
        // holder.
        holder.removeAllViews();
        NativePlayerView player = new NativePlayerView(holder.getContext());
        holder.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String id = asset.getId();
        String url = id.startsWith("http")
                ? id
                : z1.f_2.g("https://" + config.publication + "." + config.domain, config.player, id.startsWith("sourceid_string:") ? "q" : "c", id);
        Map<String, Object> options = new HashMap<>();
        // A null autoplay counts as false.
        options.put("autoPlay", Boolean.TRUE.equals(config.autoplay));
        options.put("handleConsentManagement", !hasConsent);
        // True for audio items, false for video.
        options.put("noChromeCast", isAudio);
        player.initialize(url, options);
        return player;
    }
}
