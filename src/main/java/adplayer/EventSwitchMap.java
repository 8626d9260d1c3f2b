/*
 * Builds a lookup table for switching on EventType: index 6 maps to case 1, and every other index
 * stays 0.
 */
package adplayer;

import model.EventType;

public abstract class EventSwitchMap {

    public static final int[] $SwitchMap$events$EventType;

    static {
        int[] iArr = new int[EventType.values().length];
        // NoSuchFieldError is swallowed so class initialization survives an enum that lacks the
        // constant.
        try {
            EventType embedLoaded = EventType.bb_embed_loaded;
            iArr[6] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$events$EventType = iArr;
    }
}
