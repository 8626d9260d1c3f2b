package adplayer

internal class SeekTimestamp(timecode: String, @JvmField val label: String) {
    /**
     * Timecode is seconds as text, e.g. "12.5" gives 12500; a non-numeric value throws.
     */
    val totalMillis = (timecode.toFloat() * 1000).toLong()

    /** The time as the time bar reads it. */
    @JvmField
    val millis = totalMillis
}
