package eventbus;

import events.EventListener;

/** Stand-in for the video player SDK's event bus type (see bus.EventBusImpl), as its views join it. */
public interface EventBus {
    void subscribe(EventListener listener);

    void unsubscribe(EventListener listener);
}
