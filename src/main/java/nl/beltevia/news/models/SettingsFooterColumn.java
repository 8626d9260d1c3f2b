/*
 * Holds one footer column as two optional lists, devices and content, and converts it to and from
 * kotlinx.serialization formats. The static serializers array supplies the list serializers for
 * both elements, indexed by element position, and childSerializers, deserialize and serialize all
 * share it. deserialize records each decoded index in a presence mask, and the constructor sets a
 * list only when its bit is set, otherwise null. serialize writes each non-null list, and writes
 * null ones only when the encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import app.imagery.SettingsFooterColumnDevices;

import kotlinx.serialization.internal.GeneratedSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SettingsFooterColumn {
    public static final Companion Companion = new Companion();
    /**
     * Entry 0 serializes devices and entry 1 serializes content, matching the descriptor indexes
     * rather than the field order below. The element serializers come from each element type's
     * Companion.serializer() when this class is initialised.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(SettingsFooterColumnDevices.Companion.serializer()), new ArrayListSerializer(SettingsFooterColumnContent.Companion.serializer())};
    /**
     * These are raw List fields, whose element types are decided only by the serializers in the
     * array above. Either is null when its element was absent; no empty list is substituted.
     */
    public final List content;
    public final List devices;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsFooterColumn",
                            INSTANCE, 2);
            // devices is added first, so it is index 0 and content is index 1; both are optional.
            pluginGeneratedSerialDescriptor.addElement("devices", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both list serializers are wrapped by Zb.i_2.v in index order.
            KSerializer[] columnSerializers = serializers;
            return new KSerializer[]{Zb.i_2.v(columnSerializers[0]), Zb.i_2.v(columnSerializers[1])};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SettingsFooterColumn deserialize(Decoder decoder) {
            n9.i_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] columnSerializers = serializers;
            boolean decoding = true;
            List devices = null;
            // Presence mask: bit 1 is devices and bit 2 is content. For example, input with only
            // devices gives mask 1, so content ends up null.
            int i = 0;
            List content = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    devices = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, columnSerializers[0], devices);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                } else {
                    content = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 1, columnSerializers[1], content);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new SettingsFooterColumn(i, devices, content);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SettingsFooterColumn) o);
        }

        public final void serialize(Encoder encoder, SettingsFooterColumn settingsFooterColumn) {
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(settingsFooterColumn, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = SettingsFooterColumn.Companion;
            // A null list is skipped unless shouldEncodeElementDefault returns true for its index;
            // serializers[0] must stay paired with devices and serializers[1] with content.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || settingsFooterColumn.devices != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, serializers[0], settingsFooterColumn.devices);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || settingsFooterColumn.content != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, serializers[1], settingsFooterColumn.content);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Accepts any mask; mask 0, as produced by an empty object, leaves both lists null.
     */
    public SettingsFooterColumn(int i, List devices, List content) {
        if ((i & 1) == 0) {
            this.devices = null;
        } else {
            this.devices = devices;
        }
        if ((i & 2) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsFooterColumn)) {
            return false;
        }
        SettingsFooterColumn settingsFooterColumn = (SettingsFooterColumn) obj;
        return n9.i_2.a(this.devices, settingsFooterColumn.devices) && n9.i_2.a(this.content, settingsFooterColumn.content);
    }

    @Override
    public final int hashCode() {
        List list = this.devices;
        // A null list contributes 0. With both lists null the hash is 0, and with only content set
        // it equals content.hashCode().
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.content;
        return hashCode + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SettingsFooterColumn(devices=" + this.devices + ", content=" + this.content + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return SettingsFooterColumn.$serializer.INSTANCE;
        }
    }
}
