/*
 * Models a search bar page component and converts it to and from kotlinx.serialization formats.
 * The nested $serializer decodes the nine elements in any order into locals and records each one
 * it sees as a bit in a mask. It then hands the mask and the values to the masked constructor.
 * That constructor rejects input that lacks type, placeholder or searchAction, and leaves the
 * other absent elements null. Encoding walks the same indices in order, and both directions share
 * the static childSerializers array.
 */
package nl.beltevia.news.models;



import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SearchBar extends ContentItem2 {
    /**
     * Element 0, optional; stays null when absent from the input.
     */
    public final String id;
    /**
     * Element 1, required, so never null after decoding; hashCode dereferences it without a null
     * check.
     */
    public final ComponentType type;
    /**
     * Element 2, a list decoded with the ContentItem2 serializer; null when absent.
     */
    public final List alternate;
    /**
     * Element 3, a list of strings; null when absent.
     */
    public final List subjects;
    /**
     * Element 4, kept as a boxed Boolean so an absent value (null) stays distinct from false.
     */
    public final Boolean showAnyway;
    /**
     * Element 5, a required plain string that is never null after decoding.
     */
    public final String placeholder;
    /**
     * Element 6, required, and read with the SearchBarAllOfSearchAction serializer.
     */
    public final SearchBarAllOfSearchAction searchAction;
    /**
     * Element 7, optional string; null when absent.
     */
    public final String searchQuery;
    /**
     * Element 8, a list decoded with the SearchBarFilter serializer; null when absent.
     */
    public final List filters;

    /**
     * Serializers indexed by element position and shared by encode and decode. Null slots are
     * elements whose serializer is named directly instead (string, Boolean, searchAction). The
     * list entries here are not nullable; childSerializers() wraps indices 2, 3 and 8 itself.
     */
    public static final KSerializer[] childSerializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, new ArrayListSerializer(SearchBarFilter.Companion.serializer())};
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the single $serializer instance, the entry point for encoding or decoding a
         * SearchBar.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Takes a mask with bit n set when element n was present, then the values in element order. 98
     * is bits 1, 5 and 6 (2 + 32 + 64), the required type, placeholder and searchAction. For
     * example, mask 99 (id plus the three required) passes. Mask 34 lacks searchAction, so 34 & 98
     * = 34 and a missing-field exception is raised.
     */
    public SearchBar(int i, String str, ComponentType linkType, List list, List list2, Boolean bool, String str2, SearchBarAllOfSearchAction searchBarAllOfSearchAction, String str3, List list3) {
        if (98 != (i & 98)) {
            PluginExceptionsKt.throwMissingFieldException(i, 98, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the library call above always throws; the throw only ends the
            // branch before any final field is assigned.
            throw null;
        }
        // An optional field takes the passed value only when its bit is set, otherwise null,
        // whatever value was passed.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        // Required values are assigned without a bit test because the mask check above already
        // guaranteed bits 1, 5 and 6.
        this.type = linkType;
        if ((i & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = list;
        }
        if ((i & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = list2;
        }
        if ((i & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = bool;
        }
        this.placeholder = str2;
        this.searchAction = searchBarAllOfSearchAction;
        if ((i & 128) == 0) {
            this.searchQuery = null;
        } else {
            this.searchQuery = str3;
        }
        if ((i & 256) == 0) {
            this.filters = null;
        } else {
            this.filters = list3;
        }
    }

    /**
     * Each getter returns the stored reference, so a null means the element was absent or
     * explicitly null in the input.
     */
    @Override // nl.beltevia.news.models.PageComponent
    public final List getAlternate() {
        return this.alternate;
    }

    @Override // nl.beltevia.news.models.PageComponent
    public final String getId() {
        return this.id;
    }

    @Override // nl.beltevia.news.models.PageComponent
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override // nl.beltevia.news.models.PageComponent
    public final List getSubjects() {
        return this.subjects;
    }

    @Override // nl.beltevia.news.models.PageComponent
    public final ComponentType getType() {
        return this.type;
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme. Nullable fields add 0
     * when null, while type, placeholder and searchAction are hashed directly because decoding
     * guarantees them. It covers the same nine fields that equals compares.
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        int g = (((str == null ? 0 : str.hashCode()) * 31 + this.type.hashCode()) * 31);
        List list = this.alternate;
        int hashCode = (g + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int hashCode1 = (hashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int h = (((hashCode1 + (bool == null ? 0 : bool.hashCode())) * 31 + this.placeholder.hashCode()) * 31);
        SearchBarAllOfSearchAction searchBarAllOfSearchAction = this.searchAction;
        int hashCode2 = (searchBarAllOfSearchAction.hashCode() + h) * 31;
        String str2 = this.searchQuery;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list3 = this.filters;
        return hashCode3 + (list3 != null ? list3.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order, showing null for absent optional elements.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchBar(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", alternate=");
        sb.append(this.alternate);
        sb.append(", subjects=");
        sb.append(this.subjects);
        sb.append(", showAnyway=");
        sb.append(this.showAnyway);
        sb.append(", placeholder=");
        sb.append(this.placeholder);
        sb.append(", searchAction=");
        sb.append(this.searchAction);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", filters=");
        return sb.append(this.filters).append(")").toString();
    }

    /**
     * Compares the nine fields in declaration order and stops at the first mismatch. Type is
     * compared by identity and the rest with null-tolerant equality, so two bars whose ids are
     * both null match on id.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBar)) {
            return false;
        }
        SearchBar searchBar = (SearchBar) obj;
        if (!Intrinsics.areEqual(this.id, searchBar.id)) {
            return false;
        }
        if (this.type != searchBar.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, searchBar.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjects, searchBar.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAnyway, searchBar.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholder, searchBar.placeholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchAction, searchBar.searchAction)) {
            return false;
        }
        if (Intrinsics.areEqual(this.searchQuery, searchBar.searchQuery)) {
            return Intrinsics.areEqual(this.filters, searchBar.filters);
        }
        return false;
    }

    /**
     * INSTANCE is the only instance, and its descriptor is built once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // The boolean passed to addElement marks the element optional. The order of these
            // calls fixes the indices 0 to 8 used by deserialize, serialize and the constructor
            // mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SearchBar", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("placeholder", false);
            pluginGeneratedSerialDescriptor.addElement("searchAction", false);
            pluginGeneratedSerialDescriptor.addElement("searchQuery", true);
            pluginGeneratedSerialDescriptor.addElement("filters", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = SearchBar.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Lists the element serializers in index order. Nullable wrappers mark the six
            // optional elements; type, placeholder and searchAction stay non-nullable, so decoding
            // them expects a real value.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[1], BuiltinSerializersKt.getNullable(kSerializerArr[2]), BuiltinSerializersKt.getNullable(kSerializerArr[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), stringSerializer, SearchBarAllOfSearchAction.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[8])};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SearchBar has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in whatever order the decoder reports them until it returns -1. Each
         * value goes into a local and sets bit 1 << index in i2, and the constructor later checks
         * that mask.
         */
        @Override
        public final SearchBar deserialize(Decoder decoder) {
            int i;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderA = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = SearchBar.childSerializers;
            int i2 = 0;
            boolean z = true;
            String str = null;
            ComponentType linkType = null;
            List list = null;
            List list2 = null;
            Boolean bool = null;
            String str2 = null;
            SearchBarAllOfSearchAction searchBarAllOfSearchAction = null;
            String str3 = null;
            List list3 = null;
            while (z) {
                int iK = compositeDecoderA.decodeElementIndex(serialDescriptor);
                switch (iK) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The local's current value is passed as the previous value, so a repeated
                        // key is decoded with what was already read at hand.
                        str = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i2 |= 1;
                        break;
                    case 1:
                        linkType = (ComponentType) compositeDecoderA.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], linkType);
                        i = i2 | 2;
                        i2 = i;
                        break;
                    case 2:
                        list = (List) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                        i = i2 | 4;
                        i2 = i;
                        break;
                    case 3:
                        list2 = (List) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], list2);
                        i = i2 | 8;
                        i2 = i;
                        break;
                    case 4:
                        bool = (Boolean) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
                        i = i2 | 16;
                        i2 = i;
                        break;
                    case 5:
                        // Placeholder is read as a plain non-null string; its bit 32 is one of the
                        // three the constructor requires.
                        str2 = compositeDecoderA.decodeStringElement(serialDescriptor, 5);
                        i2 |= 32;
                        break;
                    case 6:
                        searchBarAllOfSearchAction = (SearchBarAllOfSearchAction) compositeDecoderA.decodeSerializableElement(serialDescriptor, 6, SearchBarAllOfSearchAction.$serializer.INSTANCE, searchBarAllOfSearchAction);
                        i = i2 | 64;
                        i2 = i;
                        break;
                    case 7:
                        str3 = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str3);
                        i = i2 | 128;
                        i2 = i;
                        break;
                    case 8:
                        list3 = (List) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 8, kSerializerArr[8], list3);
                        i = i2 | 256;
                        i2 = i;
                        break;
                    // An index outside 0 to 8 from the decoder ends decoding with an exception.
                    default:
                        throw new UnknownFieldException(iK);
                }
            }
            // endStructure closes the structure opened above, so it must run before the object is
            // built and returned.
            compositeDecoderA.endStructure(serialDescriptor);
            // For input holding only type, placeholder and searchAction, i2 is 2 + 32 + 64 = 98,
            // the check passes and every optional field stays null.
            return new SearchBar(i2, str, linkType, list, list2, bool, str2, searchBarAllOfSearchAction, str3, list3);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SearchBar) obj);
        }

        /**
         * Writes the elements in index order, with every write placed between beginStructure and
         * endStructure.
         */
        public final void serialize(Encoder encoder, SearchBar searchBar) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderA = encoder.beginStructure(serialDescriptor);
            Companion companion = SearchBar.Companion;
            // A null optional element is skipped unless the encoder asks for default values to be
            // written, in which case the null is written explicitly.
            if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 0) || searchBar.id != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, searchBar.id);
            }
            // The required elements 1, 5 and 6 are written unconditionally. Element 1 uses the
            // same childSerializers slot the decoder reads with.
            KSerializer[] kSerializerArr = SearchBar.childSerializers;
            ((CompositeEncoder) compositeEncoderA).encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], searchBar.type);
            if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 2) || searchBar.alternate != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], searchBar.alternate);
            }
            if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 3) || searchBar.subjects != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], searchBar.subjects);
            }
            if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 4) || searchBar.showAnyway != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, searchBar.showAnyway);
            }
            ((CompositeEncoder) compositeEncoderA).encodeStringElement(serialDescriptor, 5, searchBar.placeholder);
            ((CompositeEncoder) compositeEncoderA).encodeSerializableElement(serialDescriptor, 6, SearchBarAllOfSearchAction.$serializer.INSTANCE, searchBar.searchAction);
            if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 7) || searchBar.searchQuery != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, searchBar.searchQuery);
            }
            if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 8) || searchBar.filters != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 8, kSerializerArr[8], searchBar.filters);
            }
            // Closes the structure opened by beginStructure; no element may be written after this.
            compositeEncoderA.endStructure(serialDescriptor);
        }

        /**
         * Private, so INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        /**
         * The constructor's missing-field error also uses this descriptor to name the absent
         * elements.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
