/*
 * Models one recommendations lane entry in a ContentItem2 tree and converts it to and from
 * kotlinx.serialization formats. The nested $serializer builds an 11-element descriptor. The order
 * of its elements fixes the index that childSerializers, deserialize, serialize and the static
 * serializers array all use. deserialize accepts elements in any order, records each one it reads
 * as a bit in an int mask and passes that mask to the synthetic constructor. The constructor
 * checks the required bits and sets to null every optional field whose bit is clear. serialize
 * always writes the required elements and writes each optional one only when it is non-null or the
 * encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.imagery.ImageSpec;
import app.imagery.ThumbnailRatio;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;



import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class RecommendationsLane extends ContentItem2 {
    /**
     * Shared handle whose serializer method returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Positional table: entry i serves element i where a dedicated serializer is needed. It is
     * null at indices 0, 4, 6, 8 and 10, where the code uses StringSerializer, BooleanSerializer
     * or HALLink.$serializer directly. childSerializers, deserialize and serialize all read it by
     * index, so its order must stay aligned with the addElement calls.
     */
    public static final KSerializer[] serializers;
    /**
     * Required element 0, read with decodeStringElement. hashCode calls id.hashCode() without a
     * null guard because the constructor only proceeds when bit 1 is set.
     */
    public final String id;
    public final ComponentType type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    /**
     * Required element 5, a string-to-string map. Like id and type, it is dereferenced unguarded
     * in hashCode.
     */
    public final Map queryParams;
    public final String title;
    public final ThumbnailRatio thumbnailRatio;
    public final String moreLinkTitle;
    public final ImageSpec moreLinkType;
    /**
     * Carried in the serial form under the element name "_links", not "links".
     */
    public final HALLink links;

    /**
     * Synthetic constructor called by deserialize. seen holds bit 1 << i for each element index i
     * that was decoded. An optional field whose bit is clear becomes null even if a non-null
     * argument was passed, so an argument only counts together with its bit.
     */
    public /* synthetic */ RecommendationsLane(int seen, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, Map queryParams, String title, ThumbnailRatio thumbnailRatio, String moreLinkTitle, ImageSpec moreLinkType, HALLink links) {
        // id, type and queryParams must be present
        if (35 != (seen & 35)) {
            // The mask, the required mask and the descriptor go to b0_2.l. The following throw
            // null keeps control from ever reaching the field assignments.
            b0_2.l(seen, 35, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id and type need no bit test because the check above guarantees that bits 1 and 2 are
        // both set.
        this.id = id;
        this.type = type;
        // Each optional element i is tested against 1 << i. For example, alternate is element 2
        // and uses bit 4, and links is element 10 and uses bit 1024.
        if ((seen & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }
        if ((seen & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }
        if ((seen & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        // queryParams needs no test either, because bit 32 is part of the required mask.
        this.queryParams = queryParams;
        if ((seen & 64) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 128) == 0) {
            this.thumbnailRatio = null;
        } else {
            this.thumbnailRatio = thumbnailRatio;
        }
        if ((seen & 256) == 0) {
            this.moreLinkTitle = null;
        } else {
            this.moreLinkTitle = moreLinkTitle;
        }
        if ((seen & 512) == 0) {
            this.moreLinkType = null;
        } else {
            this.moreLinkType = moreLinkType;
        }
        if ((seen & 1024) == 0) {
            this.links = null;
        } else {
            this.links = links;
        }
    }

    /**
     * These ContentItem2 accessors return the stored fields directly, with no defaults. Optional
     * ones such as alternate, subjects and showAnyway may return null.
     */
    @Override // nl.beltevia.news.models.ContentItem2
    public final List getAlternate() {
        return this.alternate;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final String getId() {
        return this.id;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final List getSubjects() {
        return this.subjects;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, wrapping on int overflow. Each
        // null optional field adds 0. Example: with every optional field null the result is
        // ((h(id)*31 + h(type))*31^4 + h(queryParams))*31^5.
        int combined = ((this.id.hashCode() * 31 + this.type.hashCode()) * 31);
        List list = this.alternate;
        int hashCode = (combined + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        int hashCode4 = (this.queryParams.hashCode() + hashCode3) * 31;
        String str = this.title;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        ThumbnailRatio thumbnailRatio = this.thumbnailRatio;
        int hashCode6 = (hashCode5 + (thumbnailRatio == null ? 0 : thumbnailRatio.hashCode())) * 31;
        String str2 = this.moreLinkTitle;
        int hashCode7 = (hashCode6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        ImageSpec imageSpec = this.moreLinkType;
        int hashCode8 = (hashCode7 + (imageSpec == null ? 0 : imageSpec.hashCode())) * 31;
        HALLink halLink = this.links;
        return hashCode8 + (halLink == null ? 0 : halLink.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationsLane)) {
            return false;
        }
        RecommendationsLane recommendationsLane = (RecommendationsLane) other;
        // type, thumbnailRatio and moreLinkType are compared with ==, so they match only when both
        // lanes hold the same instance. The other fields use Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals.
        if (Intrinsics.areEqual(this.id, recommendationsLane.id) && this.type == recommendationsLane.type && Intrinsics.areEqual(this.alternate, recommendationsLane.alternate) && Intrinsics.areEqual(this.subjects, recommendationsLane.subjects) && Intrinsics.areEqual(this.showAnyway, recommendationsLane.showAnyway) && Intrinsics.areEqual(this.queryParams, recommendationsLane.queryParams) && Intrinsics.areEqual(this.title, recommendationsLane.title) && this.thumbnailRatio == recommendationsLane.thumbnailRatio && Intrinsics.areEqual(this.moreLinkTitle, recommendationsLane.moreLinkTitle) && this.moreLinkType == recommendationsLane.moreLinkType && Intrinsics.areEqual(this.links, recommendationsLane.links)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Prints all eleven fields, with absent optional ones shown as null.
        return "RecommendationsLane(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", queryParams=" + this.queryParams + ", title=" + this.title + ", thumbnailRatio=" + this.thumbnailRatio + ", moreLinkTitle=" + this.moreLinkTitle + ", moreLinkType=" + this.moreLinkType + ", links=" + this.links + ")";
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 2 decodes alternate as a list of nested ContentItem2 values through the
        // ContentItem2 companion serializer. Index 3 is a plain string list, and index 5 builds
        // queryParams as a LinkedHashMap, which keeps input order.
        serializers = new KSerializer[]{null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(stringSerializer), null, new LinkedHashMapSerializer(stringSerializer, stringSerializer), null, ThumbnailRatio.Companion.serializer(), null, ImageSpec.Companion.serializer(), null};
    }

    public static final class Companion {
        /**
         * Entry point that formats use for this class. It returns the same singleton on every
         * call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. Its only state is the static descriptor, built once when the class
     * initializes.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 11 must equal the number of addElement calls. A second argument of true
            // marks an element as optional, leaving only id, type and queryParams required. These
            // are exactly the bits in the constructor's mask 35.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.RecommendationsLane", serializer, 11);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("queryParams", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("thumbnailRatio", true);
            pluginGeneratedSerialDescriptor.addElement("moreLinkTitle", true);
            pluginGeneratedSerialDescriptor.addElement("moreLinkType", true);
            pluginGeneratedSerialDescriptor.addElement("_links", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The returned array is positional, so entry i describes element i and must stay
            // aligned with the descriptor and with the indices used in deserialize and serialize.
            KSerializer[] kSerializerArr = RecommendationsLane.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Required elements use their serializer unchanged. Every optional element is wrapped
            // through BuiltinSerializersKt::getNullable, in step with the
            // decodeNullableSerializableElement calls in deserialize.
            return new KSerializer[]{stringSerializer, kSerializerArr[1], BuiltinSerializersKt.getNullable(kSerializerArr[2]), BuiltinSerializersKt.getNullable(kSerializerArr[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kSerializerArr[5], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[7]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[9]), BuiltinSerializersKt.getNullable(HALLink.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge for SerializationStrategy. It casts and then delegates to the typed
            // serialize, so a value of another class fails at the cast.
            serialize(encoder, (RecommendationsLane) o);
        }

        @Override // kotlinx.serialization.KSerializer
        public final RecommendationsLane deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = RecommendationsLane.serializers;
            // i becomes the seen-mask given to the constructor. Each case below ORs in 1 << index.
            int i = 0;
            String str = null;
            ComponentType linkType = null;
            List list = null;
            List list2 = null;
            Boolean bool = null;
            Map map = null;
            String str2 = null;
            ThumbnailRatio thumbnailRatio = null;
            String str3 = null;
            ImageSpec imageSpec = null;
            HALLink halLink = null;
            boolean decoding = true;
            while (decoding) {
                // Elements may arrive in any order. A repeated index overwrites its local, and its
                // bit stays set. -1 ends the loop, and any index outside 0..10 raises
                // UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        linkType = (ComponentType) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], linkType);
                        i |= 2;
                        break;
                    case 2:
                        // The current local is passed back as the previous value. Nullable
                        // decoding lets an explicit null set the bit while the field stays null.
                        list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                        i |= 4;
                        break;
                    case 3:
                        list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], list2);
                        i |= 8;
                        break;
                    case 4:
                        bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
                        i |= 16;
                        break;
                    case 5:
                        map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], map);
                        i |= 32;
                        break;
                    case 6:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str2);
                        i |= 64;
                        break;
                    case 7:
                        thumbnailRatio = (ThumbnailRatio) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, kSerializerArr[7], thumbnailRatio);
                        i |= 128;
                        break;
                    case 8:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str3);
                        i |= 256;
                        break;
                    case 9:
                        imageSpec = (ImageSpec) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, kSerializerArr[9], imageSpec);
                        i |= 512;
                        break;
                    case 10:
                        halLink = (HALLink) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, HALLink.$serializer.INSTANCE, halLink);
                        i |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure closes the structure before construction. The constructor then rejects
            // input that lacked id, type or queryParams.
            beginStructure.endStructure(serialDescriptor);
            return new RecommendationsLane(i, str, linkType, list, list2, bool, map, str2, thumbnailRatio, str3, imageSpec, halLink);
        }

        public final void serialize(Encoder encoder, RecommendationsLane recommendationsLane) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(recommendationsLane, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) beginStructure;
            // Elements are written in index order. The required elements 0, 1 and 5 are written
            // with no condition.
            compositeEncoderImpl.encodeStringElement(serialDescriptor, 0, recommendationsLane.id);
            KSerializer[] kSerializerArr = RecommendationsLane.serializers;
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], recommendationsLane.type);
            // An optional element is skipped when it is null unless shouldEncodeElementDefault is
            // true. Any null written that way decodes back as null with its bit set.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || recommendationsLane.alternate != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], recommendationsLane.alternate);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || recommendationsLane.subjects != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], recommendationsLane.subjects);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || recommendationsLane.showAnyway != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, recommendationsLane.showAnyway);
            }
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], recommendationsLane.queryParams);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || recommendationsLane.title != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, recommendationsLane.title);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || recommendationsLane.thumbnailRatio != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, kSerializerArr[7], recommendationsLane.thumbnailRatio);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || recommendationsLane.moreLinkTitle != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, recommendationsLane.moreLinkTitle);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || recommendationsLane.moreLinkType != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, kSerializerArr[9], recommendationsLane.moreLinkType);
            }
            // links is written under its serial name "_links". A null value is omitted under the
            // encoder's default settings.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || recommendationsLane.links != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, HALLink.$serializer.INSTANCE, recommendationsLane.links);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
