/*
 * Holds one decoded Localfocus content item and its kotlinx.serialization serializer, built the
 * same way as LoadMore. The nested $serializer reads up to seven indexed elements, tracks each one
 * seen as a bit in an int mask, and hands values plus mask to the constructor. The constructor
 * requires type and url, nulls every other unseen element, and stores the result in public final
 * fields, five of them also exposed through the overridden getters. Serialization writes elements
 * in index order, always including type and url, and including the optional ones only when
 * non-null or when defaults are requested.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


@Serializable
public final class Localfocus extends ContentItem2 {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element: slot 1 is type, 2 is alternate as a list of ContentItem2, and 3 is
     * subjects as a list of strings. Slots 0, 4, 5 and 6 are null because id, showAnyway, url and
     * title use StringSerializer or BooleanSerializer directly.
     */
    public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null};
    public final String id;
    public final ComponentType type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    /**
     * url is element 5 and required. It is stored without a mask check, and it is read and written
     * as a plain string.
     */
    public final String url;
    public final String title;

    /**
     * The parameter order (type, showAnyway, id, url, title, alternate, subjects) differs from
     * element order, so callers must match by name, as deserialize does. Mask example: reading id,
     * type and url gives 1+2+32 = 35, and 35 & 34 = 34, so construction proceeds. Reading type
     * alone gives 2 & 34 = 2, which leads to b0_2.l.
     */
    public Localfocus(int seen, ComponentType type, Boolean showAnyway, String id, String url, String title, List alternate, List subjects) {
        // "type" and "url" are required
        if (34 != (seen & 34)) {
            b0_2.l(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? null : id;
        this.type = type;
        this.alternate = (seen & 4) == 0 ? null : alternate;
        this.subjects = (seen & 8) == 0 ? null : subjects;
        this.showAnyway = (seen & 16) == 0 ? null : showAnyway;
        this.url = url;
        // title is element 6, so its bit is 64; bit 32 belongs to url.
        this.title = (seen & 64) == 0 ? null : title;
    }

    @Override
    public final List getAlternate() {
        return this.alternate;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    /**
     * Uses the same multiply-by-31 chain as LoadMore over the fields in declaration order, where a
     * null optional field adds 0. The running value and url are handed to T6.c_2.h before title is
     * added. These are the same seven fields equals compares.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int combined = (((id == null ? 0 : id.hashCode()) * 31 + this.type.hashCode()) * 31);
        List alternate = this.alternate;
        int result = (combined + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        result = (result + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        result = T6.c_2.h((result + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31, 31, this.url);
        String title = this.title;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("Localfocus(id=").append(this.id)
                .append(", type=").append(this.type).append(", alternate=").append(this.alternate)
                .append(", subjects=").append(this.subjects).append(", showAnyway=").append(this.showAnyway)
                .append(", url=").append(this.url).append(", title="), this.title, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Localfocus)) {
            return false;
        }
        Localfocus localfocus = (Localfocus) obj;
        // type is compared by identity; the other six fields go through n9.i_2.a.
        return n9.i_2.a(this.id, localfocus.id) && this.type == localfocus.type && n9.i_2.a(this.alternate, localfocus.alternate) && n9.i_2.a(this.subjects, localfocus.subjects) && n9.i_2.a(this.showAnyway, localfocus.showAnyway) && n9.i_2.a(this.url, localfocus.url) && n9.i_2.a(this.title, localfocus.title);
    }

    /**
     * Singleton whose static descriptor fixes the seven element indexes shared by
     * childSerializers, the decode switch, the seen bits and serialize.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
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
            KSerializer[] serializers = Localfocus.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The optional id, alternate, subjects, showAnyway and title pass through Zb.i_2.v.
            // type and url, which is a bare StringSerializer at index 5, are used directly.
            return new KSerializer[]{Zb.i_2.v(stringSerializer), serializers[1], Zb.i_2.v(serializers[2]), Zb.i_2.v(serializers[3]), Zb.i_2.v(BooleanSerializer.INSTANCE), stringSerializer, Zb.i_2.v(stringSerializer)};
        }

        @Override
        public final Localfocus deserialize(Decoder decoder) {
            n9.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Localfocus.serializers;
            // seen starts at 0 and every local starts null, so an element absent from input stays
            // null with its bit clear.
            int seen = 0;
            ComponentType type = null;
            Boolean showAnyway = null;
            String id = null;
            String url = null;
            String title = null;
            List alternate = null;
            List subjects = null;
            boolean decoding = true;
            // Stops on -1. Any index outside 0 to 6 throws UnknownFieldException. A repeated
            // optional element passes its earlier value back to the decoder as the previous value.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        type = (ComponentType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        alternate = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], alternate);
                        seen |= 4;
                        break;
                    case 3:
                        subjects = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], subjects);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        // url uses decodeStringElement, the primitive string read, unlike id and
                        // title, which are strings read through the nullable path.
                        url = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, title);
                        seen |= 64;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments follow the constructor's own order, not element order; if either order
            // changes, this call must change with it.
            return new Localfocus(seen, type, showAnyway, id, url, title, alternate, subjects);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value that is not a Localfocus fails the cast
            // before beginStructure, so nothing is written.
            serialize(encoder, (Localfocus) value);
        }

        public final void serialize(Encoder encoder, Localfocus value) {
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Each optional element is written only when non-null or when
            // shouldEncodeElementDefault is true for its index. An omitted element decodes back to
            // null because its bit stays clear.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            String id = value.id;
            if (encodeDefaults || id != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
            }
            KSerializer[] serializers = Localfocus.serializers;
            KSerializer typeSerializer = serializers[1];
            // Same cast as in LoadMore: only a CompositeEncoder composite encoder works, and id may already be
            // written when the cast fails.
            CompositeEncoder elementEncoder = (CompositeEncoder) compositeEncoder;
            elementEncoder.encodeSerializableElement(serialDescriptor, 1, typeSerializer, value.type);
            encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
            List alternate = value.alternate;
            if (encodeDefaults || alternate != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], alternate);
            }
            encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            List subjects = value.subjects;
            if (encodeDefaults || subjects != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], subjects);
            }
            encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
            Boolean showAnyway = value.showAnyway;
            if (encodeDefaults || showAnyway != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
            }
            // url is written unconditionally, like type, since decoding requires bit 32.
            elementEncoder.encodeStringElement(serialDescriptor, 5, value.url);
            encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6);
            String title = value.title;
            if (encodeDefaults || title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, title);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            // Seven elements in index order 0 to 6. The flags mark type and url required and the
            // rest optional, which must stay in step with the mask 34 and the seen bits in
            // deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Localfocus", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
