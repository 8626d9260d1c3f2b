/*
 * Routes ExoPlayer listener callbacks to one of three targets, chosen by an integer kind fixed at
 * construction: a notification manager, an audio playback service, or a media session connector.
 * Each callback switches on kind and returns at once unless that kind has work, so one class
 * serves three separate registrations. The notification kind refreshes its notification after
 * batched events. The service kind binds or unbinds the notification's player, leaves foreground
 * on a paused ready state, logs errors and reports state transitions to analytics. The connector
 * kind invalidates the session's queue and playback state. Only the two final fields are shared
 * between callbacks, and the target is cast afresh on every call that uses it.
 */
package player;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import analytics.AnalyticsTracker;
import android.os.Handler;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import n9.i_2;
import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

import java.util.List;

/**
 * Instances hold no mutable state of their own, so what a callback does depends only on kind and
 * on the current state of the target object.
 */
public final class PlayerListener implements Player.Listener {
    /**
     * 0 casts target to PlayerNotificationManager and reacts only in onEvents. 1 casts it to AudioPlayerService and
     * reacts in onPlayerError and onPlayerStateChanged. Any other value casts it to MediaSessionConnector and reacts
     * to repeat mode, shuffle mode, timeline and position changes.
     */
    public final int kind;

    /**
     * Stored as Object and cast on each use to the type its kind needs. Nothing checks that the
     * pairing matches, so a wrong target shows up as a ClassCastException only when a callback
     * that casts first runs, not at construction.
     */
    public final Object target;

    /**
     * Stores both values without checks. For example, new PlayerListener(connector, 2) reaches the
     * default branch everywhere, so only the repeat, shuffle, timeline and three-argument position
     * callbacks act, each calling the connector's invalidate methods.
     */
    public PlayerListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void applyMediaMetadata(MediaMetadata mediaMetadata) {
    }

    private final void applyVideoSize(VideoSize videoSize) {
    }

    private final void applyMediaMetadataBackup(MediaMetadata mediaMetadata) {
    }

    private final void applyVideoSizeBackup(VideoSize videoSize) {
    }

    private final void applyMetadata(MediaMetadata mediaMetadata) {
    }

    private final void applyVolume(float volume) {
    }

