/*
 * Holds an article header built around a video and converts it to and from the
 * kotlinx.serialization format through its nested $serializer. The descriptor lists twelve named
 * elements. Their indices must match the field order, the slots of the static serializers table
 * and the bit positions in the constructor mask, so all four have to change together. Decoding
 * collects each element into a local, records which ones appeared in an int mask, and hands both
 * to the mask constructor. That constructor rejects input lacking headline or summary and sets
 * every other absent field to null. Encoding always writes the two required strings and writes
 * each nullable field only when it is non-null or the encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import U9.b0_2;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class ArticleVideoHeader extends ContentItem2 {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers indexed by descriptor position. Only slots 2, 3, 6 and 9 (alternate,
     * subjects, type, authors) hold entries. The null slots are never read, because
     * childSerializers, deserialize and serialize name their own serializers for those positions.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, ComponentType.Companion.serializer(), null, null, new ArrayListSerializer(ArticleAuthor.$serializer.INSTANCE), null, null};
    /**
     * After decoding, only headline and summary are guaranteed non-null; every other field is null
     * when its element was absent or decoded as null.
     */
    public final String id;
    public final String headline;
    public final List<ContentItem2> alternate;
    public final List<String> subjects;
    public final Boolean showAnyway;
    public final String summary;
    public final ComponentType type;
    public final String tag;
    public final String publishedAt;
    public final List<ArticleAuthor> authors;
    public final Video video;
    public final PlayerConfig player;

    /**
     * Singleton serializer: the static block builds INSTANCE and the shared descriptor once, and
     * every encode and decode call goes through that descriptor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ArticleVideoHeader", $serializer, 12);
            // The boolean marks the element optional. Only headline and summary pass false,
            // matching bits 2 and 32 that the constructor requires.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("headline", false);
            serialDescriptor.addElement("alternate", true);
            serialDescriptor.addElement("subjects", true);
            serialDescriptor.addElement("showAnyway", true);
            serialDescriptor.addElement("summary", false);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("tag", true);
            serialDescriptor.addElement("publishedAt", true);
            serialDescriptor.addElement("authors", true);
            serialDescriptor.addElement("video", true);
            serialDescriptor.addElement("player", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = ArticleVideoHeader.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[9]), BuiltinSerializersKt.getNullable(Video.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(PlayerConfig.Companion.serializer())};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other class fails the cast
            // with ClassCastException.
            serialize(encoder, (ArticleVideoHeader) value);
        }

        @Override
        public final ArticleVideoHeader deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = ArticleVideoHeader.serializers;
            // Bit i of mask is set when element i is read. For example, a body with id, headline
            // and summary yields 1 | 2 | 32 = 35.
            int mask = 0;
            boolean reading = true;
            String id = null;
            String headline = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            String summary = null;
            ComponentType type = null;
            String tag = null;
            String publishedAt = null;
            List authors = null;
            Video video = null;
            PlayerConfig player = null;
            while (reading) {
                // -1 marks the end of the structure; any index outside 0..11 is rejected below
                // with UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        mask |= 1;
                        // A repeated key decodes again into the same local. OR-ing the same bit a
                        // second time leaves the mask unchanged.
                        id = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        continue;
                    case 1:
                        // headline and summary use decodeStringElement rather than the nullable
                        // path, matching the non-nullable serializers given for them in
                        // childSerializers.
                        headline = composite.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        mask |= 4;
                        alternate = (List) composite.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], alternate);
                        continue;
                    case 3:
                        mask |= 8;
                        subjects = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], subjects);
                        continue;
                    case 4:
                        mask |= 16;
                        showAnyway = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        continue;
                    case 5:
                        mask |= 32;
                        summary = composite.decodeStringElement(serialDescriptor, 5);
                        continue;
                    case 6:
                        mask |= 64;
                        type = (ComponentType) composite.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], type);
                        continue;
                    case 7:
                        mask |= 128;
                        tag = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, tag);
                        continue;
                    case 8:
                        mask |= 256;
                        publishedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, publishedAt);
                        continue;
                    case 9:
                        mask |= 512;
                        authors = (List) composite.decodeNullableSerializableElement(serialDescriptor, 9, serializers[9], authors);
                        continue;
                    case 10:
                        mask |= 1024;
                        video = (Video) composite.decodeNullableSerializableElement(serialDescriptor, 10, Video.$serializer.INSTANCE, video);
                        continue;
                    case 11:
                        mask |= 2048;
                        player = (PlayerConfig) composite.decodeNullableSerializableElement(serialDescriptor, 11, PlayerConfig.Companion.serializer(), player);
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure has to run after the loop and before the object is built. The
            // constructor then applies the required-field check to the collected mask.
            composite.endStructure(serialDescriptor);
            return new ArticleVideoHeader(mask, id, headline, alternate, subjects, showAnyway, summary, type, tag, publishedAt, authors, video, player);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes fields in descriptor order. headline and summary are written unconditionally.
         * Each other field is skipped when it is null and shouldEncodeElementDefault returns
         * false, so under an encoder that drops defaults a null field leaves no key in the output.
         */
        public final void serialize(Encoder encoder, ArticleVideoHeader articleVideoHeader) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            boolean encodeId = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            String id = articleVideoHeader.id;
            // Written when the encoder wants defaults or the value differs from the null default,
            // so a non-null id is always written.
            if (encodeId || id != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
            }
            composite.encodeStringElement(serialDescriptor, 1, articleVideoHeader.headline);
            boolean encodeAlternate = composite.shouldEncodeElementDefault(serialDescriptor, 2);
            KSerializer[] serializers = ArticleVideoHeader.serializers;
            List alternate = articleVideoHeader.alternate;
            if (encodeAlternate || alternate != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], alternate);
            }
            boolean encodeSubjects = composite.shouldEncodeElementDefault(serialDescriptor, 3);
            List subjects = articleVideoHeader.subjects;
            if (encodeSubjects || subjects != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], subjects);
            }
            boolean encodeShowAnyway = composite.shouldEncodeElementDefault(serialDescriptor, 4);
            Boolean showAnyway = articleVideoHeader.showAnyway;
            if (encodeShowAnyway || showAnyway != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
            }
            composite.encodeStringElement(serialDescriptor, 5, articleVideoHeader.summary);
            boolean encodeType = composite.shouldEncodeElementDefault(serialDescriptor, 6);
            ComponentType type = articleVideoHeader.type;
            if (encodeType || type != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], type);
            }
            boolean encodeTag = composite.shouldEncodeElementDefault(serialDescriptor, 7);
            String tag = articleVideoHeader.tag;
            if (encodeTag || tag != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, tag);
            }
            boolean encodePublishedAt = composite.shouldEncodeElementDefault(serialDescriptor, 8);
            String publishedAt = articleVideoHeader.publishedAt;
            if (encodePublishedAt || publishedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, publishedAt);
            }
            boolean encodeAuthors = composite.shouldEncodeElementDefault(serialDescriptor, 9);
            List authors = articleVideoHeader.authors;
            if (encodeAuthors || authors != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 9, serializers[9], authors);
            }
            boolean encodeVideo = composite.shouldEncodeElementDefault(serialDescriptor, 10);
            Video video = articleVideoHeader.video;
            if (encodeVideo || video != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 10, Video.$serializer.INSTANCE, video);
            }
            boolean encodePlayer = composite.shouldEncodeElementDefault(serialDescriptor, 11);
            PlayerConfig player = articleVideoHeader.player;
            if (encodePlayer || player != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 11, PlayerConfig.Companion.serializer(), player);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize. seen carries one bit per element in descriptor order, and each absent
     * optional element's field becomes null whatever argument was passed for it.
     */
    public ArticleVideoHeader(int seen, String id, String headline, List alternate, List subjects, Boolean showAnyway, String summary, ComponentType type, String tag, String publishedAt, List authors, Video video, PlayerConfig player) {
        // headline and summary are required
        if (34 != (seen & 34)) {
            // 34 is bit 1 (headline) plus bit 5 (summary). A seen of 35 passes because 35 & 34 =
            // 34, while a seen of 3 gives 3 & 34 = 2 and fails. The mask, the required mask and
            // the descriptor go to b0_2.l. If that call returns, throw null raises a
            // NullPointerException, so no instance is made.
            b0_2.l(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent id is forced to null even if a value was passed in.
        this.id = (seen & 1) == 0 ? null : id;
        this.headline = headline;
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
        this.summary = summary;
        if ((seen & 64) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 128) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
        if ((seen & 256) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
        if ((seen & 512) == 0) {
            this.authors = null;
        } else {
            this.authors = authors;
        }
        if ((seen & 1024) == 0) {
            this.video = null;
        } else {
            this.video = video;
        }
        if ((seen & 2048) == 0) {
            this.player = null;
        } else {
            this.player = player;
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting 0 for null. It covers the
     * same fields equals compares, so equal objects get equal hashes. int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        int playerHash = 0;
        String id = this.id;
        // A null id contributes 0, so the chain starts as (0 * 31 + headline hash) * 31.
        int withHeadline = (((id == null ? 0 : id.hashCode()) * 31 + this.headline.hashCode()) * 31);
        List alternate = this.alternate;
        int withAlternate = (withHeadline + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        int withSubjects = (withAlternate + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int withSummary = (((withSubjects + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31 + this.summary.hashCode()) * 31);
        ComponentType type = this.type;
        int withType = (withSummary + (type == null ? 0 : type.hashCode())) * 31;
        String tag = this.tag;
        int withTag = (withType + (tag == null ? 0 : tag.hashCode())) * 31;
        String publishedAt = this.publishedAt;
        int withPublishedAt = (withTag + (publishedAt == null ? 0 : publishedAt.hashCode())) * 31;
        List authors = this.authors;
        int withAuthors = (withPublishedAt + (authors == null ? 0 : authors.hashCode())) * 31;
        Video video = this.video;
        int withVideo = (withAuthors + (video == null ? 0 : video.hashCode())) * 31;
        PlayerConfig player = this.player;
        // player is the last term and is added without a further * 31.
        if (player != null) {
            playerHash = player.hashCode();
        }
        return withVideo + playerHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleVideoHeader)) {
            return false;
        }
        ArticleVideoHeader articleVideoHeader = (ArticleVideoHeader) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal; only type
        // is compared by reference with ==.
        return Intrinsics.areEqual(this.id, articleVideoHeader.id) && Intrinsics.areEqual(this.headline, articleVideoHeader.headline) && Intrinsics.areEqual(this.alternate, articleVideoHeader.alternate) && Intrinsics.areEqual(this.subjects, articleVideoHeader.subjects) && Intrinsics.areEqual(this.showAnyway, articleVideoHeader.showAnyway) && Intrinsics.areEqual(this.summary, articleVideoHeader.summary) && this.type == articleVideoHeader.type && Intrinsics.areEqual(this.tag, articleVideoHeader.tag) && Intrinsics.areEqual(this.publishedAt, articleVideoHeader.publishedAt) && Intrinsics.areEqual(this.authors, articleVideoHeader.authors) && Intrinsics.areEqual(this.video, articleVideoHeader.video) && Intrinsics.areEqual(this.player, articleVideoHeader.player);
    }

    /**
     * These five getters override ContentItem2 and return the stored field, which may be null.
     * headline, summary and the remaining fields are reached only through the public fields.
     */
    @Override
    public final List<ContentItem2> getAlternate() {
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
    public final List<String> getSubjects() {
        return this.subjects;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Lists all twelve fields in declaration order; null fields print as null.
        return "ArticleVideoHeader(id=" + this.id + ", headline=" + this.headline + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", summary=" + this.summary + ", type=" + this.type + ", tag=" + this.tag + ", publishedAt=" + this.publishedAt + ", authors=" + this.authors + ", video=" + this.video + ", player=" + this.player + ")";
    }


}
