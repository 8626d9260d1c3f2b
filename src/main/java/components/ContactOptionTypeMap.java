package components;

import app.imagery.ContactOptionItemType;

/**
 * This table is indexed by ContactOptionItemType ordinal. Only ordinal 0 maps to 1, and every other
 * entry stays 0.
 */
public abstract class ContactOptionTypeMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[ContactOptionItemType.values().length];
        try {
            ContactOptionItemType.Companion companion = ContactOptionItemType.Companion;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        switchMap = map;
    }
}
