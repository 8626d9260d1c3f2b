package adslot;

import java.util.LinkedHashMap;
import java.util.Map;

import core.SdkState;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * an ad slot: its id, the ad unit it asks for and the key-values handed to it. A new slot is
 * registered in the SDK's slot cache, where the ad web view looks it up by id.
 */
public final class AdSlot {
    private final String id;
    private final String unitId;
    public final Map<String, String> values = new LinkedHashMap<>();

    public AdSlot(String id, String unitId) {
        this.id = id;
        this.unitId = unitId;
        SdkState.contentCache().slots.put(id, this);
    }

    public String getId() {
        return id;
    }

    public String slotId() {
        return unitId;
    }

    public void applyParameters(Map parameters) {
        values.putAll(parameters);
    }

    public void updateValues(Map parameters) {
        values.putAll(parameters);
    }

    @Override
    public String toString() {
        return "AdSlot(" + id + ", " + unitId + ")";
    }
}
