package adplayer

internal class SeekPosition(timecode: String, val label: String) {
    /**
     * Seconds to millis, e.g. "1.0004" gives 1000, because sub-millisecond parts are truncated.
     */
    val positionInMillis = (timecode.toFloat() * 1000).toLong()
}
