/*
 * Click handler for two mini player buttons, chosen by mode. Mode 0 toggles playback: it stops
 * when the view model reports playing, otherwise resumes a podcast or restarts the current radio
 * channel's stream. Any other mode closes the player: it clears the active item, stores the hidden
 * preference, tracks a close event at the current position, queues a PlayerControlAction through
 * whenConnected and hides the view.
 */
package audio.carplayer;

import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import analytics.PlayerInfo;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import nl.beltevia.news.R;
import nl.beltevia.news.models.SettingsChannel;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;

import app.radio.PlayerControlAction;
import app.radio.RadioViewModel;


public final class MiniPlayerClickListener implements View.OnClickListener {

    public final int mode;
    public final MiniPlayerView miniPlayerView;

    public MiniPlayerClickListener(MiniPlayerView miniPlayerView, int i) {
        this.mode = i;
        this.miniPlayerView = miniPlayerView;
    }

    @Override
    public final void onClick(View view) {
        String imageUrl;
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        switch (this.mode) {
            case 0:
                // viewModel must be set before any click; reading it while null throws
                // UninitializedPropertyAccessException instead of doing nothing.
                RadioViewModel radioViewModel2 = miniPlayerView.viewModel;
                if (radioViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Compared with areEqual, so a null isPlaying value counts as not playing and
                // leads to a resume.
                if (Intrinsics.areEqual(radioViewModel2.isPlaying.getValue(), Boolean.TRUE)) {
                    RadioViewModel radioViewModel3 = miniPlayerView.viewModel;
                    if (radioViewModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    radioViewModel3.stop();
                } else {
                    PlayingState state = miniPlayerView.getPlayVariant();
                    if (state instanceof PlayingPodcast) {
                        RadioViewModel radioViewModel4 = miniPlayerView.viewModel;
                        if (radioViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        radioViewModel4.resumePodcast();
                    } else {
                        // Any other state, such as IdleState, leaves radio null, so the click does
                        // nothing.
                        PlayingRadio radio = state instanceof PlayingRadio ? (PlayingRadio) state : null;
                        if (radio != null) {
                            SettingsChannel channel = radio.channel;
                            String url = channel.audioUrl;
                            // A channel without an audio URL only logs; no stream is started.
                            if (url == null) {
                                AppLogger.logger.i("Could not start stream because there's no channel or stream URL");
                            } else {
                                RadioViewModel radioViewModel5 = miniPlayerView.viewModel;
                                if (radioViewModel5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                PlayerInfo source = PlayerInfo.ANDROID_AUTO;
                                // The android_auto string resource goes to startStream right after
                                // the channel title.
                                String string = miniPlayerView.getResources().getString(R.string.android_auto);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                // The image is optional. A channel without one passes a null URL.
                                imageUrl = channel.imageUrl;
                                String label = channel.alias;
                                // The channel's livestream id, URL, title and alias are passed;
                                // the remaining slots get null, and 1536 is passed as the last
                                // argument.
                                RadioViewModel.startStream(radioViewModel5, channel.livestreamId, url, channel.title, string, null, imageUrl, null, null, null, label, 1536);
                            }
                        }
                    }
                }
                return;
            default:
                RadioViewModel radioViewModel6 = miniPlayerView.viewModel;
                if (radioViewModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Closing first forgets the active item and records the hidden state under
                // user_setting_radio_miniplayer_visible.
                radioViewModel6.activeItem = null;
                radioViewModel6.repository.preferences.putBoolean("user_setting_radio_miniplayer_visible", false);
                PlayerConnection playerConnection = radioViewModel6.playerConnection;
                PlaybackStateCompat playbackState = (PlaybackStateCompat) playerConnection.playbackState.getValue();
                // Without a playback state the close event is tracked at position 0.
                long positionMs = playbackState != null ? playbackState.getPosition() : 0L;
                radioViewModel6.tracking.trackMediaEvent("av.close", positionMs, null);
                // If the browser is not yet connected, the action waits until connected turns
                // true; otherwise it runs now.
                PlaybackDefaults.whenConnected(playerConnection, new PlayerControlAction(radioViewModel6, 1));
                // 8 is View.GONE, so the mini player is removed from layout rather than just made
                // invisible.
                miniPlayerView.setVisibility(8);
                return;
        }
    }
}
