// AppUtilsLibraryKinds: library code that had been merged into app/href/AppUtils.kt (a byte-buffer
// segment helper, a text-editor format, a multimap walk, the EdgeEffect compat calls, a set difference
// and an SDK's anonymous-device-id store). Nothing in the app calls these; they stand here, as they stood,
// out of the build (listed in build-excludes.txt), so AppUtils keeps only the app's own jobs.
package app.href

import buffer.BufferState
import editor.PlainFormat
import editor.TextEditor
import editor.TextFormat
import events.AnonymousIdStore
import failure.FailureHandler
import multimap.MultiValueMap
import widget.EdgeEffectApi31
import widget.EdgeEffectLegacy
import android.widget.EdgeEffect
import java.util.UUID

object AppUtilsLibraryKinds {
    /**
     * The size is read after compact() runs. A segment that is empty at that point is replaced by
     * BufferState.EMPTY, so callers must use the returned value.
     */
    fun clearIfEmpty(buffer: BufferState): BufferState {
        buffer.segment.compact()
        return if (buffer.segment.size > 0) {
            buffer
        } else {
            BufferState.EMPTY
        }
    }

    fun appendFormat(editor: TextEditor, format: TextFormat) {
        // Only a PlainFormat inserts its text; any other TextFormat passes through the when with
        // no effect.
        when (format) {
            is PlainFormat -> editor.insert(format.text)
        }
    }

    fun forEachEntry(values: MultiValueMap, body: (String, List<String>) -> Unit) {
        // body runs once for each entry, in the order entries() yields them, with the key and its
        // full value list.
        for ((key, entryValues) in values.entries()) {
            body(key, entryValues)
        }
    }

    fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
        // Below API 31 no distance is read from the effect, and this returns 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectApi31.getDistance(edgeEffect)
        } else {
            0f
        }
    }

    fun onPullDistance(
        edgeEffect: EdgeEffect,
        deltaDistance: Float,
        displacement: Float,
    ): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement)
        } else {
            EdgeEffectLegacy.onPull(edgeEffect, deltaDistance, displacement)
            // Before API 31 the legacy pull is applied, and the full deltaDistance is returned
            // unchanged.
            deltaDistance
        }
    }

    fun minusElements(
        receiver: Set<Any?>,
        elements: Set<Any?>,
    ): Set<Any?> {
        val convertToList = elements.asCollection()
        // With nothing to remove, receiver goes through copyToSet and the membership loop is
        // skipped.
        if (convertToList.isEmpty()) {
            return CollectionUtils.copyToSet(receiver)
        }
        return if (convertToList is Set) {
            // When the elements form a Set, the result keeps receiver's iteration order; for
            // example, receiver {1, 2, 3} minus {2} gives {1, 3}.
            val result = LinkedHashSet<Any?>()
            for (element in receiver) {
                if (!convertToList.contains(element)) {
                    result.add(element)
                }
            }
            result
        } else {
            // Otherwise, a mutable copy of receiver drops every element found in the collection.
            receiver.toMutableSet().apply { removeAll(convertToList) }
        }
    }

    fun getAnonymousDeviceId(context: Context): String {
        // The unlocked check lets calls after the first skip the lock, and the second check inside
        // the lock stops two threads from both generating an id.
        if (AnonymousIdStore.getDeviceGuid() == null) {
            synchronized(AnonymousIdStore.getLock()) {
                if (AnonymousIdStore.getDeviceGuid() == null) {
                    // A previously stored id is loaded first, so once written, the same id is
                    // returned on later runs.
                    val storedGuid = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .getString("anonymousAppDeviceGUID", null)
                    // When the store is marked as failing, the assignment is skipped; an exception
                    // thrown during assignment goes to FailureHandler instead of propagating.
                    if (!FailureHandler.isObjectFailing(AnonymousIdStore::class.java)) {
                        try {
                            AnonymousIdStore.deviceGuid = storedGuid
                        } catch (e: Throwable) {
                            FailureHandler.handleThrowable(e, AnonymousIdStore::class.java)
                        }
                    }
                    if (AnonymousIdStore.getDeviceGuid() == null) {
                        // A random UUID is made only when no stored id was loaded. It is then
                        // written back to the preferences asynchronously through apply.
                        val newGuid = "" + UUID.randomUUID().toString()
                        if (!FailureHandler.isObjectFailing(AnonymousIdStore::class.java)) {
                            try {
                                AnonymousIdStore.deviceGuid = newGuid
                            } catch (e: Throwable) {
                                FailureHandler.handleThrowable(e, AnonymousIdStore::class.java)
                            }
                        }
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                            .putString("anonymousAppDeviceGUID", AnonymousIdStore.getDeviceGuid()).apply()
                    }
                }
            }
        }
        // checkNotNull throws IllegalStateException if the store still reports no id at this
        // point.
        return checkNotNull(AnonymousIdStore.getDeviceGuid())
    }
}
