/*
 * Models a video media asset as an immutable value with a required id, a MediaAsset.Type and four
 * optional fields, and serializes it with kotlinx.serialization. Decoding runs through
 * $serializer.deserialize, which gathers elements into locals plus a bit mask and hands both to
 * the mask constructor, where missing fields get their defaults. Encoding always writes id, then
 * writes each other element only if it differs from that default or the encoder asks for defaults.
 * Element indexes 0 to 5, mask bits 1 to 32, the descriptor order and childSerializers must all
 * stay aligned.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class VideoAsset extends MediaAsset {
    /**
     * Singleton holder whose serializer() is how callers reach the VideoAsset serializer.
     */
    public static final Companion Companion = new Companion();

    /**
     * Per-element serializers indexed like the descriptor. Only slot 1, the type, is filled,
     * because the other elements use serializers named inline in childSerializers, deserialize and
     * serialize.
     */
    public static final KSerializer[] serializers = new KSerializer[] {null, MediaAsset.Type.Companion.serializer(), null, null, null, null};

    /**
     * Required element 0. The mask constructor throws if the input lacked it, and serialize always
     * writes it.
     */
    public final String id;

    /**
     * Element 1. It becomes UNKNOWN when absent from the input, and equals compares it by
     * reference.
     */
    public final MediaAsset.Type type;

    public final String url;

    /**
     * Null means absent, which is distinct from false. By default, serialize leaves element 3 out
     * of the output when it is null.
     */
    public final Boolean vertical;

    public final VideoAssetRatingProperties rating;

    public final VideoRecommendationParams videoRecommendation;

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final MediaAsset.Type getType() {
        return this.type;
    }

    // Deserialization constructor: each bit of mask0 marks a field that was present in the input.
    public VideoAsset(int mask0, String id, MediaAsset.Type type, String url, Boolean vertical, VideoAssetRatingProperties rating, VideoRecommendationParams videoRecommendation) {
        super();
        // Bit 1 is id. Example: input with only type and url gives mask0 = 6, and 6 & 1 = 0, so a
        // missing-field exception is thrown for id. The other five fields are optional and never
        // throw.
        if (1 != (1 & mask0)) PluginExceptionsKt.throwMissingFieldException(mask0, 1, $serializer.INSTANCE.getDescriptor());
        this.id = id;
        // An absent type becomes MediaAsset.Type.UNKNOWN. serialize skips that same value, so an asset
        // without a type round-trips unchanged.
        if ((mask0 & 2) == 0) {
            this.type = MediaAsset.Type.UNKNOWN;
        } else {
            this.type = type;
        }
        // The four optional fields below default to null. An element that was absent and one
        // decoded as an explicit null end up the same, and serialize then omits both.
        if ((mask0 & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask0 & 8) == 0) {
            this.vertical = null;
        } else {
            this.vertical = vertical;
        }
        if ((mask0 & 16) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((mask0 & 32) == 0) {
            this.videoRecommendation = null;
        } else {
            this.videoRecommendation = videoRecommendation;
        }
    }

    /**
     * A decoded asset without a type gets UNKNOWN, but this one gets MediaAsset.Type.videoMinusAsset, so
     * serialize writes its type element. A null id is rejected.
     */
    public VideoAsset(String id) {
        Intrinsics.checkNotNullParameter(id,"id");
        this.id = id;
        MediaAsset.Type videoMinusAsset = MediaAsset.Type.videoMinusAsset;
        this.type = videoMinusAsset;
        // The four optional fields start null, matching the decode defaults, so serialize writes
        // only id and type for such an asset unless defaults are encoded.
        this.url = null;
        this.vertical = null;
        this.rating = null;
        this.videoRecommendation = null;
    }

    /**
     * Equal only to another VideoAsset whose six fields all match. The type is compared by
     * reference, and the rest go through Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        boolean res;
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoAsset)) {
            return false;
        } else {
            VideoAsset asset = (VideoAsset) other;
            if (!Intrinsics.areEqual((Object)this.id, (Object)asset.id)) {
                return false;
            } else if (this.type != asset.type) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.url, (Object)asset.url)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.vertical, (Object)asset.vertical)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.rating, (Object)asset.rating)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.videoRecommendation, (Object)asset.videoRecommendation)) {
                return false;
            } else {
                res = true;
            }

            return res;
        }
    }

    /**
     * Folds the six fields in equals order with multiplier 31, with null optional fields counting
     * as 0, so equal assets hash alike. Example: with all four optional fields null the result is
     * (31 * id.hashCode() + type.hashCode()) * 923521, since 31^4 = 923521; int overflow wraps.
     */
    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + this.type.hashCode();
        String urlValue = this.url;
        // Stays 0 when videoRecommendation is null, the same null-as-zero rule the inline
        // ternaries apply to the other optional fields.
        int recommendationHash = 0;
        result = 31 * result + (urlValue == null ? 0 : urlValue.hashCode());
        Boolean verticalValue = this.vertical;
        result = 31 * result + (verticalValue == null ? 0 : verticalValue.hashCode());
        VideoAssetRatingProperties ratingValue = this.rating;
        result = 31 * result + (ratingValue == null ? 0 : ratingValue.hashCode());
        VideoRecommendationParams recommendationValue = this.videoRecommendation;
        if (recommendationValue != null) {
            recommendationHash = recommendationValue.hashCode();
        }

        return 31 * result + recommendationHash;
    }

    /**
     * Lists every field in declaration order. Null fields print as the text null through string
     * concatenation.
     */
    @Override
    public String toString() {
        return "VideoAsset(id=" + this.id + ", type=" + this.type + ", url=" + this.url + ", vertical=" + this.vertical + ", rating=" + this.rating + ", videoRecommendation=" + this.videoRecommendation + ')';
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance, so every call gives the same serializer object.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor is built once in the static initializer. Both
     * deserialize and serialize read it through getDescriptor.
     */
    public final static class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private final static SerialDescriptor descriptor;

        /**
         * Serializers in element-index order. Slots 2 to 5 are wrapped by getNullable so those
         * elements accept an explicit null, while id uses the plain string serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = serializers;
            KSerializer nullableUrl = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nullableVertical = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            KSerializer nullableRating = BuiltinSerializersKt.getNullable(VideoAssetRatingProperties.Companion.serializer());
            KSerializer nullableRecommendation = BuiltinSerializersKt.getNullable(VideoRecommendationParams.Companion.serializer());
            return new KSerializer[]{StringSerializer.INSTANCE, fieldSerializers[1], nullableUrl, nullableVertical, nullableRating, nullableRecommendation};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. A value that is not a
            // VideoAsset fails the cast with ClassCastException.
            serialize(encoder, (VideoAsset) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // VideoAsset has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final VideoAsset deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder,"decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] fieldSerializers = serializers;
            String id = null;
            MediaAsset.Type type = null;
            String url = null;
            Boolean vertical = null;
            VideoAssetRatingProperties rating = null;
            VideoRecommendationParams videoRecommendation = null;
            boolean decoding = true;

            // Gets bit 1 << index for each element seen. The constructor reads the same bits to
            // pick defaults and to require id.
            int mask = 0;

            while(decoding) {
                // Loops until the decoder reports -1, the end of the structure. Elements may
                // arrive in any order; a repeated element reassigns its local, and the earlier
                // value is passed in as the old value.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        type = (MediaAsset.Type) compositeDecoder.decodeSerializableElement(descriptor, 1, fieldSerializers[1], type);
                        mask |= 2;
                        break;
                    case 2:
                        url = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
                        mask |= 4;
                        break;
                    case 3:
                        vertical = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, vertical);
                        mask |= 8;
                        break;
                    case 4:
                        rating = (VideoAssetRatingProperties) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, VideoAssetRatingProperties.Companion.serializer(), rating);
                        mask |= 16;
                        break;
                    case 5:
                        videoRecommendation = (VideoRecommendationParams) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, VideoRecommendationParams.Companion.serializer(), videoRecommendation);
                        mask |= 32;
                        break;
                    // Any index outside 0 to 5 aborts decoding with UnknownFieldException carrying
                    // that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure after the last element and before construction, so a missing id
            // is reported only after the whole input object has been read.
            compositeDecoder.endStructure(descriptor);
            return new VideoAsset(mask, id, type, url, vertical, rating, videoRecommendation);
        }

        public final void serialize(Encoder encoder, VideoAsset t) {
            Intrinsics.checkNotNullParameter(encoder,"encoder");
            Intrinsics.checkNotNullParameter(t,"value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // This assumes the encoder's structure is a CompositeEncoder; any other encoder
            // fails here with ClassCastException.
            CompositeEncoder impl = (CompositeEncoder) compositeEncoder;
            impl.encodeStringElement(descriptor, 0, t.id);
            // Every element after id follows the same rule: it is written when the format asks for
            // defaults or when its value differs from the decode default, which is UNKNOWN here
            // and null below.
            if (impl.shouldEncodeElementDefault(descriptor, 1) || t.type != MediaAsset.Type.UNKNOWN) {
                impl.encodeSerializableElement(descriptor,1, serializers[1], t.type);
            }

            // Example: a null url with a format that skips defaults writes nothing for index 2.
            // Decoding that output leaves bit 4 clear and restores null.
            if (impl.shouldEncodeElementDefault(descriptor, 2) || t.url != null) {
                impl.encodeNullableSerializableElement(descriptor,2, StringSerializer.INSTANCE , t.url);
            }

            if (impl.shouldEncodeElementDefault(descriptor, 3) || t.vertical != null) {
                impl.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, t.vertical);
            }

            if (impl.shouldEncodeElementDefault(descriptor, 4) || t.rating != null) {
                impl.encodeNullableSerializableElement(descriptor, 4, VideoAssetRatingProperties.Companion.serializer(), t.rating);
            }

            if (impl.shouldEncodeElementDefault(descriptor, 5) || t.videoRecommendation != null) {
                impl.encodeNullableSerializableElement(descriptor, 5,VideoRecommendationParams.Companion.serializer(), t.videoRecommendation);
            }

            // Pairs with the beginStructure call above and closes the object in the output.
            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Serial name and six element slots. The addElement order below fixes indexes 0 to 5,
            // which deserialize, serialize and the mask bits rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.VideoAsset", INSTANCE, 6);
            // false marks id as required, matching the missing-field check in the mask
            // constructor. The other five elements are marked optional.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("vertical", true);
            serialDescriptor.addElement("rating", true);
            serialDescriptor.addElement("videoRecommendation", true);
            descriptor = (SerialDescriptor) serialDescriptor;
        }
    }
}
