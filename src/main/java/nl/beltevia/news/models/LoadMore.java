/*
 * Holds one decoded LoadMore component together with its kotlinx.serialization serializer. The
 * nested $serializer reads the nine elements named in its descriptor into locals. It records each
 * element it meets as a bit in an int mask and passes values and mask to the constructor. The
 * constructor does not complete unless type, target and _links were seen, and it turns every other
 * unseen element into null. Serialization walks the same element indexes in the same order. It
 * always writes the three required elements and writes the others only when non-null or when the
 * encoder asks for defaults.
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
public final class LoadMore extends Component {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element: slot 1 is type, 2 is alternate as a list of ContentItem2, 3 is subjects
     * and 5 is targetedBy, both lists of strings. Slots 0, 4, 6, 7 and 8 are null because those
     * elements use StringSerializer, BooleanSerializer or a nested $serializer directly. Only
     * indexes 1, 2, 3 and 5 are ever read, in childSerializers, deserialize and serialize alike.
     */
    public static final KSerializer[] serializers;
    public final String id;
    public final ComponentType type;
    /**
     * Each entry is decoded with ContentItem2's serializer; subjects and targetedBy hold strings.
     */
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final List targetedBy;
    /**
     * target and links, like type, are assigned without a mask check because their bits (64 and
     * 128) are required. hashCode dereferences all three without a null test.
     */
    public final ComponentReference target;
    public final LoadMoreAllOfLinks links;
    public final String title;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers = new KSerializer[]{null, ComponentType.Companion.serializer(),
                new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(stringSerializer), null,
                new ArrayListSerializer(stringSerializer), null, null, null};
    }

    /**
     * seen has bit 1 << i set when element i was read. Example: reading id, type, target and
     * _links gives 1+2+64+128 = 195; 195 & 194 = 194, so the check passes, id is kept, and
     * alternate, subjects, showAnyway, targetedBy and title become null. Reading only type and
     * target gives 66 & 194 = 66, so construction goes to b0_2.l instead.
     */
    public LoadMore(int seen, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, List targetedBy, ComponentReference target, LoadMoreAllOfLinks links, String title) {
        // "type", "target" and "_links" are required
        if (194 != (seen & 194)) {
            b0_2.l(seen, 194, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field keeps its argument only when its bit is set; otherwise it is null
        // whatever was passed.
        this.id = (seen & 1) == 0 ? null : id;
        this.type = type;
        this.alternate = (seen & 4) == 0 ? null : alternate;
        this.subjects = (seen & 8) == 0 ? null : subjects;
        this.showAnyway = (seen & 16) == 0 ? null : showAnyway;
        this.targetedBy = (seen & 32) == 0 ? null : targetedBy;
        this.target = target;
        this.links = links;
        // title is element 8, hence bit 256; bits 64 and 128 belong to the required target and
        // _links.
        this.title = (seen & 256) == 0 ? null : title;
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
     * Folds the fields in declaration order with a multiply-by-31 chain, where a null optional
     * field adds 0 and int overflow simply wraps. For example, with every optional field null the
     * result is ((type.hashCode() * 31^5 + target.hashCode()) * 31 + links.hashCode()) * 31. The
     * same nine fields are compared in equals, which keeps the two consistent.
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
        result = (result + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        List targetedBy = this.targetedBy;
        result = (((((result + (targetedBy == null ? 0 : targetedBy.hashCode())) * 31) + this.target.hashCode()) * 31) + this.links.hashCode()) * 31;
        String title = this.title;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("LoadMore(id=").append(this.id)
                .append(", type=").append(this.type).append(", alternate=").append(this.alternate)
                .append(", subjects=").append(this.subjects).append(", showAnyway=").append(this.showAnyway)
                .append(", targetedBy=").append(this.targetedBy).append(", target=").append(this.target)
                .append(", links=").append(this.links).append(", title="), this.title, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMore)) {
            return false;
        }
        LoadMore loadMore = (LoadMore) obj;
        // All nine fields take part. type is compared with != (identity), while the other eight go
        // through n9.i_2.a.
        if (!n9.i_2.a(this.id, loadMore.id) || this.type != loadMore.type || !n9.i_2.a(this.alternate, loadMore.alternate) || !n9.i_2.a(this.subjects, loadMore.subjects) || !n9.i_2.a(this.showAnyway, loadMore.showAnyway) || !n9.i_2.a(this.targetedBy, loadMore.targetedBy) || !n9.i_2.a(this.target, loadMore.target) || !n9.i_2.a(this.links, loadMore.links) || !n9.i_2.a(this.title, loadMore.title)) {
            return false;
        }
        return true;
    }

    /**
     * Stateless singleton. Its descriptor is built once in the static block below, and the element
     * order there fixes the indexes used by childSerializers, the decode switch, the seen bits and
     * serialize.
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
            KSerializer[] serializers = LoadMore.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One entry per element in descriptor order. The six optional elements pass through
            // Zb.i_2.v, while type, target and _links use their serializers directly.
            return new KSerializer[]{Zb.i_2.v(stringSerializer), serializers[1], Zb.i_2.v(serializers[2]), Zb.i_2.v(serializers[3]), Zb.i_2.v(BooleanSerializer.INSTANCE), Zb.i_2.v(serializers[5]), ComponentReference.$serializer.INSTANCE, LoadMoreAllOfLinks.$serializer.INSTANCE, Zb.i_2.v(stringSerializer)};
        }

        @Override
        public final LoadMore deserialize(Decoder decoder) {
            n9.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = LoadMore.serializers;
            String title = null;
            String id = null;
            ComponentType type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            List targetedBy = null;
            ComponentReference target = null;
            LoadMoreAllOfLinks links = null;
            boolean decoding = true;
            int seen = 0;
            // Reads element indexes until decodeElementIndex returns -1
            // (CompositeDecoder.DECODE_DONE). Each read passes the current local back as the
            // previous value, so a repeated index reaches the decoder with what was read before,
            // and its bit is just set again.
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
                        // type, target and _links are read with decodeSerializableElement rather
                        // than the nullable variant the optional elements use.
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
                        targetedBy = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, serializers[5], targetedBy);
                        seen |= 32;
                        break;
                    case 6:
                        target = (ComponentReference) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, ComponentReference.$serializer.INSTANCE, target);
                        seen |= 64;
                        break;
                    case 7:
                        links = (LoadMoreAllOfLinks) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, LoadMoreAllOfLinks.$serializer.INSTANCE, links);
                        seen |= 128;
                        break;
                    case 8:
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, title);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 and other than -1 ends decoding with
                        // UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The required-element check happens here, in the constructor, after endStructure,
            // using the mask collected above.
            return new LoadMore(seen, id, type, alternate, subjects, showAnyway, targetedBy, target, links, title);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. The cast throws ClassCastException for anything
            // but a LoadMore before beginStructure runs, so nothing is written.
            serialize(encoder, (LoadMore) value);
        }

        public final void serialize(Encoder encoder, LoadMore value) {
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Optional elements all follow this pattern: written when non-null or when
            // shouldEncodeElementDefault is true for that index, otherwise omitted. An omitted
            // element leaves its bit clear on decoding, which yields null again.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            String id = value.id;
            if (encodeDefaults || id != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
            }
            KSerializer[] serializers = LoadMore.serializers;
            KSerializer typeSerializer = serializers[1];
            // This cast limits serialization to composite encoders that are a CompositeEncoder. Any other fails
            // here with ClassCastException, after id may already have been written.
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
            encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
            List targetedBy = value.targetedBy;
            if (encodeDefaults || targetedBy != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, serializers[5], targetedBy);
            }
            // target and _links are always written, as type is, so output always carries the three
            // elements the constructor requires.
            elementEncoder.encodeSerializableElement(serialDescriptor, 6, ComponentReference.$serializer.INSTANCE, value.target);
            elementEncoder.encodeSerializableElement(serialDescriptor, 7, LoadMoreAllOfLinks.$serializer.INSTANCE, value.links);
            encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8);
            String title = value.title;
            if (encodeDefaults || title != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, title);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            // Serial name, owner and element count 9. Each addElement call in turn defines indexes
            // 0 to 8, and its flag marks the element optional (true) or required (false). The
            // links field is named _links in the encoded form.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.LoadMore", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("targetedBy", true);
            pluginGeneratedSerialDescriptor.addElement("target", false);
            pluginGeneratedSerialDescriptor.addElement("_links", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * serializer() returns the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
