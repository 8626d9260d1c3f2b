package adplayer

internal class SeekTimestamp(timecode: String, val label: String) {
    /**
     * Timecode is seconds as text, e.g. "12.5" gives 12500; a non-numeric value throws.
     */
    val totalMillis = (timecode.toFloat() * 1000).toLong()
}
