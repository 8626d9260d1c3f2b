/*
 * Holds one season entry (a name, an id, a selected flag and an href) and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding reads elements
 * in whatever order the decoder yields them and records each one in a bitmask. It passes that mask
 * to the constructor, which builds the object only when all four elements were present. Encoding
 * writes all four elements in descriptor order. The static descriptor fixes the element names and
 * indices that childSerializers, deserialize and serialize all rely on, so the three must change
 * together.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class EpisodeSeason {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String id;
    public final boolean selected;
    public final String href;

    /**
     * Used by the deserializer: seen carries one bit per element index that was read (bit 0 name,
     * bit 1 id, bit 2 selected, bit 3 href), and the values are stored as given once the check
     * passes.
     */
    public EpisodeSeason(int seen, String name, String id, boolean selected, String href) {
        // All four elements are required, so the low four bits must all be set. For example, a
        // payload without href leaves seen at 7, and 7 & 0xf is 7, not 15, so the b0_2.l call is
        // reached instead of the field assignments.
        if (15 != (seen & 0xf)) {
            b0_2.l(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.id = id;
        this.selected = selected;
        this.href = href;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeSeason)) {
            return false;
        }
        EpisodeSeason episodeSeason = (EpisodeSeason)obj;
        if (!Intrinsics.areEqual(name, episodeSeason.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, episodeSeason.id)) {
            return false;
        }
        if (selected != episodeSeason.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(href, episodeSeason.href)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as a Kotlin data class does. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false, and each running total is multiplied by 31
        // before the next field is added, so field order matters.
        int selectedHash = 1231;
        int partial = ((name.hashCode() * 31 + id.hashCode()) * 31);
        if (!selected) {
            selectedHash = 1237;
        }
        return href.hashCode() + ((partial + selectedHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpisodeSeason(name=");
        sb.append(name);
        sb.append(", id=");
        sb.append(id);
        // The label uses the serial name isSelected rather than the field name, matching the
        // descriptor.
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(", href=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, href, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that both encodes and decodes EpisodeSeason; Companion.serializer hands
     * out INSTANCE, and its descriptor is built once when the class loads.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor index order (name, id, isSelected, href); one
            // StringSerializer instance serves all three string slots.
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public final EpisodeSeason deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // seen starts at zero and gains bit 1 << index for every element decoded. The locals
            // start as null or false, so a missing element reaches the constructor check rather
            // than failing here.
            int seen = 0;
            boolean selected = false;
            String name = null;
            String id = null;
            String href = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain; a repeated index
                // simply overwrites the earlier value.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    selected = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Any index outside 0 to 3 cannot come from this four-element descriptor and
                    // is reported as UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    href = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new EpisodeSeason(seen, name, id, selected, href);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EpisodeSeason)obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        static {
            // Element order here defines indices 0 to 3 used throughout the serializer. false
            // marks each element as required, which is why the constructor demands mask 15.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.EpisodeSeason", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("isSelected", false);
            pluginGeneratedSerialDescriptor.addElement("href", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, EpisodeSeason value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder elementEncoder = (CompositeEncoder)compositeEncoder;
            // Every element is written unconditionally because none is optional.
            elementEncoder.encodeStringElement(serialDescriptor, 0, value.name);
            elementEncoder.encodeStringElement(serialDescriptor, 1, value.id);
            elementEncoder.encodeBooleanElement(serialDescriptor, 2, value.selected);
            elementEncoder.encodeStringElement(serialDescriptor, 3, value.href);
            compositeEncoder.endStructure(serialDescriptor);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
