/*
 * Moves locale lists between Configuration objects, the process default and LocaleListCompat by
 * serializing them to comma-separated language tags and parsing those back; for example, [en-US,
 * nl-NL] becomes "en-US,nl-NL". applyLocaleIfChanged records a locale change into a delta
 * configuration.
 */
package app.interop;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class ConfigurationHelper {
    public static void applyLocaleIfChanged(Configuration baseConfiguration, Configuration newConfiguration, Configuration delta) {
        LocaleList baseLocales = baseConfiguration.getLocales();
        LocaleList newLocales = newConfiguration.getLocales();
        // Writes to delta only when the lists differ, and then also copies the single legacy
        // locale field so that both stay consistent.
        if(!PlatformApi.localeListEquals(newLocales, baseLocales)) {
            delta.setLocales(newLocales);
            delta.locale = newConfiguration.locale;
        }
    }

    public static LocaleListCompat getLocales(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListCompat locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    public static void setLocales(Configuration configuration, LocaleListCompat locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }
}
