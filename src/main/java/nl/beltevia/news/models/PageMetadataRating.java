/*
 * Holds one page-metadata rating record: an optional tracking id, a type, a map of string query
 * parameters and a list of AssetRatingEvent values. Every property is nullable and may be left out
 * of the input. The nested $serializer reads the keys into locals and a bitmask of seen
 * properties, then passes both to the mask-taking constructor. Encoding walks the same four
 * indices and writes a property only when it is non-null or the format asks for defaults. The
 * static $childSerializers array supplies the map and list serializers to both directions, and
 * Companion.serializer hands out the single serializer instance.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PageMetadataRating {
    public static final Companion Companion = new Companion();
    /**
     * Slots match descriptor indices 0 to 3. Only slots 2 and 3 hold serializers: one for the
     * query-parameter map of string keys and values, decoded into a LinkedHashMap so key order is
     * kept, and one for the events list of AssetRatingEvent. Slots 0 and 1 are null because the
     * two string properties use StringSerializer directly, so code reading this array must only
     * touch indices 2 and 3.
     */
    public static final KSerializer[] $childSerializers = {null, null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), new ArrayListSerializer(AssetRatingEvent.$serializer.INSTANCE)};

    public final List events;

    public final Map queryParams;

    public final String trackingId;

    public final String type;

    // Each bit of seenFields marks a property supplied by the decoder; unset properties stay null.
    public PageMetadataRating(int seenFields, String trackingId, String type, Map queryParams, List events) {
        // Bit i stands for descriptor index i: trackingId is 1, type 2, queryParams 4 and events
        // 8. For example, a mask of 9 (1 | 8) keeps trackingId and events and forces type and
        // queryParams to null, even if non-null arguments were passed for them.
        if ((seenFields & 1) == 0) {
            this.trackingId = null;
        } else {
            this.trackingId = trackingId;
        }
        if ((seenFields & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenFields & 4) == 0) {
            this.queryParams = null;
        } else {
            this.queryParams = queryParams;
        }
        if ((seenFields & 8) == 0) {
            this.events = null;
        } else {
            this.events = events;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageMetadataRating)) {
            return false;
        }
        PageMetadataRating pageMetadataRating = (PageMetadataRating) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two all-null records compare equal.
        // queryParams uses Map.equals, which ignores key order, while events uses List.equals,
        // which depends on element order.
        return Intrinsics.areEqual(this.trackingId, pageMetadataRating.trackingId) && Intrinsics.areEqual(this.type, pageMetadataRating.type) && Intrinsics.areEqual(this.queryParams, pageMetadataRating.queryParams) && Intrinsics.areEqual(this.events, pageMetadataRating.events);
    }

    @Override
    public final int hashCode() {
        String trackingId = this.trackingId;
        // Folds the four properties with the usual multiply-by-31 scheme, counting null as 0, so
        // the result stays consistent with equals. A record with every property null hashes to 0,
        // since ((0·31+0)·31+0)·31+0 is 0.
        int result = (trackingId == null ? 0 : trackingId.hashCode()) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        Map queryParams = this.queryParams;
        result = (result + (queryParams == null ? 0 : queryParams.hashCode())) * 31;
        List events = this.events;
        return result + (events != null ? events.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null properties print as null, and the map and list render through their own toString.
        return "PageMetadataRating(trackingId=" + this.trackingId + ", type=" + this.type + ", queryParams=" + this.queryParams + ", events=" + this.events + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registers four elements whose order fixes the indices used by decode, encode and the
            // seenFields bits. The serial name is the fully qualified class name. Each addElement
            // passes true for optional, so a payload may omit any key and still decode, with null
            // in that slot.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PageMetadataRating", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("trackingId", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("queryParams", true);
            pluginGeneratedSerialDescriptor.addElement("events", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = PageMetadataRating.$childSerializers;
            // Every child serializer is wrapped as nullable because each property may be null. The
            // string slots use StringSerializer, and the map and list come from
            // $childSerializers[2] and [3].
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(childSerializers[2]), BuiltinSerializersKt.getNullable(childSerializers[3])};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (PageMetadataRating) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final PageMetadataRating deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Opens the object. The loop below asks for the next element index, in whatever order
            // the input gives the keys, until the decoder returns -1 to mean the object has ended.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = PageMetadataRating.$childSerializers;
            int seenFields = 0;
            String trackingId = null;
            String type = null;
            Map queryParams = null;
            List events = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed back as the previous value. A repeated key
                        // decodes again into the same local, and OR-ing in the same bit again
                        // leaves the mask unchanged.
                        trackingId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, trackingId);
                        seenFields |= 1;
                        break;
                    case 1:
                        type = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, type);
                        seenFields |= 2;
                        break;
                    case 2:
                        queryParams = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], queryParams);
                        seenFields |= 4;
                        break;
                    case 3:
                        events = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], events);
                        seenFields |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 is not a property of this record, so decoding
                        // aborts with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // The mask tells the constructor which keys were actually read; a property whose key
            // never appeared ends up null.
            return new PageMetadataRating(seenFields, trackingId, type, queryParams, events);
        }

        public final void serialize(Encoder encoder, PageMetadataRating value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Null properties are skipped unless the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.trackingId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.trackingId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.type != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.type);
            }
            // Defaults are checked once per index. With a format that does not encode defaults, a
            // record that has only events set writes just the events key.
            boolean encodeQueryParams = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
            KSerializer[] childSerializers = PageMetadataRating.$childSerializers;
            if (encodeQueryParams || value.queryParams != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, childSerializers[2], value.queryParams);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.events != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, childSerializers[3], value.events);
            }
            // Closes the structure opened by beginStructure; the encoder expects the two calls as
            // a pair.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton serializer, which callers hand to a format to encode or
            // decode this type.
            return $serializer.INSTANCE;
        }
    }
}
