/*
 * Declares the writing side of one structure: nullable elements are written by index, and
 * endStructure closes the structure.
 */
package app.serialization.codec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface CompositeEncoder {

    void endStructure(SerialDescriptor serialDescriptor);

    boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);

    void encodeNullableSerializableElement(SerialDescriptor descriptor, int i, KSerializer kSerializer, Object obj);
}
