package bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import model.EventType;

/**
 * Stand-in for the video player SDK's event bus (the SDK is not part of this build): it keeps the
 * events published on it, in order, with their parameters.
 */
public class EventBusImpl {
    public final List<Object[]> published = new ArrayList<>();

    public void publishWithParams(EventType type, Map params) {
        published.add(new Object[]{type, params});
    }
}
