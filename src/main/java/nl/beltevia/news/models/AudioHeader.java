/*
 * Models an audio header content item and converts it to and from kotlinx.serialization formats
 * through a hand-written serializer. $serializer.deserialize reads elements by index into locals
 * and records each one it saw as bit (1 << index) in a mask. It then hands the mask and values to
 * the mask-taking constructor, which rejects input lacking headline or summary and nulls each
 * optional field whose bit is clear. serialize walks the same ten indices in order, always writing
 * headline and summary, and writing the optional ones only when they are non-null or the encoder
 * asks for defaults. The static serializers table supplies the list and ComponentType serializers
 * to both directions, and Companion.serializer hands out the single $serializer instance.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import lang2.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class AudioHeader extends ContentItem2 {

    public static final Companion Companion = new Companion();
    /**
     * Per-index serializer table shared by childSerializers, deserialize and serialize. A slot is
     * filled only where an element needs a serializer built from another type. Indices follow the
     * descriptor's element order, so reordering the descriptor's elements means reordering this
     * array too.
     */
    public static final KSerializer[] serializers;

    /**
     * Optional element 0. It stays null when the input lacks it, as do all the other fields except
     * headline and summary.
     */
    public final String id;

    public final String headline;

    public final List alternate;

    public final List subjects;

    public final Boolean showAnyway;

    public final String summary;

    public final ComponentType type;

    public final String tag;

    public final String publishedAt;

    public final Audio audio;

    /**
     * Builds an instance from the decoder's presence mask, where bit (1 << i) marks element i as
     * read. An argument whose bit is clear is ignored and its field set to null, so callers must
     * pass a mask that matches the values given.
     */
    public AudioHeader(int seen, String id, String headline, List alternate, List subjects, Boolean showAnyway, String summary, ComponentType type,
            String tag, String publishedAt, Audio audio) {
        // 34 is bit 2 (headline) plus bit 32 (summary), the two required elements. For example,
        // seen = 35 passes with id present, while seen = 33 fails because headline's bit 2 is
        // clear.
        if (34 != (seen & 34)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returned. Throwing here ends the path so the compiler
            // does not treat it as falling through to the final field assignments.
            throw null;
        }
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // headline and summary are copied without a mask test because the check above guarantees
        // their bits are set.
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
            this.audio = null;
        } else {
            this.audio = audio;
        }
    }

    /**
     * These accessors satisfy ContentItem2 and return the raw fields, so callers see null for any
     * optional element absent from the input.
     */
    @Override
    public final List getAlternate() {
        return alternate;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final Boolean getShowAnyway() {
        return showAnyway;
    }

    @Override
    public final List getSubjects() {
        return subjects;
    }

    @Override
    public final ComponentType getType() {
        return type;
    }

    /**
     * Combines the ten fields in declaration order with the multiply-by-31 step, counting a null
     * optional field as 0, while headline and summary are hashed directly. The fields match those
     * compared in equals, so equal headers hash alike.
     */
    @Override
    public final int hashCode() {
        int value = 0;
        int result = id == null ? 0 : id.hashCode();
        result = ((result * 31 + headline.hashCode()) * 31);
        int hash = alternate == null ? 0 : alternate.hashCode();
        result = (result + hash) * 31;
        hash = subjects == null ? 0 : subjects.hashCode();
        result = (result + hash) * 31;
        hash = showAnyway == null ? 0 : showAnyway.hashCode();
        result = (((result + hash) * 31 + summary.hashCode()) * 31);
        hash = type == null ? 0 : type.hashCode();
        result = (result + hash) * 31;
        value = tag == null ? 0 : tag.hashCode();
        result = (result + value) * 31;
        value = publishedAt == null ? 0 : publishedAt.hashCode();
        result = (result + value) * 31;
        value = audio != null ? audio.hashCode() : 0;
        return result + value;
    }

    /**
     * Compares all ten fields in declaration order and returns false at the first mismatch. Every
     * field goes through Intrinsics.areEqual except type, which is compared by reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioHeader)) {
            return false;
        }
        AudioHeader otherHeader = (AudioHeader) other;
        if (!Intrinsics.areEqual(id, otherHeader.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(headline, otherHeader.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(alternate, otherHeader.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(subjects, otherHeader.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(showAnyway, otherHeader.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, otherHeader.summary)) {
            return false;
        }
        if (type != otherHeader.type) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, otherHeader.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishedAt, otherHeader.publishedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(audio, otherHeader.audio)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "AudioHeader(id=" + id + ", headline=" + headline + ", alternate=" + alternate + ", subjects=" + subjects + ", showAnyway=" + showAnyway + ", summary=" + summary + ", type=" + type + ", tag=" + tag + ", publishedAt=" + publishedAt + ", audio=" + audio + ")";
    }

    /**
     * Singleton serializer for AudioHeader. Its descriptor lists the ten elements in the index
     * order that childSerializers, deserialize and serialize all rely on.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = AudioHeader.serializers;
            // One serializer per element index: nullable wrappers for the eight optional elements,
            // and the plain StringSerializer for headline (1) and summary (5), which are read and
            // written as non-null strings.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Audio.Companion.serializer())};
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer method; a value that is not an AudioHeader fails
            // this cast with ClassCastException.
            serialize(encoder, (AudioHeader) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AudioHeader deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            KSerializer[] serializers = AudioHeader.serializers;
            int index = 0; 
            int seen = 0;
            String id = null;
            String headline = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            String summary = null;
            ComponentType type = null;
            String tag = null;
            String publishedAt = null;
            Audio audio = null;

            boolean decoding = true;
            while (decoding) {
                // decodeElementIndex returns the next element's index, or -1 once the structure is
                // finished, which ends the loop. Formats may report indices in any order, hence
                // the switch rather than sequential reads.
                index = decoder1.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The earlier value is passed back in as the previous value, so a repeated
                        // element is decoded again with it available. The bit is set whether the
                        // decoded value is null or not.
                        id = (String) decoder1.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        headline = decoder1.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        alternate = (List) decoder1.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
                        seen |= 4;
                        break;
                    case 3:
                        subjects = (List) decoder1.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) decoder1.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        summary = decoder1.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        type = (ComponentType) decoder1.decodeNullableSerializableElement(descriptor, 6, serializers[6], type);
                        seen |= 64;
                        break;
                    case 7:
                        tag = (String) decoder1.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, tag);
                        seen |= 128;
                        break;
                    case 8:
                        publishedAt = (String) decoder1.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, publishedAt);
                        seen |= 256;
                        break;
                    case 9:
                        audio = (Audio) decoder1.decodeNullableSerializableElement(descriptor, 9, Audio.Companion.serializer(), audio);
                        seen |= 512;
                        break;
                    default:
                        // An index outside 0..9 means the decoder reported an element this
                        // descriptor does not define.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure before the instance is built; missing required
            // elements only surface afterwards, when the constructor checks the mask.
            decoder1.endStructure(descriptor);
            // Example: input with only headline and summary gives seen = 2 | 32 = 34, which passes
            // the constructor check and leaves the other eight fields null.
            return new AudioHeader(seen, id, headline, alternate, subjects, showAnyway, summary, type, tag, publishedAt, audio);
        }

        public final void serialize(Encoder encoder, AudioHeader value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            AudioHeader this$0 = value;
            Companion companion = AudioHeader.Companion;
            // An optional element is written only when the format wants defaults encoded or the
            // value is non-null. A null id is therefore normally omitted rather than written as an
            // explicit null.
            boolean defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 0);
            if (defaultTest || this$0.id != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, this$0.id);
            }
            // beginStructure must return a CompositeEncoder, or this cast throws
            // ClassCastException.
            CompositeEncoder encoderImpl = (CompositeEncoder) encoder1;
            // Required elements are written unconditionally, at their own index position between
            // the optional ones.
            encoderImpl.encodeStringElement(descriptor, 1, this$0.headline);
            defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 2);
            KSerializer[] serializers = AudioHeader.serializers;
            if (defaultTest || this$0.alternate != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 2, serializers[2], this$0.alternate);
            }
            defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 3);
            if (defaultTest || this$0.subjects != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 3, serializers[3], this$0.subjects);
            }
            defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 4);
            if (defaultTest || this$0.showAnyway != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, this$0.showAnyway);
            }
            encoderImpl.encodeStringElement(descriptor, 5, this$0.summary);
            defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 6);
            if (defaultTest || this$0.type != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 6, serializers[6], this$0.type);
            }
            defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 7);
            if (defaultTest || this$0.tag != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, this$0.tag);
            }
            defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 8);
            if (defaultTest || this$0.publishedAt != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, this$0.publishedAt);
            }
            defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 9);
            if (defaultTest || this$0.audio != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 9, Audio.Companion.serializer(), this$0.audio);
            }
            encoder1.endStructure(descriptor);
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serialDescriptor = new $serializer();
            INSTANCE = serialDescriptor;
            // Elements are added in index order, which fixes the indices used throughout this
            // file. The flag true marks an element optional; the two marked false are exactly the
            // bits 2 and 32 in the constructor's required mask 34.
            PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.AudioHeader", serialDescriptor, 10);
            serializer.addElement("id", true);
            serializer.addElement("headline", false);
            serializer.addElement("alternate", true);
            serializer.addElement("subjects", true);
            serializer.addElement("showAnyway", true);
            serializer.addElement("summary", false);
            serializer.addElement("type", true);
            serializer.addElement("tag", true);
            serializer.addElement("publishedAt", true);
            serializer.addElement("audio", true);
            descriptor = (SerialDescriptor) serializer;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance, the single one created in its static block.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Slot 2 is a list of ContentItem2, slot 3 a list of strings and slot 6 the ComponentType
        // serializer; the null slots match the inline serializers.
        serializers = new KSerializer[]{null, null, new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, ComponentType.Companion.serializer(), null, null, null};
    }
}
