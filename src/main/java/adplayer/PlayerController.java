/*
 * Thin facade over a NativePlayerView. Play and pause go to the view as method calls, and mute and
 * the current clip as numbered properties; every call does nothing when the view is null. The
 * player field is mutable, so the view can be attached or detached later, while the event bus is
 * fixed at construction.
 */
package adplayer;

import kotlin.Pair;

import com.selnorix.bbnativeshared.model.MediaClip;

import bus.EventBusImpl;
import model.EventType;
import model.PlayerMethod;

public final class PlayerController {

    /**
     * Publishes a bb_api_called event marked as a user action before changing the property.
     * Listeners therefore see the event even when no view is attached and the mute is not applied.
     */
    public final void setMutedWithTracking(boolean mute) {
        EventBusImpl eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.publishWithParams(EventType.bb_api_called, kotlin.collections.MapsKt.mapOf(new Pair("method", "setMuted"), new Pair("muted", mute), new Pair("userAction", Boolean.TRUE)));
        }
        NativePlayerView play = this.player;
        if (play != null) {
            play.setProperty(9, mute);
        }
    }

    public final void pause() {
        NativePlayerView play = this.player;
        if (play != null) {
            play.handleMethodCall(PlayerMethod.pause, null);
        }
    }

    public final void play() {
        NativePlayerView play = this.player;
        if (play != null) {
            play.handleMethodCall(PlayerMethod.play, null);
        }
    }

    /** The mute state, as the view answers it (property 9); null without a view. */
    public final Boolean getMuted() {
        NativePlayerView play = this.player;
        return play != null ? (Boolean) play.getProperty(9) : null;
    }

    /**
     * Unlike setMutedWithTracking, this publishes no event and passes the Boolean through as
     * given, including null.
     */
    public final void setMuted(Boolean mute) {
        NativePlayerView playe = this.player;
        if (playe != null) {
            playe.setProperty(9, mute);
        }
    }

    /**
     * Reads property 6 from the view and casts it to MediaClip; returns null when no view is
     * attached.
     */
    public final MediaClip getMediaClip() {
        NativePlayerView play = this.player;
        return (MediaClip) (play != null ?
                play.getProperty(6) : null);
    }

    public PlayerController(NativePlayerView playerView, EventBusImpl eventListener) {
        this.player = playerView;
        this.eventListener = eventListener;
    }

    public NativePlayerView player;
    public final EventBusImpl eventListener;
}