    private final void applyMetadataBackup(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    private final void applyVolumeBackup(float volume) {
    }

    private final void applyMetadataSecondary(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    private final void applyVolumeSecondary(float volume) {
    }

    private final void applyMetadataTertiary(com.google.android.exoplayer2.metadata.Metadata metadata) {
    }

    private final void applyPlayWhenReady(int value, boolean flag) {
    }

    private final void applyPlayWhenReadyBackup(int value, boolean flag) {
    }

    private final void applyPlayWhenReadySecondary(int value, boolean flag) {
    }

    private final void applyPlaybackParameters(PlaybackParameters playbackParameters) {
    }

    private final void applyPlaybackParametersBackup(PlaybackParameters playbackParameters) {
    }

    private final void applyPlaybackParametersSecondary(PlaybackParameters playbackParameters) {
    }

    private final void applyPlaybackState(int value) {
    }

    private final void applyPlaybackStateBackup(int value) {
    }

    private final void applyPlaybackStateSecondary(int value) {
    }

    private final void applySuppressionReason(int value) {
    }

    private final void applySuppressionReasonBackup(int value) {
    }

    private final void applyRepeatMode(int value) {
    }

    private final void applyPlayerError(PlaybackException playbackException) {
    }

    private final void applyPlayerErrorBackup(PlaybackException playbackException) {
    }

    private final void applyPlayerErrorSecondary(PlaybackException playbackException) {
    }

    private final void applyPlayerErrorTertiary(PlaybackException playbackException) {
    }

    private final void applyPlayerErrorQuaternary(PlaybackException playbackException) {
    }

    private final void applyDeviceState(int value, boolean flag) {
    }

    private final void applyDeviceStateBackup(int value, boolean flag) {
    }

    private final void applyDeviceInfo(int value) {
    }

    private final void applyAudioAttributes(AudioAttributes audioAttributes) {
    }

    private final void applyPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    private final void applyAudioAttributesBackup(AudioAttributes audioAttributes) {
    }

    private final void applyPositionIndex(int value) {
    }

    private final void applyAudioAttributesSecondary(AudioAttributes audioAttributes) {
    }

    private final void applyPositionDiscontinuityBackup(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    private final void applyPositionIndexBackup(int value) {
    }

    private final void applyCommands(Player.Commands commands) {
    }

    private final void applyCommandsBackup(Player.Commands commands) {
    }

    private final void applyPositionIndexSecondary(int value) {
    }

    private final void applyCommandsSecondary(Player.Commands commands) {
    }

    private final void applyRenderedFirstFrame() {
    }

    private final void applyPositionIndexTertiary(int value) {
    }

    private final void applySkipSilence() {
    }

    private final void applyRenderedFrameReset() {
    }

    private final void applyCueGroup(com.google.android.exoplayer2.text.CueGroup cueGroup) {
    }

    private final void applyCueGroupBackup(com.google.android.exoplayer2.text.CueGroup cueGroup) {
    }

    private final void applyCues(List list) {
    }

    private final void applyCuesBackup(List list) {
    }

    private final void applyCueGroupSecondary(com.google.android.exoplayer2.text.CueGroup cueGroup) {
    }

    private final void applyCuesSecondary(List list) {
    }

    private final void applyEvents(Player player, Player.Events events) {
    }

    private final void applyEventsBackup(Player player, Player.Events events) {
    }

    private final void applyLoading(boolean enabled) {
    }

    private final void applyLoadingBackup(boolean enabled) {
    }

    private final void applyLoadingSecondary(boolean enabled) {
    }

    private final void applyIsPlaying(boolean enabled) {
    }

    private final void applyIsPlayingBackup(boolean enabled) {
    }

    private final void applyIsPlayingSecondary(boolean enabled) {
    }

    private final void applyBooleanFlag(boolean enabled) {
    }

    private final void applyBooleanFlagBackup(boolean enabled) {
    }

    private final void applyBooleanFlagSecondary(boolean enabled) {
    }

    private final void applyShuffleMode(boolean enabled) {
    }

    private final void applySkipSilenceEnabled(boolean enabled) {
    }

    private final void applyPlayBackFlag(boolean enabled) {
    }

    private final void applyLoopFlag(boolean enabled) {
    }

    private final void applyNoiseFlag(boolean enabled) {
    }

    private final void applySurfaceSize(int width, int height) {
    }

    private final void applySurfaceSizeBackup(int width, int height) {
    }

    private final void applySurfaceSizeSecondary(int width, int height) {
    }

    private final void applyTimeline(Timeline timeline, int reason) {
    }

    private final void applyTimelineBackup(Timeline timeline, int reason) {
    }

    private final void applyTrackSelectionParameters(TrackSelectionParameters trackSelectionParameters) {
    }

    private final void applyTrackSelectionParametersBackup(TrackSelectionParameters trackSelectionParameters) {
    }

    private final void applyTrackSelectionParametersSecondary(TrackSelectionParameters trackSelectionParameters) {
    }

    private final void applyTracks(Tracks tracks) {
    }

    private final void applyTracksBackup(Tracks tracks) {
    }

    private final void applyTracksSecondary(Tracks tracks) {
    }

    private final void applyVideoSizeTertiary(VideoSize videoSize) {
    }

    private final void applyMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    private final void applyMediaItemTransitionBackup(MediaItem mediaItem, int reason) {
    }

    private final void applyMediaItemTransitionSecondary(MediaItem mediaItem, int reason) {
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Every branch returns, so audio attribute changes reach none of the three targets.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        // Available-command changes are ignored by every kind. Kind 0 refreshes its notification
        // only through the event numbers listed in onEvents.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onCues(com.google.android.exoplayer2.text.CueGroup cueGroup) {
        // The CueGroup overload is ignored by all kinds, as is the older list overload further
        // down.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onEvents(Player player, Player.Events events) {
        switch (this.kind) {
            case 0:
                // Only kind 0 is handled here. There is no case 1, so kind 1 falls through to the
                // default and does nothing. The number list passed to events.a decides which event
                // bursts update the notification.
                if (events.containsAny(4, 5, 7, 0, 12, 11, 8, 9, 14)) {
                    // The manager queues one update message only when none is pending, which
                    // collapses a burst of events into one update.
                    ((PlayerNotificationManager) this.target).invalidate();
                    return;
                }
                // A batch that matches none of the listed numbers leaves the notification
                // untouched until a later batch does match.
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onIsLoadingChanged(boolean isLoading) {
        // Loading changes are ignored by every kind, in this overload and in the older
        // onLoadingChanged.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
        // Ignored by all kinds. The service kind learns whether playback proceeds only from the
        // playWhenReady flag passed to onPlayerStateChanged.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onLoadingChanged(boolean isLoading) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // Media item transitions do nothing here for any kind. The connector kind picks up item
        // changes through the timeline and position callbacks instead.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        // Metadata changes are ignored by all kinds, both here and in onMetadata below.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // Ignored by all kinds. The service kind sees playWhenReady only as the first argument of
        // onPlayerStateChanged, together with the state.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        // Every kind ignores this single-argument state callback. The service kind reacts to state
        // in onPlayerStateChanged, which also carries playWhenReady.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int reason) {
        // Suppression reason changes are ignored by every kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        // Assigned only in case 1, and every other branch returns inside the switch, so the Timber
        // call after it runs for kind 1 alone. Java's definite-assignment rule holds because of
        // those returns.
        String str;
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // Receives the exception and the literal label "error" before anything is logged.
                // The warning below runs only if this call returns normally.
                i_2.e(playbackException, "error");
                str = "Playback error received.";
                break;
            default:
                return;
        }
        // Logs at warning level with the throwable attached, so the stack trace goes to whatever
        // Timber trees the app has planted. No retry or recovery happens here.
        timber.log.Timber.Forest.w(playbackException, str);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        // Error changes, including an error being cleared, are ignored by every kind. Only
        // onPlayerError logs anything.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        String event;
        // Written as an if rather than a switch. Every kind other than 1 skips the whole body,
        // including the analytics report.
        if (this.kind == 1) {
            AudioPlayerService audioPlayerService = (AudioPlayerService) this.target;
            // States 2 and 3 keep the notification bound to the current player. Every other state
            // value takes the else branch and unbinds it.
            if (playbackState == 2 || playbackState == 3) {
                // Both service fields must be set before the first state change reaches this
                // listener. If either is null, the i_2.i call runs and the method ends in an
                // exception at throw null unless that call throws first.
                PlayerNotificationManager notificationManager = audioPlayerService.notificationManager;
                if (notificationManager == null) {
                    i_2.i("notificationManager");
                    throw null;
                }
                ExoPlayer currentPlayer = audioPlayerService.currentPlayer;
                if (currentPlayer == null) {
                    i_2.i("currentPlayer");
                    throw null;
                }
                // Runs on every state 2 or 3 callback, so a binding removed by an earlier state 1
                // or 4 is restored without any other code doing it.
                notificationManager.setPlayer(currentPlayer);
                if (playbackState == 3) {
                    // onPlaybackReady runs before the foreground check, so it fires for both
                    // playing and paused ready states.
                    audioPlayerService.onPlaybackReady();
                    if (!playWhenReady) {
                        // Passing false keeps the notification while the service leaves
                        // foreground. isForeground is cleared right after so the service's own
                        // flag matches. For example, state 3 with playWhenReady false ends up here
                        // and later reports av.pause.
                        audioPlayerService.stopForeground(false);
                        audioPlayerService.isForeground = false;
                    }
                }
            } else {
                PlayerNotificationManager notificationManager2 = audioPlayerService.notificationManager;
                if (notificationManager2 == null) {
                    i_2.i("notificationManager");
                    throw null;
                }
                // Passing null unbinds the manager from the player. This happens for states 1 and
                // 4 and for any value other than 2 and 3.
                notificationManager2.setPlayer(null);
            }
            // The event name is chosen after the notification work, so the binding still changes
            // for an unlisted state even though that state returns before any analytics report.
            if (playbackState == 1) {
                event = "av.start";
            } else if (playbackState == 2) {
                event = "av.seek.start";
            } else if (playbackState == 3) {
                // In state 3 the playWhenReady flag splits the report in two, so a
                // ready-but-paused player is counted as a pause rather than a play.
                if (playWhenReady) {
                    event = "av.play";
                } else {
                    event = "av.pause";
                }
            } else if (playbackState == 4) {
                event = "av.stop";
            } else {
                // other states are not reported
                return;
            }
            // A null tracker skips reporting without error, unlike the null checks above. Once a
            // tracker exists, currentPlayer must also be non-null or the method ends in the
            // exception at throw null.
            AnalyticsTracker analyticsTracker = audioPlayerService.analytics;
            if (analyticsTracker != null) {
                Player player = audioPlayerService.currentPlayer;
                if (player != null) {
                    // The position comes from getCurrentPosition, which ExoPlayer reports in
                    // milliseconds. The third argument is always null from this path.
                    analyticsTracker.trackMediaEvent(event, player.getCurrentPosition(), null);
                    return;
                } else {
                    i_2.i("currentPlayer");
                    throw null;
                }
            }
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPositionDiscontinuity(int reason) {
        // This older single-argument overload does nothing for any kind. The connector kind reacts
        // to jumps only through the three-argument overload at the end.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onRenderedFirstFrame() {
        // First-frame rendering is ignored by all kinds.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onRepeatModeChanged(int repeatMode) {
        // Kinds 0 and 1 share one return. Only the MediaSessionConnector kind invalidates its playback state.
        switch (this.kind) {
            case 0:
            case 1:
                return;
            // Only the playback state is invalidated here. The queue is left alone, unlike in the
            // timeline and position callbacks.
            default:
                ((MediaSessionConnector) this.target).invalidateMediaSessionPlaybackState();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        // The same split as repeat mode: only the MediaSessionConnector kind reacts.
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                ((MediaSessionConnector) this.target).invalidateMediaSessionPlaybackState();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        // Skip-silence changes are ignored by every kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onSurfaceSizeChanged(int width, int height) {
        // Surface size changes are ignored by every kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onTimelineChanged(Timeline timeline, int reason) {
        // The reason argument is never read, so every non-empty timeline change, whatever its
        // cause, triggers the same pair of invalidations.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                // When timeline.isEmpty() is true, the MediaSessionConnector kind returns before touching
                // it, so neither the queue nor the playback state is invalidated for that timeline.
                if (timeline.isEmpty()) {
                    return;
                }
                MediaSessionConnector mediaSessionHolder = (MediaSessionConnector) this.target;
                // The queue is invalidated before the playback state here and in
                // onPositionDiscontinuity. Keep the two calls in the same order if either changes.
                mediaSessionHolder.invalidateMediaSessionQueue();
                // This runs after the queue call, so the playback state is rebuilt once the queue
                // has been marked stale.
                mediaSessionHolder.invalidateMediaSessionPlaybackState();
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        // Track selection parameter changes are ignored by all kinds.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
        // Track changes are ignored by all kinds.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // Video size changes are ignored by every kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onVolumeChanged(float volume) {
        // Volume changes are ignored by every kind.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onCues(List list) {
        // The older list-based cue overload is ignored just like the CueGroup overload above.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Kinds 0 and 1 return here, so only the connector kind responds to position jumps, and
        // only in this overload.
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                // Unlike repeat and shuffle changes, a position jump also invalidates the queue first.
                // The reason code and both positions are not read, so every discontinuity triggers
                // the same update.
                MediaSessionConnector mediaSessionHolder = (MediaSessionConnector) this.target;
                mediaSessionHolder.invalidateMediaSessionQueue();
                mediaSessionHolder.invalidateMediaSessionPlaybackState();
                // Returning ends the callback after both invalidations. The connector rebuilds its
                // session state from the player when it processes them.
                return;
        }
    }
}
