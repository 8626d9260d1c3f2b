/*
 * Error screen that picks its message from bus events and shows it when made visible. onEvent
 * stores a string resource chosen by event ordinal. The next setVisibility call writes the stored
 * text, or a default, into messageView and then clears it, so each stored message is shown at most
 * once.
 */
package adplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Map;

import bus.EventBusImpl;
import eventbus.EventBus;
import eventbus.EventListener;
import model.EventType;

public final class ErrorScreenView extends ConstraintLayout implements EventListener {
    @Override
    public final void onEvent(EventType eventType, Map params) {
        int ordinal = eventType.ordinal();
        // Ordinal 1 selects one string and ordinals 7 and 22 select another. Every other event
        // returns early without logging.
        if (ordinal != 1) {
            if (ordinal != 7 && ordinal != 22) {
                return;
            }
            this.message = getContext().getString(2132017763);
        } else {
            this.message = getContext().getString(2132017762);
        }
        String str = "Processed event: " + eventType;
        Log.d("ErrorScreenView", str.concat("\n"));
    }

    public final EventBus getEventBus() {
        return this.eventBus;
    }

    public final void setEventBus(EventBus eventBus) {
        // Unsubscribing from the old bus first stops the view from receiving events from two
        // buses. Setting the same bus again unsubscribes it and then subscribes it again.
        EventBus current = this.eventBus;
        if (current != null) {
            ((EventBusImpl) current).unsubscribe(this);
        }
        this.eventBus = eventBus;
        if (eventBus != null) {
            ((EventBusImpl) eventBus).subscribe(this);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Without a message from an event, the default error text is shown.
        if (this.message == null) {
            this.message = getContext().getString(2132017764);
        }
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(this.message);
        }
        // Cleared even when messageView is null, so a later show without a fresh event falls back
        // to the default text.
        this.message = null;
    }

    public EventBus eventBus;
    public String message;
    public TextView messageView;

    public ErrorScreenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
