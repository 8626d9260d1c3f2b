package app.interop;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigurationHelper {
    /**
     * delta is written only when the locale lists differ. Both the list and the single locale
     * field are set so they stay consistent.
     */
    public static void applyLocaleIfChanged(Configuration baseConfiguration, Configuration newConfiguration, Configuration delta) {
        LocaleList baseLocales = baseConfiguration.getLocales();
        LocaleList newLocales = newConfiguration.getLocales();
        if(!PlatformApi.localeListEquals(newLocales, baseLocales)) {
            delta.setLocales(newLocales);
            delta.locale = newConfiguration.locale;
        }
    }

    public static Z.j getLocales(Configuration configuration) {
        // Locales are carried across as a language-tag string.
        return Z.j.b(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(Z.j locales) {
        // This changes the process-wide default locale list, not just one configuration.
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.a.a()));
    }

    public static void setLocales(Configuration configuration, Z.j locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.a.a()));
    }
}
