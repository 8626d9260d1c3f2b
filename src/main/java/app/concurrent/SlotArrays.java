/*
 * Allocates two arrays of the same given length, one for values and one for SerializerBase
 * handles, with every slot starting null.
 */
package app.concurrent;

import kotlin.coroutines.CoroutineContext;
import serialization.SerializerBase;

public final class SlotArrays {
    public final Object[] values;
    public final SerializerBase[] handles;

    public SlotArrays(int length, CoroutineContext coroutineContext) {
        values = new Object[length];
        handles = new SerializerBase[length];
    }
}
