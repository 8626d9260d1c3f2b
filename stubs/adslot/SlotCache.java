package adslot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the slots of the running app by id (core.SdkState.contentCache()).
 */
public final class SlotCache {
    public final Map<String, AdSlot> slots = new ConcurrentHashMap<>();
}
