package app.editor.text;

/**
 * Static defaults: a ControlsOverlay built with all-null arguments, plus region, locale and
 * country values that are each computed on first access by their DefaultKeys initializer.
 */
public abstract class DefaultTextSettings {
    public static final ControlsOverlay defaultSettings = new ControlsOverlay(null, null, null, null);
    public static final kotlin.Lazy defaultRegion = kotlin.LazyKt.lazy(DefaultKeys.REGION);

    public static final kotlin.Lazy defaultLocale = kotlin.LazyKt.lazy(DefaultKeys.LOCALE);

    public static final kotlin.Lazy defaultCountry = kotlin.LazyKt.lazy(DefaultKeys.COUNTRY);
}
