/*
 * Models one search result entry as an immutable value object and provides its
 * kotlinx.serialization serializer. Decoding runs through the nested serializer: deserialize reads
 * elements by index into locals and records each index it sees as a bit in a mask. It hands the
 * values and the mask to the mask-taking constructor, which rejects input missing id, title, image
 * or _links and fills defaults for the rest. Encoding writes the four required elements
 * unconditionally and the optional ones only when they differ from those defaults. The static
 * serializers array supplies the serializers for type and referenceType to both directions, and
 * equals, hashCode and toString walk the same seventeen fields in one order.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A search result held in seventeen public final fields, four of which (id, title, image, links)
 * must be present in the input. The getters override BaseNewsAsset and return the fields
 * unchanged. The optional flags use boxed Boolean so that an absent value, stored as null, stays
 * distinct from false.
 */
@Serializable
public final class SearchResultAsset extends BaseNewsAsset {
        /**
         * Serializer singleton reached through INSTANCE and Companion.serializer(). It keeps no
         * per-call state in fields; each encode or decode call works on locals and the shared
         * static descriptor.
         */
        public static final class $serializer implements GeneratedSerializer {
                /**
                 * The static block below names the elements in index order 0 to 16 and marks id,
                 * title, image and _links as required (false) and the rest as optional.
                 * childSerializers lists serializers in that same order, and deserialize,
                 * serialize and the constructor's bit mask all rely on these indices, so adding or
                 * reordering an element means changing all of them together.
                 */
                public static final $serializer INSTANCE = new $serializer(); private static final SerialDescriptor descriptor; private $serializer() {
                }

                static { PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SearchResultAsset", INSTANCE, 17); pluginGeneratedSerialDescriptor.addElement("id", false); pluginGeneratedSerialDescriptor.addElement("type", true); pluginGeneratedSerialDescriptor.addElement("referenceType", true); pluginGeneratedSerialDescriptor.addElement("title", false); pluginGeneratedSerialDescriptor.addElement("image", false); pluginGeneratedSerialDescriptor.addElement("_links", false); pluginGeneratedSerialDescriptor.addElement("tag", true); pluginGeneratedSerialDescriptor.addElement("lead", true); pluginGeneratedSerialDescriptor.addElement("video", true); pluginGeneratedSerialDescriptor.addElement("audio", true); pluginGeneratedSerialDescriptor.addElement("carousel", true); pluginGeneratedSerialDescriptor.addElement("nos", true); pluginGeneratedSerialDescriptor.addElement("collectionName", true); pluginGeneratedSerialDescriptor.addElement("source", true); pluginGeneratedSerialDescriptor.addElement("featured", true); pluginGeneratedSerialDescriptor.addElement("label", true); pluginGeneratedSerialDescriptor.addElement("publishedAt", true); descriptor = pluginGeneratedSerialDescriptor; } @Override
                public final KSerializer[] childSerializers() { KSerializer[] serializerArr = SearchResultAsset.serializers; StringSerializer stringSerializer = StringSerializer.INSTANCE; KSerializer typeSerializer = serializerArr[1]; KSerializer referenceTypeSerializer = serializerArr[2]; KSerializer tagSerializer = BuiltinSerializersKt.getNullable(stringSerializer); KSerializer leadSerializer = BuiltinSerializersKt.getNullable(stringSerializer); BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE; return new KSerializer[]{stringSerializer, typeSerializer, referenceTypeSerializer, stringSerializer, ImageAsset.$serializer.INSTANCE, HALLink.$serializer.INSTANCE, tagSerializer, leadSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)}; }

