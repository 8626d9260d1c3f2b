package channel.copy

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

/**
 * Copies bytes from this channel to the [destination] channel.
 * A failure is handed to this channel instead of being rethrown.
 */
suspend fun ByteReadChannel.ChannelCopier(destination: ByteWriteChannel) {
    try {
        // Long.MAX_VALUE acts as no limit, so copying runs until the source ends.
        copyTo(destination, Long.MAX_VALUE)
    } catch (cause: Throwable) {
        cancel(cause)
    }
}
