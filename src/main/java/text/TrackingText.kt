/*
 * Trimming comes before the blank test, so "  Sport " becomes "sport"; Locale.ROOT keeps the
 * result the same under every device locale.
 */
package text

import java.util.Locale

/** A chapter as it is tracked: trimmed and lower case; null when absent or blank. */
fun String?.formatChapter(): String? {
    val chapter = this?.trim() ?: return null
    return if (chapter.isEmpty()) null else chapter.lowercase(Locale.ROOT)
}
