package adplayer

internal class SeekPosition(timecode: String, @JvmField val label: String) {
    /**
     * Seconds to millis, e.g. "1.0004" gives 1000, because sub-millisecond parts are truncated.
     */
    val positionInMillis = (timecode.toFloat() * 1000).toLong()

    /** The time as the time bar reads it. */
    @JvmField
    val millis = positionInMillis
}
