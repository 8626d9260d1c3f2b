/*
 * Holds page tracking metadata: a name, three chapter strings, an origin id, a display id and an
 * optional nested PageMetadataTrackingInfoAlternateLanguage. Every property is nullable and
 * optional when decoded. The nested $serializer reads keys in any order and records each one it
 * meets in a seven-bit mask, then builds the instance through the mask-taking constructor. The
 * nested language object is handled by that type's own serializer in both directions. Encoding
 * visits indices 0 to 6 in descriptor order and skips null properties unless the format asks for
 * defaults, and Companion.serializer hands out the one serializer instance.
 */
package nl.beltevia.news.models;

import U9.b0_2;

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
public final class PageMetadataTrackingInfo {
    public static final Companion Companion = new Companion();

    /**
     * Nested object, read and written through
     * PageMetadataTrackingInfoAlternateLanguage.$serializer at descriptor index 5; it stays null
     * when its key is absent.
     */
    public final PageMetadataTrackingInfoAlternateLanguage alternateLanguage;

    public final String chapter1;

    public final String chapter2;

    public final String chapter3;

    public final String displayId;

    public final String name;

    public final String originId;

    // Each bit of seenFields marks a property supplied by the decoder; unset properties stay null.
    public PageMetadataTrackingInfo(int seenFields, String name, String chapter1, String chapter2, String chapter3, String originId, PageMetadataTrackingInfoAlternateLanguage alternateLanguage, String displayId) {
        // Constructor parameters and bits follow descriptor order, not the alphabetical order in
        // which the fields are declared: name 1, chapter1 2, chapter2 4, chapter3 8, originId 16,
        // alternateLanguage 32, displayId 64. For example, a mask of 65 (1 | 64) keeps only name
        // and displayId, and a mask with all seven present is 127.
        if ((seenFields & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 2) == 0) {
            this.chapter1 = null;
        } else {
            this.chapter1 = chapter1;
        }
        if ((seenFields & 4) == 0) {
            this.chapter2 = null;
        } else {
            this.chapter2 = chapter2;
        }
        if ((seenFields & 8) == 0) {
            this.chapter3 = null;
        } else {
            this.chapter3 = chapter3;
        }
        if ((seenFields & 16) == 0) {
            this.originId = null;
        } else {
            this.originId = originId;
        }
        if ((seenFields & 32) == 0) {
            this.alternateLanguage = null;
        } else {
            this.alternateLanguage = alternateLanguage;
        }
        if ((seenFields & 64) == 0) {
            this.displayId = null;
        } else {
            this.displayId = displayId;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageMetadataTrackingInfo)) {
            return false;
        }
        PageMetadataTrackingInfo pageMetadataTrackingInfo = (PageMetadataTrackingInfo) obj;
        // Compares all seven properties with the null-safe Intrinsics.areEqual and stops at the
        // first difference. alternateLanguage is compared with that class's own equals, so two
        // nested objects with the same name and code count as equal.
        return Intrinsics.areEqual(this.name, pageMetadataTrackingInfo.name) && Intrinsics.areEqual(this.chapter1, pageMetadataTrackingInfo.chapter1) && Intrinsics.areEqual(this.chapter2, pageMetadataTrackingInfo.chapter2) && Intrinsics.areEqual(this.chapter3, pageMetadataTrackingInfo.chapter3) && Intrinsics.areEqual(this.originId, pageMetadataTrackingInfo.originId) && Intrinsics.areEqual(this.alternateLanguage, pageMetadataTrackingInfo.alternateLanguage) && Intrinsics.areEqual(this.displayId, pageMetadataTrackingInfo.displayId);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Folds the properties in descriptor order, multiplying by 31 after each step and counting
        // null as 0; int overflow simply wraps. With only displayId set to "a", the result is 97,
        // because every earlier term is 0 and "a".hashCode() is 97.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String chapter1 = this.chapter1;
        result = (result + (chapter1 == null ? 0 : chapter1.hashCode())) * 31;
        String chapter2 = this.chapter2;
        result = (result + (chapter2 == null ? 0 : chapter2.hashCode())) * 31;
        String chapter3 = this.chapter3;
        result = (result + (chapter3 == null ? 0 : chapter3.hashCode())) * 31;
        String originId = this.originId;
        result = (result + (originId == null ? 0 : originId.hashCode())) * 31;
        PageMetadataTrackingInfoAlternateLanguage alternateLanguage = this.alternateLanguage;
        result = (result + (alternateLanguage == null ? 0 : alternateLanguage.hashCode())) * 31;
        String displayId = this.displayId;
        return result + (displayId != null ? displayId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The nested alternateLanguage prints through its own toString, so its name and code
        // appear inside this text, and null properties print as null.
        return "PageMetadataTrackingInfo(name=" + this.name + ", chapter1=" + this.chapter1 + ", chapter2=" + this.chapter2 + ", chapter3=" + this.chapter3 + ", originId=" + this.originId + ", alternateLanguage=" + this.alternateLanguage + ", displayId=" + this.displayId + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven optional elements whose order defines indices 0 to 6. The decode switch, the
            // encode checks and the seenFields bit values (1 << index) all rely on this order, so
            // reordering or inserting an element means changing all three together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PageMetadataTrackingInfo", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("chapter1", true);
            pluginGeneratedSerialDescriptor.addElement("chapter2", true);
            pluginGeneratedSerialDescriptor.addElement("chapter3", true);
            pluginGeneratedSerialDescriptor.addElement("originId", true);
            pluginGeneratedSerialDescriptor.addElement("alternateLanguage", true);
            pluginGeneratedSerialDescriptor.addElement("displayId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every slot is nullable. Six string slots share one StringSerializer, and slot 5 uses
            // the nested language serializer, matching the descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PageMetadataTrackingInfoAlternateLanguage.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (PageMetadataTrackingInfo) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final PageMetadataTrackingInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Opens the object. decodeElementIndex yields element indices in the order the input
            // presents the keys and returns -1 once the object ends.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            int seenFields = 0;
            String name = null;
            String chapter1 = null;
            String chapter2 = null;
            String chapter3 = null;
            String originId = null;
            PageMetadataTrackingInfoAlternateLanguage alternateLanguage = null;
            String displayId = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Each case decodes into its local, passing the current value as the
                        // previous one, and ORs in that index's bit. A repeated key decodes again
                        // and leaves the bit as it was.
                        name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        seenFields |= 1;
                        break;
                    case 1:
                        chapter1 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, chapter1);
                        seenFields |= 2;
                        break;
                    case 2:
                        chapter2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, chapter2);
                        seenFields |= 4;
                        break;
                    case 3:
                        chapter3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, chapter3);
                        seenFields |= 8;
                        break;
                    case 4:
                        originId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, originId);
                        seenFields |= 16;
                        break;
                    case 5:
                        // The nested object is read as its own structure by its serializer. An
                        // explicit null leaves alternateLanguage null but still sets bit 32.
                        alternateLanguage = (PageMetadataTrackingInfoAlternateLanguage) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, PageMetadataTrackingInfoAlternateLanguage.$serializer.INSTANCE, alternateLanguage);
                        seenFields |= 32;
                        break;
                    case 6:
                        displayId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, displayId);
                        seenFields |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Arguments follow descriptor order to match the constructor; any property whose bit
            // is clear comes out null.
            return new PageMetadataTrackingInfo(seenFields, name, chapter1, chapter2, chapter3, originId, alternateLanguage, displayId);
        }

        public final void serialize(Encoder encoder, PageMetadataTrackingInfo value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Null properties are skipped unless the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.chapter1 != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.chapter1);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.chapter2 != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.chapter2);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.chapter3 != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.chapter3);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.originId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.originId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.alternateLanguage != null) {
                // A non-null alternateLanguage is written as a nested object by its own
                // serializer, which in turn applies the same null-skipping rule to its name and
                // code.
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, PageMetadataTrackingInfoAlternateLanguage.$serializer.INSTANCE, value.alternateLanguage);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.displayId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.displayId);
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
