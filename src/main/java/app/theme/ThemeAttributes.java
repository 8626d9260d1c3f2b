/*
 * Holds thirteen attribute ids in ascending numeric order, as Android's styled-attribute lookup
 * expects them.
 */
package app.theme;

// Styleable attribute ids.
public abstract class ThemeAttributes {

    public static final int[] attributeIds = {
            16843071,
            16843072,
            2130968761,
            2130968762,
            2130968763,
            2130968765,
            2130968766,
            2130968767,
            2130968996,
            2130968997,
            2130968999,
            2130969000,
            2130969002
    };
}
