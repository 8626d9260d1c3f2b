/*
 * Holds one language's ISO code and its map from English source phrases to translated text, with
 * value equality over both fields.
 */
package app.content;

import java.util.LinkedHashMap;

public final class Language {
    public final String iso;
    public final LinkedHashMap translations;

    public Language(String iso, LinkedHashMap translations) {
        this.iso = iso;
        // The map is stored as passed, not copied, so entries the caller adds afterwards count in
        // equals and hashCode.
        this.translations = translations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Language)) {
                return false;
            } else {
                Language that = (Language) other;
                if (!this.iso.equals(that.iso)) {
                    return false;
                } else if (!this.translations.equals(that.translations)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null iso or map throws NullPointerException here and
        // in equals.
        int result = this.iso.hashCode();
        return this.translations.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "Language(iso=" + this.iso + ", translations=" + this.translations + ")";
    }
}
