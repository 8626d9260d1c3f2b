/*
 * Holds one footer-column link, a SettingsFooterColumnContent with a type, a name and a HALLink,
 * and reads and writes it through the nested $serializer. Decoding collects elements in any order,
 * tracking each in an int mask (1 type, 2 name, 4 _links). The constructor then rejects a missing
 * name or links and supplies the type default. Encoding writes the type only when it is not
 * UNKNOWN or defaults are requested, then always writes name and links.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.imagery.SettingsFooterColumnContentType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class SettingsLink extends SettingsFooterColumnContent {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 serves descriptor index 0 (type); slots 1 and 2 stay null since name uses the string
     * element calls and links uses HALLink.$serializer directly.
     */
    public static final KSerializer[] SERIALIZERS = {SettingsFooterColumnContentType.Companion.serializer(), null, null};
    public final HALLink links;
    public final String name;
    public final SettingsFooterColumnContentType type;

    /**
     * Required mask 6 covers name (2) and links (4). Example: seen = 3 gives 3 & 6 = 2, not 6, so
     * input lacking _links never yields an object; seen = 6 passes, and the type becomes UNKNOWN.
     */
    public SettingsLink(int seen, SettingsFooterColumnContentType type, String name, HALLink links) {
        // name and links are required; type falls back to UNKNOWN
        if (6 != (seen & 6)) {
            b0_2.l(seen, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.type = SettingsFooterColumnContentType.UNKNOWN;
        } else {
            this.type = type;
        }
        this.name = name;
        this.links = links;
    }

    @Override
    public final int hashCode() {
        // Expands to (type * 31 + name) * 31 + links, the same field order equals uses.
        return this.links.hashCode() + ((this.type.hashCode() * 31 + this.name.hashCode()) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsLink)) {
            return false;
        }
        SettingsLink settingsLink = (SettingsLink) other;
        // type is compared by identity; name and links use null-aware equality, and the first
        // mismatch returns false.
        if (this.type != settingsLink.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, settingsLink.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.links, settingsLink.links);
    }

    @Override
    public final String toString() {
        return "SettingsLink(type=" + this.type + ", name=" + this.name + ", links=" + this.links + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsLink", serializer, 3);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("name", false);
            // The serial key is "_links" while the field is links, so input must use the
            // underscore name for index 2.
            serialDescriptor.addElement("_links", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{SettingsLink.SERIALIZERS[0], StringSerializer.INSTANCE, HALLink.$serializer.INSTANCE};
        }

        @Override
        public final SettingsLink deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SettingsLink.SERIALIZERS;
            SettingsFooterColumnContentType type = null;
            boolean decoding = true;
            int seen = 0;
            String name = null;
            HALLink links = null;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    type = (SettingsFooterColumnContentType) beginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], type);
                    seen |= 1;
                } else if (index == 1) {
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Only index 2 remains valid here; anything else apart from the -1 end signal
                    // is an unknown element.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous links value is passed along, and a repeated _links key sets bit
                    // 4 again.
                    links = (HALLink) beginStructure.decodeSerializableElement(serialDescriptor, 2, HALLink.$serializer.INSTANCE, links);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Arguments after the mask follow descriptor order type, name, links.
            return new SettingsLink(seen, type, name, links);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SettingsLink) o);
        }

        public final void serialize(Encoder encoder, SettingsLink value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = SettingsLink.Companion;
            // The type is written only when it differs from the default or defaults are requested
            boolean encodeDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
            SettingsFooterColumnContentType type = value.type;
            // Example: a link with type UNKNOWN and defaults off writes only name and _links;
            // reading that back leaves bit 1 clear, so the type returns to UNKNOWN.
            if (encodeDefault || type != SettingsFooterColumnContentType.UNKNOWN) {
                KSerializer typeSerializer = SettingsLink.SERIALIZERS[0];
                ((CompositeEncoder) beginStructure).encodeSerializableElement(serialDescriptor, 0, typeSerializer, type);
            }
            CompositeEncoder jsonEncoder = (CompositeEncoder) beginStructure;
            jsonEncoder.encodeStringElement(serialDescriptor, 1, value.name);
            // links goes through the same HALLink serializer used in deserialize, so both
            // directions agree on its shape.
            jsonEncoder.encodeSerializableElement(serialDescriptor, 2, HALLink.$serializer.INSTANCE, value.links);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared $serializer.INSTANCE built once in its static block.
            return $serializer.INSTANCE;
        }
    }
}