                /**
                 * Reads elements in whatever order the input gives them until decodeElementIndex
                 * returns -1 (CompositeDecoder.DECODE_DONE), setting bit 1 << index for each one
                 * seen; an index outside 0..16 throws UnknownFieldException. For a repeated key
                 * the previous value is passed back to the element decoder, which decides how the
                 * two combine. Example: id, title, image, _links and lead give 1+8+16+32+128 =
                 * 185, and 185 & 57 = 57, so construction succeeds. Required fields are checked
                 * only afterwards, in the constructor.
                 */
                @Override
                public final SearchResultAsset deserialize(Decoder decoder) { Intrinsics.checkNotNullParameter(decoder, "decoder"); SerialDescriptor serialDescriptor = descriptor; CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor); KSerializer[] serializerArr = SearchResultAsset.serializers; boolean decoding = true; Boolean video = null; Boolean audio = null; Boolean carousel = null; Boolean nos = null; Boolean featured = null; String title = null; String lead = null; String collectionName = null; String source = null; String label = null; String publishedAt = null; ImageAsset imageAsset = null; HALLink links = null; String tag = null; String id = null; MediaAsset.Type assetType = null; AssetReferenceType referenceType = null; int seenFields = 0; while (decoding) { int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor); switch (elementIndex) { case -1: decoding = false; break; case 0: id = compositeDecoder.decodeStringElement(serialDescriptor, 0); seenFields |= 1; break; case 1: assetType = (MediaAsset.Type) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializerArr[1], assetType); seenFields |= 2; break; case 2: referenceType = (AssetReferenceType) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, serializerArr[2], referenceType); seenFields |= 4; break; case 3: title = compositeDecoder.decodeStringElement(serialDescriptor, 3); seenFields |= 8; break; case 4: imageAsset = (ImageAsset) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, ImageAsset.$serializer.INSTANCE, imageAsset); seenFields |= 16; break; case 5: links = (HALLink) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, HALLink.$serializer.INSTANCE, links); seenFields |= 32; break; case 6: tag = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, tag); seenFields |= 64; break; case 7: lead = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, lead); seenFields |= 128; break; case 8: video = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, video); seenFields |= 256; break; case 9: audio = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, audio); seenFields |= 512; break; case 10: carousel = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, carousel); seenFields |= 1024; break; case 11: nos = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, nos); seenFields |= 2048; break; case 12: collectionName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, collectionName); seenFields |= 4096; break; case 13: source = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, source); seenFields |= 8192; break; case 14: featured = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, featured); seenFields |= 16384; break; case 15: label = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, label); seenFields |= 32768; break; case 16: publishedAt = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, publishedAt); seenFields |= 65536; break; default: throw new UnknownFieldException(elementIndex); } } compositeDecoder.endStructure(serialDescriptor); return new SearchResultAsset(seenFields, id, assetType, referenceType, title, imageAsset, links, tag, lead, video, audio, carousel, nos, collectionName, source, featured, label, publishedAt); }

                /**
                 * Untyped bridge required by GeneratedSerializer. It casts and delegates, so
                 * passing an object that is not a SearchResultAsset fails with ClassCastException
                 * before anything is written.
                 */
                @Override
                public void serialize(Encoder encoder, Object obj) { serialize(encoder, (SearchResultAsset) obj); }

                /**
                 * Required elements are always written. type and referenceType are skipped when
                 * UNKNOWN, and nullable elements are skipped when null, unless
                 * shouldEncodeElementDefault asks for defaults. The constructor maps an absent
                 * type to UNKNOWN and an absent nullable element to null, so a skipped element
                 * decodes back to an equal object. The cast below requires beginStructure to
                 * return a CompositeEncoder; any other encoder fails with ClassCastException.
                 */
                public final void serialize(Encoder encoder, SearchResultAsset searchResultAsset) { Intrinsics.checkNotNullParameter(encoder, "encoder"); Intrinsics.checkNotNullParameter(searchResultAsset, "value"); SerialDescriptor serialDescriptor = descriptor; CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor); CompositeEncoder encoderImpl = (CompositeEncoder) compositeEncoder; encoderImpl.encodeStringElement(serialDescriptor, 0, searchResultAsset.id); KSerializer[] serializerArr = SearchResultAsset.serializers; if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 1) || searchResultAsset.type != MediaAsset.Type.UNKNOWN) { encoderImpl.encodeSerializableElement(serialDescriptor, 1, serializerArr[1], searchResultAsset.type); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 2) || searchResultAsset.referenceType != AssetReferenceType.UNKNOWN) { encoderImpl.encodeSerializableElement(serialDescriptor, 2, serializerArr[2], searchResultAsset.referenceType); } encoderImpl.encodeStringElement(serialDescriptor, 3, searchResultAsset.title); encoderImpl.encodeSerializableElement(serialDescriptor, 4, ImageAsset.$serializer.INSTANCE, searchResultAsset.image); encoderImpl.encodeSerializableElement(serialDescriptor, 5, HALLink.$serializer.INSTANCE, searchResultAsset.links); if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 6) || searchResultAsset.tag != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, searchResultAsset.tag); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 7) || searchResultAsset.lead != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, searchResultAsset.lead); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 8) || searchResultAsset.video != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, searchResultAsset.video); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 9) || searchResultAsset.audio != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, searchResultAsset.audio); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 10) || searchResultAsset.carousel != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, searchResultAsset.carousel); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 11) || searchResultAsset.nos != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, searchResultAsset.nos); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 12) || searchResultAsset.collectionName != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, searchResultAsset.collectionName); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 13) || searchResultAsset.source != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, searchResultAsset.source); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 14) || searchResultAsset.featured != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 14, BooleanSerializer.INSTANCE, searchResultAsset.featured); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 15) || searchResultAsset.label != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, searchResultAsset.label); } if (encoderImpl.shouldEncodeElementDefault(serialDescriptor, 16) || searchResultAsset.publishedAt != null) { encoderImpl.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, searchResultAsset.publishedAt); } compositeEncoder.endStructure(serialDescriptor); }

                /**
                 * Returns the single descriptor built in the static block, so every caller sees
                 * the same instance.
                 */
                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * Empty because SearchResultAsset has no type parameters; every element serializer
                 * is fixed in childSerializers.
                 */
                @Override
                public KSerializer[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
            }

            /**
             * Lets callers obtain the serializer without naming the nested $serializer class.
             */
            public static final Companion Companion = new Companion();
            /**
             * Indexed by element position; only slots 1 (type) and 2 (referenceType) are filled,
             * and the other fifteen stay null. childSerializers, deserialize and serialize read
             * this array only at indices 1 and 2 and take the remaining serializers directly.
             */
            public static final KSerializer[] serializers; static { KSerializer[] serializerArr = new KSerializer[17]; serializerArr[1] = MediaAsset.Type.Companion.serializer(); serializerArr[2] = AssetReferenceType.Companion.serializer(); serializers = serializerArr; }

            public static final class Companion {
                /**
                 * Returns the same $serializer.INSTANCE on every call.
                 */
                public final KSerializer serializer() {
                    return $serializer.INSTANCE;
                }
            }
            /**
             * Null both when the input lacks collectionName and when it sends an explicit null;
             * after decoding, the two cases cannot be told apart.
             */
            public final String collectionName;
    /**
     * Null when the input had no audio element, so a caller that unboxes the result without a null
     * test gets a NullPointerException.
     */
    @Override
            public final Boolean getAudio() {
        return audio;
    }

    /**
     * Set to AssetReferenceType.UNKNOWN when the element is absent, so after decoding it is
     * non-null and hashCode can call hashCode on it without a check.
     */
    public final AssetReferenceType referenceType;
            /**
             * Element 13 is decoded with a nullable string serializer, so the input may send null
             * as well as omit the element.
             */
            public final String source;

            // Each bit of seenFields marks an element that was present; absent optional elements get their defaults.
            public SearchResultAsset(int seenFields, String id, MediaAsset.Type assetType, AssetReferenceType referenceType, String title, ImageAsset imageAsset, HALLink links, String tag, String lead, Boolean video, Boolean audio, Boolean carousel, Boolean nos, String collectionName, String source, Boolean featured, String label, String publishedAt) { super(); if (57 != (seenFields & 57)) { PluginExceptionsKt.throwMissingFieldException(seenFields, 57, $serializer.INSTANCE.getDescriptor()); throw null; } this.id = id; this.type = (seenFields & 2) == 0 ? MediaAsset.Type.UNKNOWN : assetType; this.referenceType = (seenFields & 4) == 0 ? AssetReferenceType.UNKNOWN : referenceType; this.title = title; this.image = imageAsset; this.links = links; if ((seenFields & 64) == 0) { this.tag = null; } else { this.tag = tag; } if ((seenFields & 128) == 0) { this.lead = null; } else { this.lead = lead; } if ((seenFields & 256) == 0) { this.video = null; } else { this.video = video; } if ((seenFields & 512) == 0) { this.audio = null; } else { this.audio = audio; } if ((seenFields & 1024) == 0) { this.carousel = null; } else { this.carousel = carousel; } if ((seenFields & 2048) == 0) { this.nos = null; } else { this.nos = nos; } if ((seenFields & 4096) == 0) { this.collectionName = null; } else { this.collectionName = collectionName; } if ((seenFields & 8192) == 0) { this.source = null; } else { this.source = source; } if ((seenFields & 16384) == 0) { this.featured = null; } else { this.featured = featured; } if ((seenFields & 32768) == 0) { this.label = null; } else { this.label = label; } if ((seenFields & 65536) == 0) { this.publishedAt = null; } else { this.publishedAt = publishedAt; } }

            /**
             * Optional element 6. hashCode maps a null tag to 0, and equals compares it
             * null-safely through Intrinsics.areEqual.
             */
            public final String tag;
    /**
     * Boxed, so null (element absent or sent as null) stays distinct from an explicit false.
     */
    @Override
            public final Boolean getCarousel() {
        return carousel;
    }

    /**
     * Returns the stored field with no defaulting applied, so a null value reaches callers as-is.
     */
    @Override
            public final Boolean getFeatured() {
        return featured;
    }

    /**
     * Required element 3, mask bit 8; the constructor rejects any input that lacks it.
     */
    public final String title;
    /**
     * Required element 0, decoded with decodeStringElement, so a decoded instance always carries a
     * non-null id.
     */
    @Override
            public final String getId() {
        return id;
    }

    /**
     * Required element 4, decoded with ImageAsset's own serializer, which applies that type's
     * rules to the nested content.
     */
    @Override
            public final ImageAsset getImage() {
        return image;
    }

    /**
     * Returns null when the input had no label element.
     */
    @Override
            public final String getLabel() {
        return label;
    }

    /**
     * Backed by the element whose serial name is _links. It is the only property here whose serial
     * name differs from its field name.
     */
    @Override
            public final HALLink getLinks() {
        return links;
    }

    @Override
            public final Boolean getNos() {
        return nos;
    }

    @Override
            public final AssetReferenceType getReferenceType() {
        return referenceType;
    }

    @Override
            public final String getSource() {
        return source;
    }

    @Override
            public final String getTag() {
        return tag;
    }

    @Override
            public final String getTitle() {
        return title;
    }

    @Override
            public final Boolean getVideo() {
        return video;
    }

    /**
     * Element 8, mask bit 256.
     */
    public final Boolean video;
    public final Boolean audio;
            public final Boolean carousel;
    /**
     * Required element 0, mask bit 1. It comes first in equals, hashCode and toString.
     */
    public final String id;
    /**
     * Combines the fields in declaration order with multiplier 31, over the same fields equals
     * compares, so equal objects hash equal. id, type, referenceType, title, image and links are
     * dereferenced without a null check, while optional fields contribute 0 when null. The
     * arithmetic wraps on int overflow without error.
     */
    @Override
            public final int hashCode() {
        int idHash = this.id.hashCode();
        int typeHash = this.type.hashCode();
        int referenceTypeHash = this.referenceType.hashCode();
        // h = (((idHash*31 + typeHash)*31 + referenceTypeHash)*31 + titleHash)*31. For example,
        // hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810, and times 31 that is 986110.
        int h = ((((((typeHash + (idHash * 31)) * 31) + referenceTypeHash) * 31) + this.title.hashCode()) * 31);
        int imageHash = this.image.hashCode();
        int linksHash = this.links.hashCode();
        String tagValue = this.tag;
        int tagHash = tagValue == null ? 0 : tagValue.hashCode();
        String leadValue = this.lead;
        int leadHash = leadValue == null ? 0 : leadValue.hashCode();
        Boolean videoValue = this.video;
        int videoHash = videoValue == null ? 0 : videoValue.hashCode();
        Boolean audioValue = this.audio;
        int audioHash = audioValue == null ? 0 : audioValue.hashCode();
        Boolean carouselValue = this.carousel;
        int carouselHash = carouselValue == null ? 0 : carouselValue.hashCode();
        Boolean nosValue = this.nos;
        int nosHash = nosValue == null ? 0 : nosValue.hashCode();
        String collectionNameValue = this.collectionName;
        int collectionNameHash = collectionNameValue == null ? 0 : collectionNameValue.hashCode();
        String sourceValue = this.source;
        int sourceHash = sourceValue == null ? 0 : sourceValue.hashCode();
        Boolean featuredValue = this.featured;
        int featuredHash = featuredValue == null ? 0 : featuredValue.hashCode();
        String labelValue = this.label;
        int labelHash = labelValue == null ? 0 : labelValue.hashCode();
        String publishedAtValue = this.publishedAt;
        // Continues the same scheme: imageHash is added to h and multiplied by 31, then linksHash
        // is added and multiplied. Each later line adds one field hash and multiplies again, and
        // publishedAt is added last with no final multiply.
        int result = (linksHash + ((imageHash + h) * 31)) * 31;
        result = (result + tagHash) * 31;
        result = (result + leadHash) * 31;
        result = (result + videoHash) * 31;
        result = (result + audioHash) * 31;
        result = (result + carouselHash) * 31;
        result = (result + nosHash) * 31;
        result = (result + collectionNameHash) * 31;
        result = (result + sourceHash) * 31;
        result = (result + featuredHash) * 31;
        result = (result + labelHash) * 31;
        return result + (publishedAtValue != null ? publishedAtValue.hashCode() : 0);
    }

    public final ImageAsset image;
            /**
             * Builds text that starts SearchResultAsset(id= and lists the fields as name=value in
             * declaration order. StringBuilder.append writes a null field as the text null, and
             * image and links appear through their own toString.
             */
            @Override
            public final String toString() {
        StringBuilder sb = new StringBuilder("SearchResultAsset(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", referenceType=");
        sb.append(this.referenceType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", lead=");
        sb.append(this.lead);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", carousel=");
        sb.append(this.carousel);
        sb.append(", nos=");
        sb.append(this.nos);
        sb.append(", collectionName=");
        sb.append(this.collectionName);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", featured=");
        sb.append(this.featured);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", publishedAt=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.publishedAt, ")");
    }

    public final String label;
            /**
             * Compares the same seventeen fields as hashCode, in the same order, and returns false
             * at the first difference.
             */
            @Override
            public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null; because the class is final, passing this check means obj is exactly a
        // SearchResultAsset.
        if (!(obj instanceof SearchResultAsset)) {
            return false;
        }
        SearchResultAsset searchResultAsset = (SearchResultAsset) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument.
        if (!Intrinsics.areEqual(this.id, searchResultAsset.id)) {
            return false;
        }
        // type and referenceType are compared with !=, so two values match only when they are the
        // same instance, such as the shared UNKNOWN defaults.
        if (this.type != searchResultAsset.type) {
            return false;
        }
        if (this.referenceType != searchResultAsset.referenceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchResultAsset.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, searchResultAsset.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, searchResultAsset.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, searchResultAsset.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lead, searchResultAsset.lead)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, searchResultAsset.video)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, searchResultAsset.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carousel, searchResultAsset.carousel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nos, searchResultAsset.nos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collectionName, searchResultAsset.collectionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, searchResultAsset.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featured, searchResultAsset.featured)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, searchResultAsset.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.publishedAt, searchResultAsset.publishedAt);
    }

    /**
     * Required element 5, mask bit 32.
     */
    public final HALLink links;
            /**
             * Kept as the raw string from the input; nothing in this class parses or checks its
             * format.
             */
            public final String publishedAt;

    /**
     * Set to MediaAsset.Type.UNKNOWN when the element is absent; the constructor receives it as
     * the parameter assetType.
     */
    public final MediaAsset.Type type;
    /**
     * Element 7, mask bit 128; null when absent.
     */
    public final String lead;
    /**
     * Element 11, mask bit 2048; null when absent.
     */
    public final Boolean nos;
    /**
     * Element 14, mask bit 16384; null when absent.
     */
    public final Boolean featured;


}
