/*
 * Click handler for NativePlayerLayout transport buttons, with the mode chosen at construction.
 * Mode 0 seeks back 15 seconds, mode 1 toggles play, and any other value seeks forward 15 seconds.
 * Each path reads the layout's PlaybackController at click time, does nothing if none is set, and
 * passes true to the controller call.
 */
package adplayer;

import android.view.View;

import app.embed.PlaybackController;

public final class SeekClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                PlaybackController pc = this.owner.programController;
                if (pc != null) {
                    // The amount is negated for the rewind button, so seekBy receives -15.0.
                    double t = 15.0;
                    pc.seekBy(-t, true);
                    return;
                }
                return;
            case 1:
                PlaybackController playbackController = this.owner.programController;
                if (playbackController != null) {
                    playbackController.togglePlay(true);
                    return;
                }
                return;
            default:
                PlaybackController playbackController2 = this.owner.programController;
                if (playbackController2 != null) {
                    double t2 = 15.0;
                    playbackController2.seekBy(t2, true);
                    return;
                }
                return;
        }
    }

    public SeekClickListener(NativePlayerLayout nativePlayerLayout, int mode) {
        this.mode = mode;
        this.owner = nativePlayerLayout;
    }

    public final int mode;
    public final NativePlayerLayout owner;
}
