/*
 * Represents a content item that carries a required component type, button link and button text,
 * along with an optional id, alternate items, subject list, showAnyway flag and background image,
 * and converts it to and from kotlinx.serialization formats. When decoding,
 * $serializer.deserialize reads the elements by index in whatever order the decoder yields them.
 * It records each one in a bit mask and passes that mask to the int-first constructor, which
 * rejects input that lacks a required element and sets to null any optional element that was not
 * seen. When encoding, serialize writes the elements in index order. $childSerializers, the
 * descriptor and both serializer methods all rely on the same index numbering from 0 to 7, so they
 * must be changed together.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class AllVideosPlaceholder extends ContentItem2 {

    /**
     * Static entry point that returns the shared $serializer, so that callers can serialize this
     * class directly or nest it inside other serializable types.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-index serializers reused in both directions. Each slot matches a descriptor index: 1
     * holds the type serializer, 2 a list serializer of ContentItem2 elements and 3 a list
     * serializer of strings. The null slots are the String, Boolean and ImageAsset elements, whose
     * serializers are picked in place by $serializer.
     */
    public static final KSerializer[] $childSerializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null};
    /**
     * Read and written under the element name "id" and exposed through getId. It is null when the
     * input had no id.
     */
    public final String identifier;
    public final ComponentType type;
    public final List<ContentItem2> alternate;
    public final List<String> subjects;
    public final Boolean showAnyway;
    public final String buttonHref;
    public final String buttonText;
    public final ImageAsset backgroundImage;

    /**
     * Called by deserialize. Bit n of seen1 is set when element n was read, so each optional field
     * keeps its argument only when its bit is on and is null otherwise. The required fields type,
     * buttonHref and buttonText are assigned straight from their arguments, because the mask test
     * above them has already proven they were read.
     */
    public AllVideosPlaceholder(int seen1, String identifier, ComponentType type, List<ContentItem2> alternate, List<String> subjects, Boolean showAnyway, String buttonHref, String buttonText, ImageAsset backgroundImage) {
        super();
        // seen1 has one bit per decoded field; 98 are the bits of the required fields
        if (98 != (seen1 & 98)) {
            // 98 is 2 + 32 + 64, the bits of elements 1, 5 and 6. For example, seen1 = 35 (bits 0,
            // 1 and 5) gives 35 & 98 = 34, so the missing buttonText makes this call report the
            // absent elements by their descriptor names.
            PluginExceptionsKt.throwMissingFieldException(seen1, 98, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException does not return. This throw only lets Java treat the
            // branch as finished, so the final fields need no assignment on this path.
            throw null;
        }
        // Bit 0 is the id element. Testing the bit instead of the argument keeps the field null
        // whenever the bit is clear, even if a non-null value is passed.
        if ((seen1 & 1) == 0) {
            this.identifier = null;
        } else {
            this.identifier = identifier;
        }
        this.type = type;
        if ((seen1 & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }
        if ((seen1 & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }
        if ((seen1 & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        this.buttonHref = buttonHref;
        this.buttonText = buttonText;
        if ((seen1 & 128) == 0) {
            this.backgroundImage = null;
        } else {
            this.backgroundImage = backgroundImage;
        }
    }

    /**
     * These overrides expose the fields to ContentItem2 callers; all may return null except
     * getType.
     */
    @Override
    public final List<ContentItem2> getAlternate() {
        return alternate;
    }

    @Override
    public final String getId() {
        return identifier;
    }

    @Override
    public final Boolean getShowAnyway() {
        return showAnyway;
    }

    @Override
    public final List<String> getSubjects() {
        return subjects;
    }

    @Override
    public final ComponentType getType() {
        return type;
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying the running value by 31
     * before each next field's hash is added and using 0 for a null optional field. type,
     * buttonHref and buttonText are hashed without a null test.
     */
    @Override
    public final int hashCode() {
        String identifier = this.identifier;
        // With a null identifier this is simply type.hashCode() * 31. Multiplying the id term by
        // 31 keeps swapped hash values of the two fields from giving the same sum.
        int typeHash = (this.type.hashCode() + ((identifier == null ? 0 : identifier.hashCode()) * 31)) * 31;
        List<ContentItem2> alternate = this.alternate;
        int alternateHash = (typeHash + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List<String> subjects = this.subjects;
        int subjectsHash = (alternateHash + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int buttonHash = ((((subjectsHash + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31 + this.buttonHref.hashCode()) * 31) + this.buttonText.hashCode()) * 31;
        ImageAsset imageAsset = this.backgroundImage;
        return buttonHash + (imageAsset != null ? imageAsset.hashCode() : 0);
    }

    /**
     * Because the class is final, the instanceof test admits only AllVideosPlaceholder instances.
     * Every field except type is then compared with Intrinsics.areEqual, which treats two nulls as
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllVideosPlaceholder)) {
            return false;
        }
        AllVideosPlaceholder allVideosPlaceholder = (AllVideosPlaceholder) other;
        if (!Intrinsics.areEqual(this.identifier, allVideosPlaceholder.identifier)) {
            return false;
        }
        // type is compared with !=, which tests references, so this check passes only when both
        // objects point at the same ComponentType instance.
        if (this.type != allVideosPlaceholder.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, allVideosPlaceholder.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjects, allVideosPlaceholder.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAnyway, allVideosPlaceholder.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonHref, allVideosPlaceholder.buttonHref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, allVideosPlaceholder.buttonText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundImage, allVideosPlaceholder.backgroundImage)) {
            return false;
        }
        return true;
    }

    /**
     * Prints every field, including nulls, in descriptor order, and labels identifier as id to
     * match its serial name.
     */
    @Override
    public final String toString() {
        String identifier = this.identifier;
        ComponentType linkType = this.type;
        List<ContentItem2> alternate = this.alternate;
        List<String> subjects = this.subjects;
        Boolean showAnyway = this.showAnyway;
        String buttonHref = this.buttonHref;
        String buttonText = this.buttonText;
        ImageAsset imageAsset = this.backgroundImage;
        StringBuilder sb = new StringBuilder();
        sb.append("AllVideosPlaceholder(id=");
        sb.append(identifier);
        sb.append(", type=");
        sb.append(linkType);
        sb.append(", alternate=");
        sb.append(alternate);
        sb.append(", subjects=");
        sb.append(subjects);
        sb.append(", showAnyway=");
        sb.append(showAnyway);
        sb.append(", buttonHref=");
        sb.append(buttonHref);
        sb.append(", buttonText=");
        sb.append(buttonText);
        sb.append(", backgroundImage=");
        sb.append((Object) imageAsset);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer singleton. Its descriptor fixes the element names, their indexes 0 to 7, and
     * which of them may be absent; deserialize and serialize both index by that descriptor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The second argument to addElement marks an element optional. Only type, buttonHref
            // and buttonText are passed false, and their indexes 1, 5 and 6 produce the
            // constructor's mask 2 + 32 + 64 = 98.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.AllVideosPlaceholder", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("buttonHref", false);
            pluginGeneratedSerialDescriptor.addElement("buttonText", false);
            pluginGeneratedSerialDescriptor.addElement("backgroundImage", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element index. Optional elements are wrapped with getNullable
         * so that null values can be read and written, while the required String elements use the
         * plain StringSerializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = AllVideosPlaceholder.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ImageAsset.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class declares no type parameters, so there are no serializers to supply for them.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops until the decoder reports -1, storing each element in a local and setting bit 1 <<
         * index in seen; the constructor then validates the mask. An index outside 0 to 7 throws
         * UnknownFieldException. A repeated element is decoded with the earlier local passed as
         * its previous value, and its result replaces that local.
         */
        @Override
        public final AllVideosPlaceholder deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = AllVideosPlaceholder.$childSerializers;
            String identifier = null;
            ComponentType linkType = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            String buttonHref = null;
            String buttonText = null;
            ImageAsset imageAsset = null;
            int seen = 0;
            int reading = 1;
            while (reading != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 tells the loop that the structure has no more elements, so it stops
                    // without reading further.
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        identifier = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, identifier);
                        seen |= 1;
                        continue;
                    case 1:
                        linkType = (ComponentType) beginStructure.decodeSerializableElement(serialDescriptor, 1, serializers[1], linkType);
                        seen |= 2;
                        continue;
                    case 2:
                        alternate = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], alternate);
                        seen |= 4;
                        continue;
                    case 3:
                        subjects = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], subjects);
                        seen |= 8;
                        continue;
                    case 4:
                        showAnyway = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        continue;
                    case 5:
                        buttonHref = beginStructure.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        buttonText = beginStructure.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        imageAsset = (ImageAsset) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, ImageAsset.$serializer.INSTANCE, imageAsset);
                        seen |= 128;
                        continue;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the object is built. A missing required element is
            // therefore detected only afterwards, by the constructor's mask check.
            beginStructure.endStructure(serialDescriptor);
            // Example: input holding only type, buttonHref and buttonText leaves seen = 2 | 32 |
            // 64 = 98, which passes the constructor check with every optional field set to null.
            return new AllVideosPlaceholder(seen, identifier, linkType, alternate, subjects, showAnyway, buttonHref, buttonText, imageAsset);
        }

        /**
         * Untyped entry point required by the serializer interface. The cast throws
         * ClassCastException for any value that is not an AllVideosPlaceholder.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AllVideosPlaceholder) value);
        }

        /**
         * Writes the elements in index order. The required elements 1, 5 and 6 are written
         * unconditionally. Each optional element is written only when it is non-null or when
         * shouldEncodeElementDefault says the format wants default values, so a null optional
         * field is normally omitted and decodes back to null.
         */
        public final void serialize(Encoder encoder, AllVideosPlaceholder allVideosPlaceholder) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(allVideosPlaceholder, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            boolean encodeIdentifier = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
            String identifier = allVideosPlaceholder.identifier;
            if (encodeIdentifier || identifier != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, identifier);
            }
            KSerializer[] serializers = AllVideosPlaceholder.$childSerializers;
            KSerializer typeSerializer = serializers[1];
            beginStructure.encodeSerializableElement(serialDescriptor, 1, typeSerializer, allVideosPlaceholder.type);
            boolean encodeAlternate = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
            List<ContentItem2> alternate = allVideosPlaceholder.alternate;
            if (encodeAlternate || alternate != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], alternate);
            }
            boolean encodeSubjects = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
            List<String> subjects = allVideosPlaceholder.subjects;
            if (encodeSubjects || subjects != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], subjects);
            }
            boolean encodeShowAnyway = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
            Boolean showAnyway = allVideosPlaceholder.showAnyway;
            if (encodeShowAnyway || showAnyway != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
            }
            beginStructure.encodeStringElement(serialDescriptor, 5, allVideosPlaceholder.buttonHref);
            beginStructure.encodeStringElement(serialDescriptor, 6, allVideosPlaceholder.buttonText);
            boolean encodeBackgroundImage = beginStructure.shouldEncodeElementDefault(serialDescriptor, 7);
            ImageAsset imageAsset = allVideosPlaceholder.backgroundImage;
            if (encodeBackgroundImage || imageAsset != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, ImageAsset.$serializer.INSTANCE, imageAsset);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
