/*
 * Starts a radio stream or podcast episode on the player connection it is given, using stream
 * details captured at construction. When the media browser is connected, it first sends the
 * stream's details as a "cmd_load_radio_data" custom command. It then records the play for
 * tracking, stores the stream as the last loaded one and marks the mini player visible. Finally it
 * either resumes the current item or asks the controller to play this stream id. The
 * RadioViewModel supplies tracking, context, user settings and the connection that is read for the
 * position.
 */
package app.radio;

import y9.D_2;
import analytics.PlayerInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import androidx.lifecycle.ViewModelKt;
import app.flow2.DispatchFunction2;
import audio.carplayer.PlayerConnection;
import kotlin.Unit;
import lang2.Intrinsics;
import media.CommandResultReceiver;
import nl.beltevia.news.models.Href;
import kotlin.jvm.functions.Function1;
import android.support.v4.media.session.MediaControllerCompat;

public final class PlayStreamAction implements Function1 {
    /**
     * When non-null, the play is tracked through a SettingsItem coroutine instead of
     * trackAudioPlay.
     */
    public final String podcastId;
    public final String sourceLabel;
    public final String streamId;
    public final String streamSubtitle;
    public final String streamTitle;
    public final String streamUrl;
    public final RadioViewModel this$0;
    /**
     * Nullable duration, passed only to the tracking calls.
     */
    public final Long durationMillis;
    public final String tagline;
    public final String thumbnailUrl;
    public final Href pageHref;

    public PlayStreamAction(String streamId, String streamUrl, String streamTitle, String streamSubtitle, String thumbnailUrl, Href pageHref, String podcastId, RadioViewModel radioViewModel, Long durationMillis, String sourceLabel, String tagline) {
        PlayerInfo playerInfo = PlayerInfo.ANDROID_AUTO;
        this.streamId = streamId;
        this.streamUrl = streamUrl;
        this.streamTitle = streamTitle;
        this.streamSubtitle = streamSubtitle;
        this.thumbnailUrl = thumbnailUrl;
        this.pageHref = pageHref;
        this.podcastId = podcastId;
        this.this$0 = radioViewModel;
        this.durationMillis = durationMillis;
        this.sourceLabel = sourceLabel;
        this.tagline = tagline;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        PlayerConnection playerConnection = (PlayerConnection) value;
        Intrinsics.checkNotNullParameter(playerConnection, "connection");
        String streamId = this.streamId;
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        String streamUrl = this.streamUrl;
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        String streamTitle = this.streamTitle;
        Intrinsics.checkNotNullParameter(streamTitle, "streamTitle");
        String streamSubtitle = this.streamSubtitle;
        Intrinsics.checkNotNullParameter(streamSubtitle, "streamSubtitle");
        // These are the bundle keys sent with the command. Thumbnail and page href are added only
        // when non-null, so in those cases the receiver finds the key absent rather than set to
        // null.
        Bundle bundle = new Bundle();
        bundle.putString("bundle_stream_id", streamId);
        bundle.putString("bundle_stream_url", streamUrl);
        bundle.putString("bundle_stream_title", streamTitle);
        bundle.putString("bundle_stream_subtitle", streamSubtitle);
        String thumbnailUrl = this.thumbnailUrl;
        if (thumbnailUrl != null) {
            bundle.putString("bundle_thumbnail_url", thumbnailUrl);
        }
        Href href = this.pageHref;
        if (href != null) {
            bundle.putString("bundle_page_href", href.href);
        }
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(6);
        // The command is sent only while the browser is connected; when it is not, the tracking
        // and the play request below still run.
        if (playerConnection.browser.isConnected()) {
            MediaControllerCompat mediaController = playerConnection.mediaController;
            // A connected browser with no media controller yet always throws here, so the
            // controller must exist before the browser reports connected.
            if (mediaController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaController");
                throw null;
            }
            // new Handler() binds to the calling thread's Looper, so the command result arrives on
            // that thread; the caller must run on a thread that has a Looper, such as the main
            // thread.
            CommandResultReceiver commandResultReceiver = new CommandResultReceiver(dispatchFunction2, new Handler());
            if (TextUtils.isEmpty("cmd_load_radio_data")) {
                throw new IllegalArgumentException("command must neither be null nor empty");
            }
            mediaController.sendCommand("cmd_load_radio_data", bundle, commandResultReceiver);
        }
        PlayerInfo playerInfo = PlayerInfo.RADIO_OR_PODCAST;
        String podcastId = this.podcastId;
        RadioViewModel radioViewModel = this.this$0;
        Long duration = this.durationMillis;
        String sourceLabel = this.sourceLabel;
        // With a podcast id, tracking goes through a SettingsItem coroutine in the view model's
        // scope, handed to D_2.w. Without one, the play is tracked directly with
        // PlayerInfo.RADIO_OR_PODCAST and the tagline.
        if (podcastId != null) {
            D_2.w(ViewModelKt.getViewModelScope(radioViewModel), null, new SettingsItem(radioViewModel, podcastId, duration, sourceLabel, streamTitle, null), 3);
        } else {
            radioViewModel.tracking.trackAudioPlay(playerInfo, streamId, streamTitle, duration, sourceLabel, this.tagline, null, null);
        }
        Context context = radioViewModel.context;
        // apply() writes the last loaded id asynchronously; it is stored before playback is
        // requested below.
        context.getSharedPreferences("radio_player_preferences", 0).edit().putString("last_loaded_id", streamId).apply();
        radioViewModel.userSettings.preferences.putBoolean("user_setting_radio_miniplayer_visible", true);
        MediaMetadataCompat metadata = (MediaMetadataCompat) playerConnection.metadata.getValue();
        PlaybackStateCompat state = (PlaybackStateCompat) playerConnection.playbackState.getValue();
        boolean active = false;
        if (state != null) {
            int stateCode = state.getState();
            // Codes 6, 3 and 2 are STATE_BUFFERING, STATE_PLAYING and STATE_PAUSED, so active is
            // true for a player that is buffering, playing or paused.
            if (stateCode == 6 || stateCode == 3 || stateCode == 2) {
                active = true;
            }
        }
        PlaybackStateCompat currentState = (PlaybackStateCompat) radioViewModel.playerConnection.playbackState.getValue();
        // The position comes from the view model's own connection, not the one passed in, and
        // falls back to 0 when no state exists yet.
        radioViewModel.tracking.trackMediaEvent("av.play", currentState != null ? currentState.getPosition() : 0L, null);
        // Example: paused (2) on this same stream id calls play() to resume. Playing another id,
        // or stopped (1) on this id, calls playFromMediaId so the stream is requested anew.
        if (!active || !streamId.equals(metadata != null ? metadata.getString("android.media.metadata.MEDIA_ID") : null)) {
            playerConnection.getController().playFromMediaId(streamId, null);
        } else {
            playerConnection.getController().play();
        }
        return Unit.INSTANCE;
    }
}
