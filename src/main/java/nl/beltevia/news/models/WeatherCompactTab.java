/*
 * Represents a named tab holding a list of WeatherCompactContent items, with both fields optional
 * and nullable, converted to and from kotlinx.serialization formats by the nested serializer. The
 * shared $childSerializers array supplies the list serializer in both directions. Deserializing
 * tracks present keys in a bitmask, which the constructor uses to set missing fields to null, and
 * serializing skips null fields unless the format asks for defaults. equals and hashCode cover
 * both fields, comparing the list by element and order.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WeatherCompactTab {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Slot 0 is null because name uses StringSerializer directly.
     * Slot 1 handles content as a list whose items go through WeatherCompactContent's serializer,
     * and both serialize and deserialize read slot 1 from here.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(WeatherCompactContent.Companion.serializer())};
    public final String name;
    public final List<WeatherCompactContent> content;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.WeatherCompactTab", INSTANCE, 2);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("content", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both are wrapped as nullable, matching the nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(WeatherCompactTab.$childSerializers[1])};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (WeatherCompactTab) o);
        }

        @Override
        public WeatherCompactTab deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = WeatherCompactTab.$childSerializers;
            input.decodeSequentially();
            Object name = null;
            boolean reading = true;
            int seen = 0;
            Object content = null;
            while (reading) {
                // Name sets bit 1 and content sets bit 2; -1 ends the loop, and any other index
                // throws UnknownFieldException. A tab with only a name gives seen = 1, so content
                // ends up null.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        name = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                    } else if (index == 1) {
                        content = input.decodeNullableSerializableElement(descriptor, 1, serializers[1], content);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            return new WeatherCompactTab(seen, (String) name, (List) content);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, WeatherCompactTab weatherCompactTab) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = (CompositeEncoder) encoder.beginStructure(descriptor);
            Companion companion = WeatherCompactTab.Companion;
            if (output.shouldEncodeElementDefault(descriptor, 0) || weatherCompactTab.name != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, weatherCompactTab.name);
            }
            // Content is written when it is non-null or when the format asks for defaults, so a
            // null list is omitted by default and reads back as null.
            if (output.shouldEncodeElementDefault(descriptor, 1) || weatherCompactTab.content != null) {
                output.encodeNullableSerializableElement(descriptor, 1, WeatherCompactTab.$childSerializers[1], weatherCompactTab.content);
            }
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Bit 1 keeps name and bit 2 keeps content; a clear bit sets the field to null whatever
     * argument is passed.
     */
    public WeatherCompactTab(int seen, String name, List content) {
        if ((seen & 0) == 0) {
            if ((seen & 1) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }
            if ((seen & 2) == 0) {
                this.content = null;
            } else {
                this.content = content;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * content is compared with List.equals, so the same items in a different order make two tabs
     * unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherCompactTab)) {
            return false;
        }
        WeatherCompactTab weatherCompactTab = (WeatherCompactTab) obj;
        if (!Intrinsics.areEqual(this.name, weatherCompactTab.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, weatherCompactTab.content)) {
            return false;
        }
        return true;
    }

    /**
     * Computes h(name) * 31 + h(content), counting null as 0, and the list hash comes from its
     * elements in order. A tab with name null and content null hashes to 0.
     */
    @Override
    public final int hashCode() {
        int nameHash;
        String name = this.name;
        int contentHash = 0;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        int result = nameHash * 31;
        List<WeatherCompactContent> content = this.content;
        if (content != null) {
            contentHash = content.hashCode();
        }
        return result + contentHash;
    }

    @Override
    public final String toString() {
        // The list is printed through its own toString, one entry per WeatherCompactContent.
        return new StringBuilder("WeatherCompactTab(name=").append(this.name)
                .append(", content=").append(this.content).append(')').toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
