/*
 * Holds the player's mute flag and turns changes to it into bb_master_mute or bb_master_unmute
 * events on the attached bus. onEvent reacts only to bb_embed_loaded, reading the embed's playout
 * autoMute value to decide whether to mute.
 */
package app.embed;

import android.util.Log;

import api.EventBus;
import api.EventListener;

import com.selnorix.bbnativeshared.model.EmbedObject;

import bus.EventBusImpl;

import model.EventType;

import java.util.Map;

// Tracks the master mute state and applies the embed's auto-mute setting
// once an embed has loaded.
public final class MasterController implements EventListener {
    /**
     * Bus for mute events; while null, setMuted still updates the flag but no event is sent.
     */
    public EventBus listener;
    public double volume;
    /**
     * Kept across embeds: an embed whose playout data has no autoMute value leaves the previous
     * embed's setting in place.
     */
    public boolean autoMuted;
    public boolean muted;

    // Fires a mute/unmute event only when the state actually changes.
    public final void setMuted(boolean isMuted) {
        // Example: with muted false, setMuted(true) stores true and triggers bb_master_mute. A
        // second setMuted(true) stores true again and triggers nothing.
        boolean previous = this.muted;
        this.muted = isMuted;
        if (isMuted != previous) {
            if (isMuted) {
                EventBus eventBus = this.listener;
                if (eventBus != null) {
                    EventBusImpl eventBusImpl = (EventBusImpl) eventBus;
                    eventBusImpl.trigger(EventType.bb_master_mute);
                }
            } else {
                EventBus eventBus = this.listener;
                if (eventBus != null) {
                    EventBusImpl eventBusImpl = (EventBusImpl) eventBus;
                    eventBusImpl.trigger(EventType.bb_master_unmute);
                }
            }
        }
    }

    @Override
    public final void onEvent(EventType eventType, Map data) {
        n9.i_2.e(eventType, "eventType");
        switch (eventType) {
            case bb_embed_loaded:
                if (data != null && data.get("embedObject") != null) {
                    EmbedObject embed = (EmbedObject) data.get("embedObject");
                    if (embed != null && embed.getPlayoutData() != null) {
                        if (embed.getPlayoutData().getAutoMute() != null) {
                            this.autoMuted = n9.i_2.a(embed.getPlayoutData().getAutoMute(), "true");
                        }
                        // Auto-mute only ever mutes; when it is off, the current mute state is
                        // left unchanged rather than unmuted.
                        if (this.autoMuted) {
                            this.setMuted(true);
                        }
                    }
                }
                // Only bb_embed_loaded is logged; every other event type returns without any
                // effect.
                StringBuilder sb = new StringBuilder("Processed event: ");
                sb.append(eventType);
                sb.append(" data: ");
                sb.append(data);
                String message = sb.toString();
                n9.i_2.e(message, "message");
                String message2 = message.concat("\n");
                n9.i_2.e(message2, "message");
                Log.d("MasterController", message2);
                return;
            default:
                return;
        }
    }

    public final boolean isMuted() {
        return this.muted;
    }

    /** Whether the player follows the system volume; the stand-in players keep their own volume. */
    public boolean handlesSystemVolume;

    /**
     * Only stores the flag; volume and mute state are not touched here.
     */
    public final void handleSystemVolume(boolean handle) {
        this.handlesSystemVolume = handle;
    }
}
