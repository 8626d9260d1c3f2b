/*
 * The player is read at click time, so one listener keeps working across players that are created
 * and released after it was attached.
 */
package tts;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

import nl.beltevia.news.views.TtsPlayer;

/**
 * Clicks on the read-aloud panel: kind 0 is the play/pause button (it pauses or resumes a running
 * player, and opens and starts the panel when there is none); any other kind is the close button.
 */
public final class TtsClickListener implements View.OnClickListener {
    public final TtsPlayer ttsPlayer;
    public final int kind;

    public TtsClickListener(TtsPlayer ttsPlayer, int kind) {
        this.ttsPlayer = ttsPlayer;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TtsPlayer ttsPlayer = this.ttsPlayer;
        if (this.kind == 0) {
            ExoPlayer player = ttsPlayer.player;
            if (player != null) {
                // Flipping playWhenReady pauses or resumes without releasing the player, so the
                // position and buffered audio stay.
                player.setPlayWhenReady(!player.getPlayWhenReady());
            } else {
                ttsPlayer.togglePlayback();
            }
        } else {
            ttsPlayer.hide();
        }
    }
}
