/*
 * A process-wide map that threads can share; ConcurrentHashMap rejects null keys and values.
 */
package timing

import java.util.concurrent.ConcurrentHashMap

/** The times (epoch millis) kept per component id, which ContentItem2.getTimestamp reads for the ad models. */
object TimestampStore {
    @JvmField
    val timestamps: MutableMap<String, Long> = ConcurrentHashMap()
}
