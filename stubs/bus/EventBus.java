package bus;

/**
 * Stand-in for the video player SDK's event bus type (see EventBusImpl). The SDK's views and
 * controllers name the bus type under several packages; each of those types is this one.
 */
public interface EventBus extends eventbus.EventBus, events.EventBus, api.EventBus, app.events.EventBus {
}
