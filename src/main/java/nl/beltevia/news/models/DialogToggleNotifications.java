/*
 * Holds one dialog content item and converts it to and from a kotlinx.serialization format through
 * the nested $serializer. Decoding reads elements by index into locals and sets one bit in a mask
 * for each element it finds. It then hands that mask to the ten-argument constructor, which
 * rejects input that lacks a required element and gives absent optional elements their defaults.
 * Encoding always writes the required elements and writes optional ones only when they differ from
 * their defaults or the format asks for defaults. The serializers array, the descriptor's element
 * order, the switch cases and the mask bits all use positions 0 to 9, so a change to one must be
 * matched in all of them.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.imagery.SubType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class DialogToggleNotifications extends ContentItem2 {
    /**
     * Exposes the singleton $serializer so callers can look up this type's serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Slots 1, 2, 3 and 5 hold serializers that need their own
     * objects: the enum serializers and the list serializers. The null slots belong to elements
     * that $serializer codes with built-in primitive serializers directly, and no code here reads
     * them. A new element that needs its own serializer must get an entry at its own index.
     */
    public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE), null, SubType.Companion.serializer(), null,
            null, null, null};
    public final String id;
    public final ComponentType type;
    public final List<ContentItem2> alternate;
    public final List<String> subjects;
    /**
     * Boxed so that null can mark an element missing from input, separately from an explicit
     * false.
     */
    public final Boolean showAnyway;
    public final SubType subType;
    public final String title;
    public final String callToAction;
    /**
     * Both day counts are required in input, so the decoding constructor has no fallback for them;
     * 0.0 appears only from the no-argument constructor.
     */
    public final double daysToHideWhenDenied;
    public final double daysToHideWhenClosed;

    /**
     * Builds an item with every optional element at its default, type fixed to
     * dialogMinusToggleMinusNotifications, and the required texts and day counts set to blank or
     * zero. Decoding never goes through this constructor.
     */
    public DialogToggleNotifications() {

        this.id = null;
        this.type = ComponentType.dialogMinusToggleMinusNotifications;
        this.alternate = null;
        this.subjects = null;
        this.showAnyway = null;
        this.subType = SubType.UNKNOWN;
        this.title = "";
        this.callToAction = "";
        this.daysToHideWhenDenied = 0.0;
        this.daysToHideWhenClosed = 0.0;
    }

    /**
     * These five getters override members of ContentItem2. The other fields have no getter and are
     * read directly, as $serializer does.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final List<ContentItem2> getAlternate() {
        return this.alternate;
    }

    @Override
    public final List<String> getSubjects() {
        return this.subjects;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    /**
     * Folds every field into one int with the multiply-by-31 chain, in declaration order. A null
     * id, list or Boolean adds 0, while type, subType, title and callToAction are dereferenced
     * without a null check. Each double is hashed as Double.hashCode does, by XOR of the high and
     * low halves of its bit pattern. For example, 1.0 has bits 0x3FF0000000000000, which gives
     * 0x3FF00000. The fields hashed here are the same ones equals compares, so equal objects share
     * a hash.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        int withType = ((result + type.hashCode()) * 31);
        List<ContentItem2> alternate = this.alternate;
        int withAlternate = (withType + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List<String> subjects = this.subjects;
        int withSubjects = (withAlternate + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int withShowAnyway = (withSubjects + (showAnyway != null ? showAnyway.hashCode() : 0)) * 31;
        int withTexts = (((((subType.hashCode() + withShowAnyway) * 31 + title.hashCode()) * 31) + this.callToAction.hashCode()) * 31);
        long deniedBits = Double.doubleToLongBits(this.daysToHideWhenDenied);
        long closedBits = Double.doubleToLongBits(daysToHideWhenClosed);
        return (withTexts + (int) (deniedBits ^ deniedBits >>> 32)) * 31
                + (int) (closedBits ^ closedBits >>> 32);
    }

    /**
     * Compares the fields in the order hashCode uses and returns false at the first difference.
     * Enums are compared by identity and the rest through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DialogToggleNotifications)) {
            return false;
        }
        DialogToggleNotifications notifications = (DialogToggleNotifications) o;
        String otherId = notifications.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (type != notifications.type) {
            return false;
        }
        if (!Intrinsics.areEqual(alternate, notifications.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(subjects, notifications.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(showAnyway, notifications.showAnyway)) {
            return false;
        }
        if (subType != notifications.subType) {
            return false;
        }
        if (!Intrinsics.areEqual(title, notifications.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(callToAction, notifications.callToAction)) {
            return false;
        }
        // Double.compare, rather than ==, treats NaN as equal to NaN and 0.0 as different from
        // -0.0. This agrees with the bit-based hash.
        if (Double.compare(daysToHideWhenDenied, notifications.daysToHideWhenDenied) != 0) {
            return false;
        }
        return Double.compare(daysToHideWhenClosed, notifications.daysToHideWhenClosed) == 0;
    }

    /**
     * Prints all ten fields in declaration order; null fields appear as the text null.
     */
    @Override
    public final String toString() {
        return "DialogToggleNotifications(id=" + id + ", type=" + type + ", alternate=" + alternate + ", subjects="
                + subjects + ", showAnyway=" + showAnyway + ", subType=" + subType + ", title=" + title
                + ", callToAction=" + callToAction + ", daysToHideWhenDenied=" + daysToHideWhenDenied
                + ", daysToHideWhenClosed=" + daysToHideWhenClosed + ")";
    }

    /**
     * Returns the shared $serializer, so every caller uses one descriptor.
     */
    public static final class Companion {
        public final KSerializer<DialogToggleNotifications> serializer() {
            return DialogToggleNotifications.$serializer.INSTANCE;
        }
    }

    /**
     * Called by $serializer.deserialize. In seen1, bit i means that element index i was present in
     * input, so bit 0 is id and bit 9 is daysToHideWhenClosed. When an optional element's bit is
     * clear, the matching argument is ignored and the field gets its default instead.
     */
    public DialogToggleNotifications(
            int seen1,
            String id,
            ComponentType type,
            List<ContentItem2> alternate,
            List<String> subjects,
            Boolean showAnyway,
            SubType subType,
            String title,
            String callToAction,
            double daysToHideWhenDenied,
            double daysToHideWhenClosed
    ) {
        // type, title, callToAction and both day counts are required
        if (962 != (seen1 & 962)) {
            // Example: seen1 = 963, which is all required bits plus id, gives 963 & 962 = 962, and
            // construction goes on. With title missing, seen1 = 898 gives 898 & 962 = 898, so this
            // branch runs and the exception message is built from the descriptor's element names.
            SerialDescriptor missingDescriptor = $serializer.INSTANCE.getDescriptor();
            PluginExceptionsKt.throwMissingFieldException(seen1, 962, missingDescriptor);
            // Never reached, because the call above always throws; the statement only tells the
            // Java compiler that this branch ends here.
            throw null;
        }
        if ((seen1 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        // No bit test is needed here, because the mask check above has already required bit 2.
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

        if ((seen1 & 32) == 0) {
            // An absent subType becomes UNKNOWN, the same value that serialize treats as the
            // default and leaves out, so it survives a round trip.
            this.subType = SubType.UNKNOWN;
        } else {
            this.subType = subType;
        }

        // These four are required and were confirmed present by the mask check.
        this.title = title;
        this.callToAction = callToAction;
        this.daysToHideWhenDenied = daysToHideWhenDenied;
        this.daysToHideWhenClosed = daysToHideWhenClosed;
    }

    /**
     * Singleton codec tied to the descriptor built in the static block; both directions walk
     * elements by that descriptor's indexes.
     */
    public static final class $serializer implements GeneratedSerializer<DialogToggleNotifications> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * Returns one serializer per element in descriptor order. Nullable elements are wrapped
         * with getNullable so that null can be coded. type, subType, the two texts and the two
         * doubles use their serializers unwrapped.
         */
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] fieldSerializers = DialogToggleNotifications.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) stringSerializer),
                    (KSerializer) fieldSerializers[1],
                    (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) fieldSerializers[2]),
                    (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) fieldSerializers[3]),
                    (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE),
                    (KSerializer) fieldSerializers[5],
                    (KSerializer) stringSerializer,
                    (KSerializer) stringSerializer,
                    (KSerializer) DoubleSerializer.INSTANCE,
                    (KSerializer) DoubleSerializer.INSTANCE
            };
        }

        /**
         * Loops on decodeElementIndex, which returns element indexes in the order the input holds
         * them and -1 once the structure ends. Each case decodes into a local and sets that
         * element's bit in seen. The locals start as null or 0.0, and the constructor swaps in
         * defaults for any element whose bit stays clear.
         */
        public final DialogToggleNotifications deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] fieldSerializers = DialogToggleNotifications.serializers;
            boolean reading = true;
            int seen = 0;
            String id = null;
            ComponentType type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            SubType subType = null;
            String title = null;
            String callToAction = null;
            double daysToHideWhenDenied = 0.0;
            double daysToHideWhenClosed = 0.0;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1 -> reading = false;
                    case 0 -> {
                        // The current local is passed as the previous value, as the decoder API
                        // asks for each element; an element met again overwrites the local, and
                        // its bit is already set.
                        id = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                    }
                    case 1 -> {
                        type = (ComponentType) input.decodeSerializableElement(desc, 1, fieldSerializers[1], type);
                        seen |= 2;
                    }
                    case 2 -> {
                        alternate = (List) input.decodeNullableSerializableElement(desc, 2, fieldSerializers[2], alternate);
                        seen |= 4;
                    }
                    case 3 -> {
                        subjects = (List) input.decodeNullableSerializableElement(desc, 3, fieldSerializers[3], subjects);
                        seen |= 8;
                    }
                    case 4 -> {
                        showAnyway = (Boolean) input.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                    }
                    case 5 -> {
                        subType = (SubType) input.decodeSerializableElement(desc, 5, fieldSerializers[5], subType);
                        seen |= 32;
                    }
                    case 6 -> {
                        title = input.decodeStringElement(desc, 6);
                        seen |= 64;
                    }
                    case 7 -> {
                        callToAction = input.decodeStringElement(desc, 7);
                        seen |= 128;
                    }
                    case 8 -> {
                        daysToHideWhenDenied = input.decodeDoubleElement(desc, 8);
                        seen |= 256;
                    }
                    case 9 -> {
                        daysToHideWhenClosed = input.decodeDoubleElement(desc, 9);
                        seen |= 512;
                    }
                    // Any index outside 0 to 9 aborts decoding with UnknownFieldException.
                    default -> throw new UnknownFieldException(index);
                }
            }

            // Closes the structure only after the loop has seen -1, so the decoder finishes
            // reading before the object is built.
            input.endStructure(desc);
            return new DialogToggleNotifications(seen, id, type, alternate, subjects, showAnyway, subType, title, callToAction, daysToHideWhenDenied, daysToHideWhenClosed);
        }

        /**
         * Writes elements in index order. An optional element goes out when
         * shouldEncodeElementDefault asks for defaults, or when its value differs from its
         * default. The defaults are null for id, alternate, subjects and showAnyway, and
         * SubType.UNKNOWN for subType. Required elements are always written.
         */
        public final void serialize(Encoder encoder, DialogToggleNotifications value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            boolean encodeId = output.shouldEncodeElementDefault(desc, 0);
            String id = value.id;
            if (encodeId || id != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
            }
            KSerializer[] fieldSerializers = DialogToggleNotifications.serializers;
            KSerializer typeSerializer = fieldSerializers[1];
            CompositeEncoder impl = (CompositeEncoder) output;
            impl.encodeSerializableElement(desc, 1, typeSerializer, value.type);
            boolean encodeAlternate = output.shouldEncodeElementDefault(desc, 2);
            List alternate = value.alternate;
            if (encodeAlternate || alternate != null) {
                output.encodeNullableSerializableElement(desc, 2, fieldSerializers[2], alternate);
            }
            boolean encodeSubjects = output.shouldEncodeElementDefault(desc, 3);
            List subjects = value.subjects;
            if (encodeSubjects || subjects != null) {
                output.encodeNullableSerializableElement(desc, 3, fieldSerializers[3], subjects);
            }
            boolean encodeShowAnyway = output.shouldEncodeElementDefault(desc, 4);
            Boolean showAnyway = value.showAnyway;
            if (encodeShowAnyway || showAnyway != null) {
                output.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, showAnyway);
            }
            boolean encodeSubType = output.shouldEncodeElementDefault(desc, 5);
            SubType subType = value.subType;
            // UNKNOWN is checked by identity because it is the value the decoding constructor
            // restores. An omitted subType therefore decodes back to the same item.
            if (encodeSubType || subType != SubType.UNKNOWN) {
                impl.encodeSerializableElement(desc, 5, fieldSerializers[5], subType);
            }
            // Required elements are written unconditionally, since decoding fails without them.
            impl.encodeStringElement(desc, 6, value.title);
            impl.encodeStringElement(desc, 7, value.callToAction);
            impl.encodeDoubleElement(desc, 8, value.daysToHideWhenDenied);
            impl.encodeDoubleElement(desc, 9, value.daysToHideWhenClosed);
            output.endStructure(desc);
        }

        /**
         * Empty because the class has no type parameters.
         */
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Private, so INSTANCE stays the only instance.
         */
        private $serializer() {}

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The names added below and their order fix the indexes used everywhere else. The
            // boolean marks an element optional and must agree with the mask 962. The five false
            // entries are exactly bits 1, 6, 7, 8 and 9, that is 2 + 64 + 128 + 256 + 512.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.DialogToggleNotifications", instance, 10);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("alternate", true);
            generatedDescriptor.addElement("subjects", true);
            generatedDescriptor.addElement("showAnyway", true);
            generatedDescriptor.addElement("subType", true);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("callToAction", false);
            generatedDescriptor.addElement("daysToHideWhenDenied", false);
            generatedDescriptor.addElement("daysToHideWhenClosed", false);
            descriptor = generatedDescriptor;
        }
    }
}
