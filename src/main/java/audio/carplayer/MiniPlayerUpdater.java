/*
 * Continuation object for the suspending MiniPlayerView.updateSettings. When resumed, it stores
 * the result, sets the sign bit of label and calls updateSettings again with null, false and
 * itself.
 */
package audio.carplayer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nl.beltevia.news.models.SettingsChannel;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;

public final class MiniPlayerUpdater extends ContinuationImpl {
    public MiniPlayerView miniPlayer;
    public SettingsChannel settingsChannel;
    public String title;
    public Object result;
    public int label;
    public final MiniPlayerView miniPlayerView;

    public MiniPlayerUpdater(MiniPlayerView miniPlayerView, ContinuationImpl continuation) {
        super(continuation);
        this.miniPlayerView = miniPlayerView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MiniPlayerView.updateSettings(this.miniPlayerView, null, false, this);
    }
}
