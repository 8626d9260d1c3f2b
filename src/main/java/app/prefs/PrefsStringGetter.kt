/*
 * Reads a string from a SharedPreferences kept in a MultiTypeHolder. The kind value chooses how
 * the default value is handled.
 */
package app.prefs

import android.content.SharedPreferences
import app.webkit.compat.MultiTypeHolder

internal class PrefsStringGetter(
    private val prefsHolder: MultiTypeHolder,
    private val kind: Int,
) : Function2<String, String?, String?> {
    override fun invoke(k: String, d: String?): String? {
        return when (kind) {
            0 -> (prefsHolder.holder as SharedPreferences).getString(k, d)
            else -> (prefsHolder.holder as SharedPreferences).getString(k, d!!) as String
        }
    }
}
