// NewsUtilsLibraryKinds: library code that had been merged into app/util/NewsUtils.kt (a FLAC seek-table
// reader, the stdlib's suspend-function coroutine start, a ktor write-session flush and a broadcast
// receiver's goAsync launch). Nothing in the app calls these; they stand here, as they stood, out of the
// build (listed in build-excludes.txt).
package app.util

import app.coroutines.ContextCoroutineStarter
import app.coroutines.CoroutineStarter
import app.interop.ByteReader
import app.tracking.TrackingListener
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.HasWriteSession
import io.ktor.utils.io.core.Buffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.launch

object NewsUtilsLibraryKinds {
        /**
         * The layout is one skipped byte, then the chunk size, then 18-byte points. A chunk size
         * of 40 gives 2 points, and the 4 leftover bytes are skipped at the end.
         */
        @JvmStatic
        fun ByteReader.readSeekTable(): TrackingListener {
            skip(1)
            val chunkSize = readUInt()
            // Integer division drops any remainder; a chunk size below 18 gives zero points, the
            // loop never runs, and the whole chunk is skipped at the end.
            val numPoints = chunkSize / 18 // 8 + 8 + 2
            // The end position is taken after the size field, so it marks the end of the point
            // data.
            val pos = this.pos.toLong() + chunkSize

            // Both arrays start at the full point count, so they are copied only when a -1 sample
            // number ends the table early.
            var sampleNumbers = LongArray(numPoints)
            var offsets = LongArray(numPoints)
            for (i in 0..<numPoints) {
                // Each point is read as an 8-byte sample number, an 8-byte offset and 2 skipped
                // bytes, the 18 bytes the division above assumes.
                val sampleNumber = readULong()
                // A sample number of -1 ends the table early, and both arrays are trimmed to the
                // points read so far.
                if (sampleNumber == -1L) {
                    sampleNumbers = sampleNumbers.copyOf(i)
                    offsets = offsets.copyOf(i)
                    break
                }
                sampleNumbers[i] = sampleNumber
                offsets[i] = readULong()
                skip(2)
            }

            // The reader always finishes at the chunk end, even after an early stop or with
            // trailing bytes.
            skip((pos - this.pos).toInt())
            return TrackingListener(22, sampleNumbers, offsets)
        }

        /**
         * p receives receiver first and a wrapper around continuation second, and whatever p
         * returns, including a suspension marker, is handed back unchanged.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun runSuspended(
            p: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: AbstractCoroutine<Any?>,
            continuation: AbstractCoroutine<Any?>,
        ): Any? {
            val context = continuation.context
            // The identity check picks CoroutineStarter only when the context is exactly
            // EmptyCoroutineContext.
            return if (context === EmptyCoroutineContext) p(receiver, CoroutineStarter(continuation)) else p(
                receiver,
                ContextCoroutineStarter(continuation, context)
            )
        }

        @JvmStatic
        suspend fun ByteWriteChannel.markBytesWritten(rc: Buffer, written: Int) {
            // Without a write session, written is unused and the whole buffer is flushed.
            if (this is HasWriteSession) {
                // The early return means a writer with a session never reaches flushChunk, and rc
                // is left untouched in that case.
                endWriteSession(written)
                return
            }

            flushChunk(rc)
        }

}
