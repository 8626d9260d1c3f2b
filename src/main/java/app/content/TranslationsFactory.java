/*
 * Builds a fresh LanguageTable on every call, holding six Language entries that each map the same
 * three English phrases, Live in, day and days, to that language's wording. The shared INSTANCE
 * has arity 0 because invoke takes no arguments.
 */
package app.content;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TranslationsFactory extends Lambda implements Function0 {
    public static final TranslationsFactory INSTANCE = new TranslationsFactory(0);

    public TranslationsFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        LanguageTable languageTable = new LanguageTable();
        ArrayList list = new ArrayList();
        // The list is attached before any entry is added; the first two languages go in through
        // this local and the rest through languageTable.languages, the same ArrayList, giving the
        // order nl, en, sv, pl, de, da.
        languageTable.languages = list;

        Language nl = new Language("nl", new LinkedHashMap());
        nl.translations.put("Live in", "Live over");
        nl.translations.put("day", "dag");
        nl.translations.put("days", "dagen");
        list.add(nl);

        Language en = new Language("en", new LinkedHashMap());
        en.translations.put("Live in", "Live in");
        en.translations.put("day", "day");
        en.translations.put("days", "days");
        list.add(en);

        Language sv = new Language("sv", new LinkedHashMap());
        sv.translations.put("Live in", "Live om");
        sv.translations.put("day", "dag");
        sv.translations.put("days", "dagar");
        languageTable.languages.add(sv);

        Language pl = new Language("pl", new LinkedHashMap());
        pl.translations.put("Live in", "Na żywo za");
        pl.translations.put("day", "dzień");
        pl.translations.put("days", "dni");
        languageTable.languages.add(pl);

        Language de = new Language("de", new LinkedHashMap());
        de.translations.put("Live in", "Live in");
        de.translations.put("day", "Tag");
        de.translations.put("days", "Tage");
        languageTable.languages.add(de);

        // The ISO code is da even though the local is named dk.
        Language dk = new Language("da", new LinkedHashMap());
        dk.translations.put("Live in", "Live om");
        dk.translations.put("day", "dag");
        dk.translations.put("days", "dage");
        languageTable.languages.add(dk);

        return languageTable;
    }
}
