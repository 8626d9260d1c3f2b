/*
 * Supplies the view group for ad display: kind 1 selects the player's full-screen view, and any
 * other kind the regular playerView.
 */
package adplayer;

import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PlayerAdViewProvider implements AdViewProvider {
    public final int kind;
    public final NativePlayerView player;

    /**
     * kind is fixed at construction, so a provider always serves the same view field, read fresh
     * on each call.
     */
    public PlayerAdViewProvider(NativePlayerView nativePlayerView, int i) {
        this.kind = i;
        this.player = nativePlayerView;
    }

    @Override
    public ViewGroup getAdViewGroup() {
        switch (this.kind) {
            case 1:
                return this.player._fullScreenPlayerView;
            default:
                return this.player.playerView;
        }
    }

    @Override
    public List getAdOverlayInfos() {
        switch (this.kind) {
            case 1: {
                return ImmutableList.of();
            }
            default: {
                return ImmutableList.of();
            }
        }
    }
}
