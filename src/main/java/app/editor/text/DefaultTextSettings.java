package app.editor.text;

/**
 * Shared defaults; the overlay is built with every argument null.
 */
public abstract class DefaultTextSettings {
    public static final ControlsOverlay defaultSettings = new ControlsOverlay(null, null, null, null);
    public static final kotlin.Lazy defaultRegion = Pb.d_2.o(DefaultKeys.REGION);

    public static final kotlin.Lazy defaultLocale = Pb.d_2.o(DefaultKeys.LOCALE);

    public static final kotlin.Lazy defaultCountry = Pb.d_2.o(DefaultKeys.COUNTRY);
}
