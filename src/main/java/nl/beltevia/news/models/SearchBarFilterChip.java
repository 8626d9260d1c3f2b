/*
 * Describes a chip-style search filter: a filter type, a query string and a list of options, with
 * kotlinx.serialization support. The $serializer reads the three elements into locals while
 * recording a presence mask. The constructor requires queryString and options and falls back to
 * SearchBarFilterType.UNKNOWN when type is absent. Encoding mirrors this: UNKNOWN is left out
 * unless the encoder writes defaults, and the other two elements are always written.
 */
package nl.beltevia.news.models;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.imagery.SearchBarFilterType;


import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.ArrayListSerializer;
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
public final class SearchBarFilterChip extends SearchBarFilter {
    /**
     * Element 0, optional with default UNKNOWN, so a type-less input never leaves it null.
     */
    public final SearchBarFilterType type;
    /**
     * Element 1, a required non-null string.
     */
    public final String queryString;
    /**
     * Element 2, a required list of SearchBarFilterChipOption.
     */
    public final List options;

    /**
     * Serializers by element index: the filter-type serializer, null for the string
     * (StringSerializer is used directly), and a list of SearchBarFilterChipOption.
     */
    public static final KSerializer[] childSerializers = {SearchBarFilterType.Companion.serializer(), null, new ArrayListSerializer(SearchBarFilterChipOption.$serializer.INSTANCE)};
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance.
            return $serializer.INSTANCE;
        }
    }

    /**
     * 6 is bits 1 and 2, queryString and options. Mask 6 passes and sets type to UNKNOWN. Mask 3
     * (type and queryString) gives 3 & 6 = 2, not 6, so the missing options element is reported.
     */
    public SearchBarFilterChip(int i, SearchBarFilterType searchBarFilterType, String str, List list) {
        if (6 != (i & 6)) {
            PluginExceptionsKt.throwMissingFieldException(i, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            // An absent type becomes UNKNOWN rather than null, the same value serialize treats as
            // the default to omit.
            this.type = SearchBarFilterType.UNKNOWN;
        } else {
            this.type = searchBarFilterType;
        }
        this.queryString = str;
        this.options = list;
    }

    @Override
    public final int hashCode() {
        // Computes ((type * 31 + queryString) * 31) + options with no null checks, because
        // decoding guarantees all three fields.
        return this.options.hashCode() + ((this.type.hashCode() * 31 + this.queryString.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchBarFilterChip(type=");
        sb.append(this.type);
        sb.append(", queryString=");
        sb.append(this.queryString);
        sb.append(", options=");
        return sb.append(this.options).append(")").toString();
    }

    /**
     * Type is compared by identity, and queryString and options with null-tolerant equality,
     * checked in that order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBarFilterChip)) {
            return false;
        }
        SearchBarFilterChip searchBarFilterChip = (SearchBarFilterChip) obj;
        if (this.type != searchBarFilterChip.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryString, searchBarFilterChip.queryString)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, searchBarFilterChip.options);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // Type is the only optional element; queryString and options are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SearchBarFilterChip", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("queryString", false);
            pluginGeneratedSerialDescriptor.addElement("options", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = SearchBarFilterChip.childSerializers;
            // No nullable wrappers are used, since none of the three elements accepts null.
            return new KSerializer[]{kSerializerArr[0], StringSerializer.INSTANCE, kSerializerArr[2]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Decodes elements in any order until -1, setting bit 1 << index in i for each one read.
         */
        @Override
        public final SearchBarFilterChip deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderA = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = SearchBarFilterChip.childSerializers;
            boolean z = true;
            int i = 0;
            SearchBarFilterType searchBarFilterType = null;
            String str = null;
            List list = null;
            while (z) {
                int iK = compositeDecoderA.decodeElementIndex(serialDescriptor);
                if (iK == -1) {
                    z = false;
                } else if (iK == 0) {
                    searchBarFilterType = (SearchBarFilterType) compositeDecoderA.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], searchBarFilterType);
                    i |= 1;
                } else if (iK == 1) {
                    // The string is read as a plain non-null value; bit 2 is one of the two the
                    // constructor requires.
                    str = compositeDecoderA.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Indices above 2 are rejected with an exception.
                    if (iK != 2) {
                        throw new UnknownFieldException(iK);
                    }
                    list = (List) compositeDecoderA.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                    i |= 4;
                }
            }
            compositeDecoderA.endStructure(serialDescriptor);
            // For input with only queryString and options, i is 6 and type falls back to UNKNOWN
            // in the constructor.
            return new SearchBarFilterChip(i, searchBarFilterType, str, list);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SearchBarFilterChip) obj);
        }

        /**
         * Writes the elements in index order inside one structure.
         */
        public final void serialize(Encoder encoder, SearchBarFilterChip searchBarFilterChip) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderA = encoder.beginStructure(serialDescriptor);
            Companion companion = SearchBarFilterChip.Companion;
            boolean zQ = compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 0);
            SearchBarFilterType searchBarFilterType = searchBarFilterChip.type;
            // Type is omitted when it equals UNKNOWN, so decoding the output rebuilds it through
            // the constructor default. Any other type is always written, and queryString and
            // options follow unconditionally.
            if (zQ || searchBarFilterType != SearchBarFilterType.UNKNOWN) {
                ((CompositeEncoder) compositeEncoderA).encodeSerializableElement(serialDescriptor, 0, SearchBarFilterChip.childSerializers[0], searchBarFilterType);
            }
            ((CompositeEncoder) compositeEncoderA).encodeStringElement(serialDescriptor, 1, searchBarFilterChip.queryString);
            ((CompositeEncoder) compositeEncoderA).encodeSerializableElement(serialDescriptor, 2, SearchBarFilterChip.childSerializers[2], searchBarFilterChip.options);
            // Closes the structure after all element writes.
            compositeEncoderA.endStructure(serialDescriptor);
        }

        /**
         * Private, so INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // The constructor's missing-field error also uses this descriptor to name the absent
            // elements.
            return descriptor;
        }
    }
}
