/*
 * Splits a second count into days, hours, minutes and seconds and keeps the first two nonzero
 * parts, in English, with a plural s where the count is not 1.
 */
package format

import java.util.Locale

/** A storage duration in seconds as the largest two units of days, hours, minutes and seconds. */
class DurationFormatter(private val locale: Locale) {
    fun format(seconds: Long): String {
        val units = listOf(86400L to "day", 3600L to "hour", 60L to "minute", 1L to "second")
        var rest = seconds
        val parts = mutableListOf<String>()
        for ((size, name) in units) {
            val count = rest / size
            rest %= size
            // Example: 90061 gives 1 day and 1 hour; the minute and the second are computed but
            // fall past the limit of two. Zero counts are skipped, so 3601 gives 1 hour 1 second.
            if (count > 0 && parts.size < 2) parts += String.format(locale, "%d %s%s", count, name, if (count == 1L) "" else "s")
        }
        // Zero or negative input leaves no parts, which gives 0 seconds.
        return parts.ifEmpty { listOf("0 seconds") }.joinToString(" ")
    }
}
