/*
 * Routes a view click to a NativePlayerView action picked by kind. Kinds 0 and 7 toggle play and
 * pause, 1 toggles mute, 2 and 6 open settings, 3 and any unlisted kind share, 4 enters and 5
 * leaves full screen. Actions that need playbackControls or muteButton do nothing while those are
 * null.
 */
package adplayer;

import android.view.View;
import android.widget.ImageView;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final NativePlayerView player;

    /**
     * kind selects the branch in onClick and never changes afterwards.
     */
    public PlayerClickListener(NativePlayerView nativePlayerView, int i) {
        this.kind = i;
        this.player = nativePlayerView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NativePlayerView nativePlayerView = this.player;
                // When isReady is true the click pauses, otherwise it plays, so the result depends
                // on the state read at click time.
                if (nativePlayerView.isReady) {
                    PlaybackControls controlsHolder = nativePlayerView.playbackControls;
                    if (controlsHolder != null) {
                        controlsHolder.pause();
                    }
                } else {
                    PlaybackControls controlsHolder = nativePlayerView.playbackControls;
                    if (controlsHolder != null) {
                        controlsHolder.play();
                    }
                }
                return;
            }
            case 1: {
                NativePlayerView nativePlayerView = this.player;
                ImageView imageView = nativePlayerView.muteButton;
                if (imageView != null) {
                    // The current mute button view is read at click time and passed to toggleMute.
                    nativePlayerView.toggleMute(imageView);
                }
                return;
            }
            case 2: {
                NativePlayerView nativePlayerView = this.player;
                nativePlayerView.showSettingsDialog();
                return;
            }
            case 3: {
                NativePlayerView nativePlayerView = this.player;
                nativePlayerView.shareClip();
                return;
            }
            case 4: {
                NativePlayerView nativePlayerView = this.player;
                nativePlayerView.enterFullScreen(false);
                return;
            }
            case 5: {
                NativePlayerView nativePlayerView = this.player;
                nativePlayerView.exitFullScreen(false);
                return;
            }
            case 6: {
                NativePlayerView nativePlayerView = this.player;
                nativePlayerView.showSettingsDialog();
                return;
            }
            case 7: {
                NativePlayerView nativePlayerView = this.player;
                // Same toggle as kind 0: pause when isReady is true, play otherwise.
                if (nativePlayerView.isReady) {
                    PlaybackControls controlsHolder = nativePlayerView.playbackControls;
                    if (controlsHolder != null) {
                        controlsHolder.pause();
                    }
                } else {
                    PlaybackControls controlsHolder = nativePlayerView.playbackControls;
                    if (controlsHolder != null) {
                        controlsHolder.play();
                    }
                }
                return;
            }
            // Any kind outside 0 to 7, negative values included, shares the clip, the same as kind
            // 3.
            default: {
                NativePlayerView nativePlayerView = this.player;
                nativePlayerView.shareClip();
                return;
            }
        }
    }

    /**
     * Fixes kind 7; the ImageView argument is not stored, so clicks act only on the player's own
     * state.
     */
    public PlayerClickListener(NativePlayerView nativePlayerView, ImageView imageView) {
        this.kind = 7;
        this.player = nativePlayerView;
    }
}
