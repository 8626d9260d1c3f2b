package app.text

/** A file name made of its parts in order, e.g. "JPEG_" + "20240101_120000" + "_". */
fun buildFileName(prefix: String, stamp: String, suffix: String): String = prefix + stamp + suffix
