package app.editor.text;

/**
 * Shared defaults; the overlay is built with every argument null.
 */
public abstract class DefaultTextSettings {
    public static final ControlsOverlay defaultSettings = new ControlsOverlay(null, null, null, null);
    public static final Z8.n_2 defaultRegion = Pb.d_2.o(DefaultKeys.REGION);

    public static final Z8.n_2 defaultLocale = Pb.d_2.o(DefaultKeys.LOCALE);

    public static final Z8.n_2 defaultCountry = Pb.d_2.o(DefaultKeys.COUNTRY);
}
