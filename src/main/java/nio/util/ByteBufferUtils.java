/*
 * Byte-buffer helpers: a shared empty big-endian buffer and a copy between buffers at absolute
 * offsets.
 */
package nio.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import n9.i_2;

public abstract class ByteBufferUtils {
    public static final ByteBuffer EMPTY;

    static {
        ByteBuffer allocate = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN);
        i_2.d(allocate, "allocate(0).order(ByteOrder.BIG_ENDIAN)");
        EMPTY = allocate;
    }

    public static final void copyBytes(ByteBuffer duplicate, ByteBuffer destination, int offset, int length, int off2) {
        i_2.e(destination, "destination");
        // When both buffers expose writable backing arrays, one System.arraycopy suffices;
        // arrayOffset is added because offset and off2 count from each buffer's start, not from
        // its array's start.
        if (duplicate.hasArray() && destination.hasArray() && !duplicate.isReadOnly() && !destination.isReadOnly()) {
            System.arraycopy(duplicate.array(), duplicate.arrayOffset() + offset, destination.array(),
                    destination.arrayOffset() + off2, length);
            return;
        }
        // Otherwise work on duplicates so neither caller's position or limit moves; offset 4 with
        // length 3 copies source bytes 4 to 6 into destination from off2 onward.
        ByteBuffer duplicate2 = duplicate.duplicate();
        ((Buffer) duplicate2).position(offset);
        ((Buffer) duplicate2).limit(offset + length);
        ByteBuffer duplicate3 = destination.duplicate();
        ((Buffer) duplicate3).position(off2);
        duplicate3.put(duplicate2);
    }
}
