/*
 * Wraps an Android Resources object, optionally switched to a given language tag, and reads
 * strings from it.
 */
package app.content2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import lang2.Intrinsics;

public final class LocalizedResources {
    public final Resources resources;

    /**
     * A null tag keeps the context's own resources. Otherwise the configuration is copied, its
     * locale is set from Locale.forLanguageTag (for example "nl-NL"), and a configuration context
     * supplies resources that resolve strings in that language.
     */
    public LocalizedResources(Context context, String str) {
        Resources resources;
        if (str == null) {
            resources = context.getResources();
        } else {
            // Copying first leaves the context's own configuration unchanged.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(Locale.forLanguageTag(str));
            resources = context.createConfigurationContext(configuration).getResources();
        }
        this.resources = resources;
    }

    public LocalizedResources(Resources resources) {
        this.resources = resources;
    }

    public String getLocalizedString(int i) {
        // Resources.getString throws for an id it does not know instead of returning null.
        String string = this.resources.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
