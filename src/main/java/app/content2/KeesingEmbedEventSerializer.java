/*
 * Converts KeesingEmbedEvent to and from any kotlinx.serialization format under the serial name
 * registered in the descriptor. Both elements are optional and nullable. deserialize reads
 * whichever keys arrive, in any order, records them in a bitmask and passes that mask to the event
 * constructor. serialize writes an element only when it is non-null or when the format asks for
 * defaults. Nested state and share values go through their own serializer singletons.
 */
package app.content2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import app.util.NewsUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lang2.Intrinsics;

import nl.beltevia.news.resources.KeesingEmbedEvent$Companion;

public final class KeesingEmbedEventSerializer implements GeneratedSerializer {
    /**
     * Shared by deserialize, serialize and getDescriptor. Element index 0 is state and index 1 is
     * share, which is the numbering the branches in deserialize rely on.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final KeesingEmbedEventSerializer INSTANCE = new KeesingEmbedEventSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.resources.KeesingEmbedEvent", INSTANCE, 2);
        // true marks the element optional, so input that lacks it decodes without a missing-field
        // error and the field stays null.
        pluginGeneratedSerialDescriptor.addElement("state", true);
        pluginGeneratedSerialDescriptor.addElement("share", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object obj;
        Object obj2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Every element read until endStructure goes through this composite decoder, which reports
        // element indexes in input order.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int i2 = 0;
        boolean decodeElementIndex = true;
        obj2 = null;
        obj = null;
        // Loops until decodeElementIndex returns -1, the end-of-structure marker. If a key repeats
        // in the input, it is decoded again and the earlier value is passed in as the previous
        // value.
        while (decodeElementIndex) {
            int decodeElementIndex2 = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex2 != -1) {
                if (decodeElementIndex2 == 0) {
                    obj2 = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, KeesingStateEventSerializer.INSTANCE, obj2);
                    // Sets bit 0 so the constructor keeps state. When both keys are read the mask
                    // is 3.
                    i2 |= 1;
                } else {
                    if (decodeElementIndex2 != 1) {
                        // Any index other than 0 or 1 aborts decoding instead of being skipped.
                        throw new UnknownFieldException(decodeElementIndex2);
                    }
                    obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, KeesingShareEventSerializer.INSTANCE, obj);
                    i2 |= 2;
                }
            } else {
                decodeElementIndex = false;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Each slot holds either null or the result of the matching child serializer.
        return new KeesingEmbedEvent(i2, (KeesingStateEvent) obj2, (KeesingShareEvent) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeesingEmbedEvent keesingEmbedEvent = (KeesingEmbedEvent) obj;
        Intrinsics.checkNotNullParameter(keesingEmbedEvent, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KeesingEmbedEvent$Companion companion = KeesingEmbedEvent.Companion;
        // A null element is left out unless the encoder asks for default values. An event with
        // null state and a set share therefore writes only the share key, and decoding that output
        // gives null for state again.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || keesingEmbedEvent.state != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, KeesingStateEventSerializer.INSTANCE, keesingEmbedEvent.state);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || keesingEmbedEvent.share != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, KeesingShareEventSerializer.INSTANCE, keesingEmbedEvent.share);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both children are wrapped as nullable, which matches the nullable element reads and
        // writes above.
        return new KSerializer[]{NewsUtils.nullableSerializer(KeesingStateEventSerializer.INSTANCE), NewsUtils.nullableSerializer(KeesingShareEventSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
