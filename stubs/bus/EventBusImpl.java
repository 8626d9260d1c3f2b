package bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import events.EventListener;
import model.EventType;

/**
 * Stand-in for the video player SDK's event bus (the SDK is not part of this build): the player's
 * views and controllers register on it and hear each event published on it, in the order they
 * registered, on the main thread. The player code calls the same two actions (register, publish)
 * under several names, which are all here.
 */
public class EventBusImpl implements EventBus {
    public List<EventListener> listeners = new ArrayList<>();
    /** Listeners added or removed while an event is being delivered; applied after it. */
    public List<EventListener> pendingAdditions = new ArrayList<>();
    public List<EventListener> pendingRemovals = new ArrayList<>();
    private int delivering;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void register(Object listener) {
        if (delivering > 0) {
            pendingRemovals.remove(listener);
            pendingAdditions.add((EventListener) listener);
        } else if (!listeners.contains(listener)) {
            listeners.add((EventListener) listener);
        }
    }

    public void unregister(Object listener) {
        if (delivering > 0) {
            pendingAdditions.remove(listener);
            pendingRemovals.add((EventListener) listener);
        } else {
            listeners.remove(listener);
        }
    }

    @Override
    public void subscribe(EventListener listener) {
        register(listener);
    }

    @Override
    public void unsubscribe(EventListener listener) {
        unregister(listener);
    }

    public void addListener(Object listener) {
        register(listener);
    }

    public void removeListener(Object listener) {
        unregister(listener);
    }

    /** Delivers the event to every listener; from another thread it is handed to the main thread. */
    public void publish(EventType type, Map params) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> publish(type, params));
            return;
        }
        delivering++;
        try {
            for (EventListener listener : new ArrayList<>(listeners)) {
                if (!pendingRemovals.contains(listener)) {
                    listener.onEvent(type, params);
                }
            }
        } finally {
            delivering--;
        }
        if (delivering == 0) {
            for (EventListener added : pendingAdditions) {
                if (!listeners.contains(added)) {
                    listeners.add(added);
                }
            }
            listeners.removeAll(pendingRemovals);
            pendingAdditions.clear();
            pendingRemovals.clear();
        }
    }

    public void publish(EventType type) {
        publish(type, null);
    }

    public void publishWithParams(EventType type, Map params) {
        publish(type, params);
    }

    public void emit(EventType type) {
        publish(type, null);
    }

    public void emit(EventType type, Map params) {
        publish(type, params);
    }

    public void emitWithData(EventType type, Map params) {
        publish(type, params);
    }

    public void post(EventType type, Map params) {
        publish(type, params);
    }

    public void trigger(EventType type) {
        publish(type, null);
    }

    public void trigger(EventType type, Map params) {
        publish(type, params);
    }
}
