/*
 * Switch lookup tables built at class load. stateMapping has two slots: index 1 maps to case 1 and
 * index 0 stays 0. The EventType table maps ordinals 0, 6, 79, 80, 81, 121 and 122 to cases 1
 * through 7 in that order, and the write at index 122 needs EventType to have at least 123
 * constants.
 */
package adplayer;

import model.EventType;

public abstract class PlayerStateSwitchMap {
    public static final int[] stateMapping;

    static {
        int[] mapping = new int[2];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        stateMapping = mapping;
        int[] eventMapping = new int[EventType.values().length];
        try {
            eventMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            eventMapping[6] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            eventMapping[79] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            eventMapping[80] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            eventMapping[81] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            eventMapping[121] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            eventMapping[122] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
