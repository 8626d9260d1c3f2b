/*
 * Switch lookup table for EventType built at class load. Ordinal 30 maps to case 1 and every other
 * ordinal to 0, so a switch over this table has a single non-default case.
 */
package adplayer;

import model.EventType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$model$EventType;

    static {
        int[] mapping = new int[EventType.values().length];
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            mapping[30] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$EventType = mapping;
    }
}
