/*
 * Converts KeesingPageMetadata to and from a kotlinx.serialization format as two string elements,
 * title at index 0 and url at index 1. deserialize collects the strings in any order and records
 * which ones arrived in a bitmask. The metadata constructor then rejects any mask other than 3.
 * serialize writes both strings every time.
 */
package app.content2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lang2.Intrinsics;

public final class KeesingPageMetadataSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final KeesingPageMetadataSerializer INSTANCE = new KeesingPageMetadataSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.resources.KeesingPageMetadata", INSTANCE, 2);
        // false marks the element required. Presence is enforced by the constructor through the
        // mask, not by the read loop.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String str = null;
        int i2 = 0;
        boolean decodeElementIndex = true;
        String str2 = null;
        // Reads until decodeElementIndex returns -1. Keys can come in either order: url before
        // title makes the mask 2 and then 3.
        while (decodeElementIndex) {
            int decodeElementIndex2 = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex2 != -1) {
                if (decodeElementIndex2 != 0) {
                    if (decodeElementIndex2 != 1) {
                        // An index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex2);
                    }
                    str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i2 |= 2;
                } else {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i2 |= 1;
                }
            } else {
                decodeElementIndex = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // str or str2 is still null when its key was absent. In that case the constructor throws
        // before storing anything.
        return new KeesingPageMetadata(i2, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeesingPageMetadata keesingPageMetadata = (KeesingPageMetadata) obj;
        Intrinsics.checkNotNullParameter(keesingPageMetadata, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CompositeEncoder compositeEncoderImpl = beginStructure;
        // Both fields are required, so they are written without presence checks, in descriptor
        // order.
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 0, keesingPageMetadata.title);
        compositeEncoderImpl.encodeStringElement(pluginGeneratedSerialDescriptor, 1, keesingPageMetadata.url);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the plain non-null string serializer, in index order.
        KSerializer[] kSerializerArr = {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        return kSerializerArr;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
