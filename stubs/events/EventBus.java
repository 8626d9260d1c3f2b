package events;

/** Stand-in for the video player SDK's event bus type (see bus.EventBusImpl). */
public interface EventBus {
}
