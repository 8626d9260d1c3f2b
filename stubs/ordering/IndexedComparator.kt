package ordering

import adplayer.SeekPosition
import adplayer.SeekTimestamp

/**
 * Stand-in for the video player SDK's sort orders of its time bar: 1 chapters and 2 highlights by
 * their time, others (segments) as they come.
 */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        1 -> (a as SeekTimestamp).millis.compareTo((b as SeekTimestamp).millis)
        2 -> (a as SeekPosition).millis.compareTo((b as SeekPosition).millis)
        else -> 0
    }
}
