package app.radio;

import analytics.PlayerInfo;
import androidx.lifecycle.MutableLiveData;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import api.InputProviderWithFilename;
import audio.carplayer.PlayerConnection;
import kotlin.Unit;
import lang2.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Two behaviours share one set of fields, chosen by kind. Kind 0 toggles or starts playback of a
 * media item; kind 1 holds the contact form fields, which FormsApi.kt writes itself. The generic
 * fields change type with kind, so each cast in invoke must match the constructor that set them.
 */
public final class PlaybackOrContactForm implements Function1 {
    public final Object $argument3;
    public final int kind;
    public final Object $argument1;
    public final Object $argument2;
    public final String name;
    public final String phone;
    public final String messageType;
    public final String message;
    public final String email;

    /**
     * Kind 0: email holds the media id and $argument3 the view model. $argument1 and $argument2
     * are strings passed on to startPlayback.
     */
    public PlaybackOrContactForm(String mediaId, RadioViewModel radioViewModel, String message, String name, String phone, String messageType, String argument1, String argument2) {
        this.kind = 0;
        PlayerInfo playerInfo = PlayerInfo.ANDROID_AUTO;
        this.email = mediaId;
        this.$argument3 = radioViewModel;
        this.message = message;
        this.name = name;
        this.phone = phone;
        this.messageType = messageType;
        this.$argument1 = argument1;
        this.$argument2 = argument2;
    }

    /**
     * Kind 1: the three generic fields hold optional attachments.
     */
    public PlaybackOrContactForm(String email, String message, String name, String phone, String messageType, InputProviderWithFilename attachment1, InputProviderWithFilename attachment2, InputProviderWithFilename attachment3) {
        this.kind = 1;
        this.email = email;
        this.message = message;
        this.name = name;
        this.phone = phone;
        this.messageType = messageType;
        this.$argument1 = attachment1;
        this.$argument2 = attachment2;
        this.$argument3 = attachment3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object first = this.$argument1;
        Object second = this.$argument2;
        Object third = this.$argument3;
        switch (kind) {
            case 0:
                PlayerConnection playerConnection = (PlayerConnection) value;
                Intrinsics.checkNotNullParameter(playerConnection, "connection");
                MediaMetadataCompat metadata = (MediaMetadataCompat) playerConnection.metadata.getValue();
                Long duration = metadata != null ? Long.valueOf(metadata.getLong("android.media.metadata.DURATION")) : null;
                MutableLiveData playbackState = playerConnection.playbackState;
                PlaybackStateCompat state = (PlaybackStateCompat) playbackState.getValue();
                // paused ends true only for state code 2. Codes 3 and 6 first set it and then
                // clear it again. With no state it stays false.
                boolean paused = false;
                if (state != null) {
                    int stateCode = state.getState();
                    if (stateCode == 6 || stateCode == 3 || stateCode == 2) {
                        paused = true;
                    }
                    if (stateCode == 6 || stateCode == 3) {
                        paused = false;
                    }
                } else {
                    paused = false;
                }
                PlaybackStateCompat state2 = (PlaybackStateCompat) playbackState.getValue();
                // Reuses the local kind for the state code. The switch branch is already taken, so
                // this does not change it. playing is true only for codes 3 and 6.
                boolean playing = state2 != null && ((kind = state2.getState()) == 6 || kind == 3);
                RadioViewModel radioViewModel = (RadioViewModel) third;
                String currentMediaId = metadata != null ? metadata.getString("android.media.metadata.MEDIA_ID") : null;
                // A null media id in this field throws here. A null current id compares unequal,
                // so playback is started fresh.
                boolean equals = this.email.equals(currentMediaId);
                String message = this.message;
                // For the same item, code 2 calls resumePlayback and codes 3 and 6 call
                // pausePlayback. Any other state does nothing.
                if (equals) {
                    if (paused) {
                        radioViewModel.resumePlayback();
                    } else if (playing) {
                        radioViewModel.pausePlayback();
                    }
                } else {
                    PlayerInfo playerInfo = PlayerInfo.ANDROID_AUTO;
                    RadioViewModel.startPlayback(radioViewModel, this.email, message, this.name, this.phone, duration, this.messageType, null, (String) first, (String) second, null, 2048);
                }
                return unit;
            default:
                // The contact form's multipart body (email, message, name, phone, messageType and
                // three attachments) is built by the form lambda in app/api/FormsApi.kt, which the
                // Kotlin build compiles itself.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
