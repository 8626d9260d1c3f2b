package app.util

/** Stand-in for the name of a consent privacy-options requirement status (the UMP's numbering). */
object StatusLabels {
    @JvmStatic
    fun privacyOptionsStatusName(status: Int): String = when (status) {
        1 -> "NOT_REQUIRED"
        2 -> "REQUIRED"
        else -> "UNKNOWN"
    }
}
