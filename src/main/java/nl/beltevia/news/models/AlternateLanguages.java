/*
 * Represents one language entry with a required code and label and an optional text direction and
 * aria string, and converts it to and from kotlinx.serialization formats. $serializer.deserialize
 * reads the four elements by index into locals and tracks the ones it has seen in a bit mask. It
 * hands the mask and values to the int-first constructor, which rejects a missing code or label
 * and sets unseen optional fields to null. The three-string constructor is for building instances
 * in code and sets directionality to "ltr", whereas a decoded entry without a directionality
 * element keeps null.
 */
package nl.beltevia.news.models;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AlternateLanguages {

    public static final Companion Companion = new Companion();
    public final String aria;
    public final String code;
    public final String directionality;
    public final String label;

    /**
     * seen1 marks which elements were read: 1 is code, 2 is label, 4 is directionality and 8 is
     * aria. With seen1 = 7, aria stays null even if a non-null argument is passed for it.
     */
    public AlternateLanguages(int seen1, String code, String label, String directionality, String aria) {
        // seen1 has one bit per decoded field; code and label are required
        if (3 != (seen1 & 3)) {
            // For example, seen1 = 1 gives 1 & 3 = 1, so the missing label is reported and
            // construction stops. The throw on the next line is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.label = label;
        if ((seen1 & 4) == 0) {
            this.directionality = null;
        } else {
            this.directionality = directionality;
        }
        if ((seen1 & 8) == 0) {
            this.aria = null;
        } else {
            this.aria = aria;
        }
    }

    /**
     * Builds an entry in code. Only code is checked for null; label and aria are taken as given.
     * directionality is fixed to "ltr" instead of being left null as it is after decoding.
     */
    public AlternateLanguages(String code, String label, String aria) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.label = label;
        this.directionality = "ltr";
        this.aria = aria;
    }

    /**
     * Chains code, label, directionality and aria with the factor 31, using 0 for a null
     * directionality or aria, while code and label are hashed without a null test. When both
     * optional fields are null the result is (code.hashCode() * 31 + label.hashCode()) * 961.
     */
    @Override
    public final int hashCode() {
        int labelHash = (this.code.hashCode() * 31 + this.label.hashCode()) * 31;
        String directionality = this.directionality;
        int directionalityHash = (labelHash + (directionality == null ? 0 : directionality.hashCode())) * 31;
        String aria = this.aria;
        return directionalityHash + (aria != null ? aria.hashCode() : 0);
    }

    /**
     * Compares all four fields with the null-safe Intrinsics.areEqual. As a result, a decoded
     * entry that lacks directionality is not equal to one built with the three-string constructor
     * from the same code, label and aria, because null differs from "ltr".
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlternateLanguages)) {
            return false;
        }
        AlternateLanguages alternateLanguages = (AlternateLanguages) other;
        if (!Intrinsics.areEqual(this.code, alternateLanguages.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, alternateLanguages.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directionality, alternateLanguages.directionality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aria, alternateLanguages.aria)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String code = this.code;
        String label = this.label;
        String directionality = this.directionality;
        String aria = this.aria;
        StringBuilder sb = new StringBuilder();
        sb.append("AlternateLanguages(code=");
        sb.append(code);
        sb.append(", label=");
        sb.append(label);
        sb.append(", directionality=");
        sb.append(directionality);
        sb.append(", aria=");
        sb.append(aria);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor lists code, label, directionality and aria at indexes
     * 0 to 3. Only the last two are marked optional, which is why the constructor's required mask
     * is 1 + 2 = 3.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.AlternateLanguages", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("directionality", true);
            pluginGeneratedSerialDescriptor.addElement("aria", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * One entry per element index. The required code and label use the plain StringSerializer,
         * and the two optional strings are wrapped with getNullable so that null is accepted.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops until decodeElementIndex returns -1, reading code and label as plain strings and
         * the other two as nullable strings, and sets each element's bit in seen. An index above 3
         * throws UnknownFieldException. Input holding only code and label yields seen = 3, which
         * passes the constructor check with directionality and aria both null.
         */
        @Override
        public final AlternateLanguages deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String code = null;
            String label = null;
            String directionality = null;
            String aria = null;
            int reading = 1;
            while (reading != 0) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        code = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        label = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        directionality = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, directionality);
                        seen |= 4;
                        continue;
                    case 3:
                        aria = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, aria);
                        seen |= 8;
                        continue;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new AlternateLanguages(seen, code, label, directionality, aria);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AlternateLanguages) value);
        }

        /**
         * Writes code and label unconditionally, then each optional element only when it is
         * non-null or when the encoder wants default values. A null directionality therefore reads
         * back as null either way, never as "ltr".
         */
        public final void serialize(Encoder encoder, AlternateLanguages alternateLanguages) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(alternateLanguages, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, alternateLanguages.code);
            beginStructure.encodeStringElement(serialDescriptor, 1, alternateLanguages.label);
            boolean encodeDirectionality = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
            String directionality = alternateLanguages.directionality;
            if (encodeDirectionality || directionality != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, directionality);
            }
            boolean encodeAria = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
            String aria = alternateLanguages.aria;
            if (encodeAria || aria != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, aria);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
