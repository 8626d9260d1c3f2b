/*
 * Models one recommendations news category list entry in a ContentItem2 tree and its
 * kotlinx.serialization form. The nested $serializer defines eight elements in a fixed order that
 * indexes the serializers array, childSerializers, deserialize and serialize. deserialize gathers
 * the elements in any order and sets bit 1 << index in a mask for each one it reads. It then hands
 * the mask to the synthetic constructor, which requires type and queryParams and sets every other
 * unseen field to null. Here id is optional, and maxItemsToShow is an optional integer. serialize
 * always writes type and queryParams and writes the others only when they are non-null or defaults
 * are requested.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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
public final class RecommendationsNewsCategoryList extends ContentItem2 {
    /**
     * Shared handle whose serializer method returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Positional table for elements 0..7. It is null at indices 0, 4, 6 and 7, where the code uses
     * StringSerializer, BooleanSerializer or IntSerializer directly.
     */
    public static final KSerializer[] serializers;
    /**
     * Optional element 0, so it may be null. hashCode guards it, and getId can return null.
     */
    public final String id;
    public final ComponentType type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    /**
     * Required element 5, a string-to-string map, dereferenced unguarded in hashCode.
     */
    public final Map queryParams;
    public final String title;
    /**
     * Optional element 7, decoded by IntSerializer and null when absent. No range check is
     * applied, so zero or negative values pass through unchanged.
     */
    public final Integer maxItemsToShow;

    /**
     * Built by deserialize, with seen carrying one bit per decoded element. A clear bit forces the
     * matching optional field to null, whatever argument was passed.
     */
    public /* synthetic */ RecommendationsNewsCategoryList(int seen, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, Map queryParams, String title, Integer maxItemsToShow) {
        // type and queryParams must be present
        if (34 != (seen & 34)) {
            // The throw null after this call keeps control from ever reaching the field
            // assignments.
            b0_2.l(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 belongs to element 0, id. It is tested because id is not in the required mask.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // type and queryParams need no test because the check above guarantees bits 2 and 32.
        this.type = type;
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
        this.queryParams = queryParams;
        if ((seen & 64) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 128) == 0) {
            this.maxItemsToShow = null;
        } else {
            this.maxItemsToShow = maxItemsToShow;
        }
    }

    /**
     * These ContentItem2 accessors return the fields as stored. For this type any of them except
     * getType may return null.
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
        // Folds the fields in order with multiplier 31, wrapping on int overflow, and adds 0 for
        // each null. Example: with every optional field null the result is (h(type)*31^4 +
        // h(queryParams))*31^2.
        String str = this.id;
        int combined = (((str == null ? 0 : str.hashCode()) * 31 + this.type.hashCode()) * 31);
        List list = this.alternate;
        int hashCode = (combined + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int hashCode2 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        int hashCode4 = (this.queryParams.hashCode() + hashCode3) * 31;
        String str2 = this.title;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.maxItemsToShow;
        return hashCode5 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationsNewsCategoryList)) {
            return false;
        }
        RecommendationsNewsCategoryList recommendationsNewsCategoryList = (RecommendationsNewsCategoryList) other;
        // type is compared by reference with ==. All other fields, including the nullable id and
        // maxItemsToShow, go through Intrinsics.areEqual, so two nulls match.
        if (Intrinsics.areEqual(this.id, recommendationsNewsCategoryList.id) && this.type == recommendationsNewsCategoryList.type && Intrinsics.areEqual(this.alternate, recommendationsNewsCategoryList.alternate) && Intrinsics.areEqual(this.subjects, recommendationsNewsCategoryList.subjects) && Intrinsics.areEqual(this.showAnyway, recommendationsNewsCategoryList.showAnyway) && Intrinsics.areEqual(this.queryParams, recommendationsNewsCategoryList.queryParams) && Intrinsics.areEqual(this.title, recommendationsNewsCategoryList.title) && Intrinsics.areEqual(this.maxItemsToShow, recommendationsNewsCategoryList.maxItemsToShow)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Prints all eight fields, with absent optional ones shown as null.
        return "RecommendationsNewsCategoryList(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", queryParams=" + this.queryParams + ", title=" + this.title + ", maxItemsToShow=" + this.maxItemsToShow + ")";
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 2 decodes alternate as nested ContentItem2 values through the ContentItem2
        // companion serializer. Index 5 builds queryParams as a LinkedHashMap, which keeps input
        // order.
        serializers = new KSerializer[]{null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(stringSerializer), null, new LinkedHashMapSerializer(stringSerializer, stringSerializer), null, null};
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

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 8 must equal the number of addElement calls. The true flags leave only
            // type and queryParams required, which matches the constructor's mask 34.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.RecommendationsNewsCategoryList", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("queryParams", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("maxItemsToShow", true);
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
            KSerializer[] kSerializerArr = RecommendationsNewsCategoryList.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array is positional and aligned with the descriptor. The required type and
            // queryParams use their serializers as is. Every optional element, including id, is
            // wrapped as nullable to match the decodeNullableSerializableElement calls in
            // deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[1], BuiltinSerializersKt.getNullable(kSerializerArr[2]), BuiltinSerializersKt.getNullable(kSerializerArr[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kSerializerArr[5], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Untyped bridge for SerializationStrategy. It casts and delegates, so a value of
            // another class fails at the cast.
            serialize(encoder, (RecommendationsNewsCategoryList) o);
        }

        @Override // kotlinx.serialization.KSerializer
        public final RecommendationsNewsCategoryList deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = RecommendationsNewsCategoryList.serializers;
            // i is the seen-mask. Each case ORs in 1 << index; for example, case 7 adds 128.
            int i = 0;
            String str = null;
            ComponentType linkType = null;
            List list = null;
            List list2 = null;
            Boolean bool = null;
            Map map = null;
            String str2 = null;
            Integer num = null;
            boolean decoding = true;
            while (decoding) {
                // -1 ends decoding, and any index outside 0..7 throws UnknownFieldException. A
                // repeated index overwrites its local and keeps its bit.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // id goes through the nullable path, so an explicit null in the input sets
                        // bit 1 and still leaves id null.
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        linkType = (ComponentType) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], linkType);
                        i |= 2;
                        break;
                    case 2:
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
                        num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, num);
                        i |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure runs before construction. The constructor then rejects input that
            // lacked type or queryParams.
            beginStructure.endStructure(serialDescriptor);
            return new RecommendationsNewsCategoryList(i, str, linkType, list, list2, bool, map, str2, num);
        }

        public final void serialize(Encoder encoder, RecommendationsNewsCategoryList recommendationsNewsCategoryList) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(recommendationsNewsCategoryList, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = RecommendationsNewsCategoryList.Companion;
            // Elements are emitted in index order 0..7. id comes first and, being optional, is
            // written only when it is non-null or defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || recommendationsNewsCategoryList.id != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, recommendationsNewsCategoryList.id);
            }
            KSerializer[] kSerializerArr = RecommendationsNewsCategoryList.serializers;
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) beginStructure;
            // type and queryParams are always written, since the constructor rejects any input
            // that lacks either of them.
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], recommendationsNewsCategoryList.type);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || recommendationsNewsCategoryList.alternate != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], recommendationsNewsCategoryList.alternate);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || recommendationsNewsCategoryList.subjects != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], recommendationsNewsCategoryList.subjects);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || recommendationsNewsCategoryList.showAnyway != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, recommendationsNewsCategoryList.showAnyway);
            }
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], recommendationsNewsCategoryList.queryParams);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || recommendationsNewsCategoryList.title != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, recommendationsNewsCategoryList.title);
            }
            // maxItemsToShow is left out when it is null under the encoder's default settings.
            // deserialize then leaves bit 128 clear, so the field comes back null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || recommendationsNewsCategoryList.maxItemsToShow != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, recommendationsNewsCategoryList.maxItemsToShow);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
