/*
 * Builds lookup tables once, at class load, that turn enum ordinals into small dense case numbers
 * for switch statements. The IMA table maps fifteen AdEventType constants to 1..15 in the listed
 * order and is exposed through the public static field. Entries for any other constant stay 0. The
 * AdEventKind and EventType tables are filled by fixed indices in the same initializer.
 */
package adplayer;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import model.AdEventKind;
import model.EventType;

public abstract class AdEventSwitchMap {
    /**
     * Indexed by AdEvent.AdEventType ordinal. A value of 0 means the type has no case, so a switch
     * over it falls to default; for example, the slot at COMPLETED's ordinal holds 6.
     */
    public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType;

    static {
        int[] mapping = new int[AdEvent.AdEventType.values().length];
        // Each assignment sits in its own try block. A constant missing from the IMA library at
        // runtime raises NoSuchFieldError, which is caught and leaves that slot 0 while the
        // remaining types are still mapped.
        try {
            mapping[AdEvent.AdEventType.LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.FIRST_QUARTILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.MIDPOINT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.THIRD_QUARTILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.COMPLETED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.ALL_ADS_COMPLETED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.CLICKED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.TAPPED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.SKIPPED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.CONTENT_RESUME_REQUESTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.PAUSED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.RESUMED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdEvent.AdEventType.AD_PROGRESS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = mapping;
        // Sized from AdEventKind so that kind ordinals are valid indices. Indices 0 through 7
        // receive 1 through 8, which needs AdEventKind to have at least eight constants, since an
        // out-of-range write is not a NoSuchFieldError.
        int[] kindMapping = new int[AdEventKind.values().length];
        try {
            kindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[7] = 8;
        } catch (NoSuchFieldError e) {}
        // EventType ordinals 0, 79, 80 and 81 get cases 1 to 4, and every other EventType maps to
        // 0.
        int[] eventMapping = new int[EventType.values().length];
        try {
            eventMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            eventMapping[79] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            eventMapping[80] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EventType bb_embed_loaded = EventType.bb_embed_loaded;
            eventMapping[81] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
