/*
 * Click handler for an UpNextView's two buttons. Mode 0 asks the view's PlaybackController to play
 * the next item, and any other mode asks it to dismiss the up-next prompt. The controller is read
 * at click time, and a click with no controller does nothing.
 */
package adplayer;

import android.view.View;

import app.embed.PlaybackController;

public final class ControlClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                PlaybackController playbackController = this.owner.programController;
                if (playbackController != null) {
                    playbackController.playNext();
                    return;
                }
                return;
            default:
                PlaybackController playbackController2 = this.owner.programController;
                if (playbackController2 != null) {
                    playbackController2.dismissUpNext();
                    return;
                }
                return;
        }
    }

    public ControlClickListener(UpNextView upNextView, int mode) {
        this.mode = mode;
        this.owner = upNextView;
    }

    public final int mode;
    public final UpNextView owner;
}
