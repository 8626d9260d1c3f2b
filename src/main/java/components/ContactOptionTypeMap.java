package components;

import app.imagery.ContactOptionType;

import nl.beltevia.news.models.ContactOptionItem$Type$Companion;

/**
 * This table is indexed by ContactOptionType ordinal. Only ordinal 0 maps to 1, and every other
 * entry stays 0.
 */
public abstract class ContactOptionTypeMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[ContactOptionType.values().length];
        try {
            ContactOptionItem$Type$Companion companion = ContactOptionType.Companion;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        switchMap = map;
    }
}
