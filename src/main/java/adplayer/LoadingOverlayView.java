/*
 * Overlay that shows or hides a loading spinner in response to bus events. setEventBus moves the
 * subscription from any previous bus to the new one. After that, onEvent toggles loadingView,
 * which is supplied through setProgressBar. The control bar fields are held here for other code to
 * read and write.
 */
package adplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Map;

import bus.EventBusImpl;
import eventbus.EventBus;
import eventbus.EventListener;
import model.EventType;

public final class LoadingOverlayView extends ConstraintLayout implements EventListener {
    @Override
    public final void onEvent(EventType eventType, Map params) {
        int ordinal = eventType.ordinal();
        View view = this.loadingView;
        // Event ordinal 83 shows the spinner; the others listed here hide it.
        switch (ordinal) {
            case 0:
            case 3:
            case 6:
            case 7:
            case 22:
                if (view != null) {
                    // 8 is View.GONE, so the spinner also stops taking layout space instead of
                    // only turning invisible.
                    view.setVisibility(8);
                }
                return;
            case 83:
                if (view != null) {
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                }
                return;
            // Other events leave the spinner as it is, so its state persists until one of the
            // listed ordinals arrives.
            default:
                return;
        }
    }

    public final EventBus getEventBus() {
        return this.eventBus;
    }

    public final void setEventBus(EventBus eventBus) {
        EventBus current = this.eventBus;
        // Unsubscribing from the old bus first stops the overlay from reacting to two buses.
        // Passing null simply detaches it.
        if (current != null) {
            ((EventBusImpl) current).unsubscribe(this);
        }
        this.eventBus = eventBus;
        if (eventBus != null) {
            ((EventBusImpl) eventBus).subscribe(this);
        }
    }

    public EventBus eventBus;
    public ProgressBar loadingView;

    public LoadingOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // The spinner under the name NativePlayerView sets it, and the control bar state that its
    // screen update reads.
    public View controlBar;
    public boolean controlBarEnabled;
    public boolean visibilitySuppressedByMode;

    public final ProgressBar getProgressBar() {
        return this.loadingView;
    }

    public final void setProgressBar(ProgressBar progressBar) {
        this.loadingView = progressBar;
    }
}
