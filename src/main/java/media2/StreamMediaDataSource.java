/*
 * Serves MediaDataSource reads from a SeekableInputStream. It tracks the stream offset in
 * lastPosition, so sequential reads continue without a seek and a seek happens only when the
 * requested offset differs.
 */
package media2;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * The offset of the next byte the stream will read. A value of -1 means the offset is unknown
     * and forces a seek on the next read.
     */
    public long lastPosition;
    public final SeekableInputStream stream;
    public StreamMediaDataSource(SeekableInputStream stream) {
        this.stream = stream;
    }
    @Override
    public final void close() {
    }
    @Override
    public final long getSize() {
        // Returning -1 reports the size as unknown.
        return -1L;
    }
    @Override
    public final int readAt(long pos, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (pos < 0) {
            return -1;
        }
        try {
            long j = this.lastPosition;
            SeekableInputStream stream = this.stream;
            if (j != pos) {
                // Refuse to seek past the end of the available data
                if (j >= 0 && pos >= stream.inputStream.available() + j) {
                    return -1;
                }
                stream.seek(pos);
                this.lastPosition = pos;
            }
            // Reads are clamped to available(): a request for 4096 bytes with 1000 available reads
            // at most 1000 bytes.
            int i2 = stream.read(buffer, offset, size > stream.inputStream.available() ? stream.inputStream.available() : size);
            if (i2 >= 0) {
                this.lastPosition += (long) i2;
                return i2;
            }
        } catch (IOException e) {
        }
        // Reached after a negative read or an IOException.
        this.lastPosition = -1;
        return -1;
    }
}
