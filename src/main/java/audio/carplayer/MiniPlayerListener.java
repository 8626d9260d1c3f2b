/*
 * Function1 adapter that reacts to one of two observed values, chosen by mode. Mode 0 takes the
 * playing flag and updates the play/pause button's icon and content description; any other mode
 * takes new metadata and calls observeState(true) on the mini player. Both return Unit.
 */
package audio.carplayer;

import android.graphics.drawable.Drawable;
import android.support.v4.media.MediaMetadataCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.UiItemMiniplayerBinding;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;

import androidx.core.content.ContextCompat;

public final class MiniPlayerListener implements Function1 {

    public final int mode;
    public final MiniPlayerView miniPlayerView;

    public MiniPlayerListener(MiniPlayerView miniPlayerView, int i) {
        this.mode = i;
        this.miniPlayerView = miniPlayerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        switch (this.mode) {
            case 0: {
                Boolean bool = (Boolean) obj;
                // true shows the pause icon with the stop description, false the play icon with
                // the play description; a null flag throws on unboxing.
                int drawableRes = bool.booleanValue() ? R.drawable.ic_pause_24dp : R.drawable.ic_play_24dp;
                // ContextCompat.getDrawable may return null, which setImageDrawable accepts by
                // clearing the icon.
                Drawable drawable = ContextCompat.getDrawable(miniPlayerView.binding.getRoot().getContext(), drawableRes);
                UiItemMiniplayerBinding uiItemMiniplayerBinding = miniPlayerView.binding;
                uiItemMiniplayerBinding.miniplayerPlayPauseButton.setImageDrawable(drawable);
                uiItemMiniplayerBinding.miniplayerPlayPauseButton.setContentDescription(bool.booleanValue() ? miniPlayerView.getResources().getString(R.string.audioplayer_stop_description) : miniPlayerView.getResources().getString(R.string.audioplayer_play_description));
                return unit;
            }
            default: {
                MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) obj;
                // Any metadata change shows the mini player again (observeState(true)). The
                // received value itself is not passed on.
                miniPlayerView.observeState(true);
                return unit;
            }
        }
    }
}
