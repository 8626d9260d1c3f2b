/*
 * Linear layout holding three ControlButtons, a shared event bus and a playback controller.
 * setEventBus stores the bus and hands it to every button, so all three buttons must be set before
 * it is called. A button replaced later receives the bus only on the next setEventBus call.
 */
package adplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import bus.EventBus;
import app.embed.PlaybackController;

public final class NativePlayerLayout extends LinearLayout {
    public EventBus eventBus;
    public PlaybackController programController;
    public ControlButton headerView;
    public ControlButton contentView;
    public ControlButton footerView;

    public final EventBus getEventBus() {
        return this.eventBus;
    }

    public final PlaybackController getProgramController() {
        return this.programController;
    }

    public final void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
        // All three buttons get the same bus; a null button throws here before the ones after it
        // are updated.
        this.headerView.setEventBus(eventBus);
        this.contentView.setEventBus(this.eventBus);
        this.footerView.setEventBus(this.eventBus);
    }

    public final void setProgramController(PlaybackController playbackController) {
        // programController is only stored and returned; nothing in this class calls it.
        this.programController = playbackController;
    }

    public NativePlayerLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // The three buttons under the names NativePlayerView gives them: back, play, forward.
    public final ControlButton getBackwardButton() {
        return this.headerView;
    }

    public final void setBackwardButton(ControlButton button) {
        this.headerView = button;
    }

    public final ControlButton getPlayButton() {
        return this.contentView;
    }

    public final void setPlayButton(ControlButton button) {
        this.contentView = button;
    }

    public final ControlButton getForwardButton() {
        return this.footerView;
    }

    public final void setForwardButton(ControlButton button) {
        this.footerView = button;
    }
}
