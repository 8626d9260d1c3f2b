/*
 * Declares the reading side of one structure. A loop asks decodeElementIndex for the next index,
 * reads that element with the typed call for its kind, and then calls endStructure. Every element
 * call takes the structure's descriptor and the element index. The serializable variants also take
 * a serializer and the previously decoded value.
 */
package app.serialization.codec;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface CompositeDecoder {

    float decodeFloatElement(SerialDescriptor serialDescriptor, int i);

    void endStructure(SerialDescriptor serialDescriptor);

    SerializersModule serializersModule();

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);

    Decoder decodeInlineElement(SerialDescriptor descriptor, int i);

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);

    /**
     * Gives the index of the next element in the input. The serializers in app.content2 treat -1
     * as the end of the structure and any index they do not know as an error.
     */
    int decodeElementIndex(SerialDescriptor serialDescriptor);

    long decodeLongElement(SerialDescriptor serialDescriptor, int i);

    /**
     * The last argument carries the value decoded earlier for the same index, or null on the first
     * read.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    char decodeCharElement(SerialDescriptor descriptor, int i);

    short decodeShortElement(SerialDescriptor descriptor, int i);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int i);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    byte decodeByteElement(SerialDescriptor descriptor, int i);

    int decodeIntElement(SerialDescriptor serialDescriptor, int i);
}
