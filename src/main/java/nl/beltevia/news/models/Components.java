/*
 * Wraps a single required list of ContentItem2 values and supplies the kotlinx.serialization
 * serializer that reads and writes it as a structure with one element named "components". Decoding
 * walks element indexes until the decoder reports the end, records each element read as a bit in a
 * seen mask, and hands that mask to the two-argument constructor, which rejects input where the
 * list never appeared. Encoding always writes the list, and equality, hashing and the text form
 * all rest on it.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Components {
    public static final Companion Companion = new Companion();
    /**
     * Shared by childSerializers, deserialize and serialize so that all three use one list
     * serializer whose elements go through ContentItem2's own serializer; slot 0 matches element
     * index 0 in the descriptor.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(ContentItem2.Companion.serializer())};
    public final List<ContentItem2> components;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 1 must agree with the addElement calls below; the false flag
            // marks the element as required, so there is no default to fall back on.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Components", INSTANCE, 1);
            desc.addElement("components", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Components.serializers[0]};
        }

        @Override
        public final Components deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] childSerializers = Components.serializers;
            List components = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 means the decoder has no more elements; any index other than 0 is an element
                // this class does not know, and it aborts decoding.
                int index = beginStructure.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        // The earlier value is passed back in, and if the key occurs twice, the
                        // value returned by the later read is the one kept.
                        components = (List) beginStructure.decodeSerializableElement(desc, 0, childSerializers[0], components);
                        seen = 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            beginStructure.endStructure(desc);
            return new Components(seen, components);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Components) value);
        }

        public final void serialize(Encoder encoder, Components value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            ((CompositeEncoder) beginStructure).encodeSerializableElement(desc, 0, Components.serializers[0], value.components);
            beginStructure.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public Components(int seen1, List list) {
        // Bit 0 of seen1 stands for element 0: seen1 = 1 passes, while seen1 = 0 from an empty
        // structure falls through to the missing-field error.
        if (1 == (seen1 & 1)) {
            this.components = list;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
        // throwMissingFieldException always throws, so this line is never reached; it only tells
        // Java that control stops here and the final field need not be assigned.
        throw null;
    }

    @Override
    public final int hashCode() {
        return this.components.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Components)) {
            return false;
        }
        return Intrinsics.areEqual(this.components, ((Components) obj).components);
    }

    @Override
    public final String toString() {
        return "Components(components=" + components + ')';
    }
}
