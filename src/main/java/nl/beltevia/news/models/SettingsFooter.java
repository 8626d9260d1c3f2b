/*
 * Holds up to five optional footer columns and converts them to and from kotlinx.serialization
 * formats through the nested $serializer. deserialize reads each element index the decoder yields,
 * decodes it with SettingsFooterColumn's serializer, and records the index as a bit in a mask. The
 * constructor keeps only the columns whose bit is set and leaves the rest null. Every element is
 * optional, so there is no required-field check and even an empty object decodes. serialize writes
 * non-null columns, and writes null ones only when the encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SettingsFooter {
    /**
     * Gives access to the shared $serializer.INSTANCE, which cannot be constructed elsewhere
     * because its constructor is private.
     */
    public static final Companion Companion = new Companion();
    /**
     * Each column is null when its element was missing from the input, or when it was present but
     * decoded as null.
     */
    public final SettingsFooterColumn column1;
    public final SettingsFooterColumn column2;
    public final SettingsFooterColumn column3;
    public final SettingsFooterColumn column4;
    public final SettingsFooterColumn column5;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        static {
            // INSTANCE is assigned before this block in textual order, so it is non-null when
            // handed to the descriptor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsFooter",
                            INSTANCE, 5);
            // Call order fixes column1 at index 0 through column5 at index 4; all five are marked
            // optional, matching the constructor's lack of a required mask.
            pluginGeneratedSerialDescriptor.addElement("column1", true);
            pluginGeneratedSerialDescriptor.addElement("column2", true);
            pluginGeneratedSerialDescriptor.addElement("column3", true);
            pluginGeneratedSerialDescriptor.addElement("column4", true);
            pluginGeneratedSerialDescriptor.addElement("column5", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // There is one entry per element index, each being the SettingsFooterColumn serializer
            // wrapped by Zb.i_2.v; the array length must stay equal to the descriptor's five
            // elements.
            SettingsFooterColumn.$serializer serializer = SettingsFooterColumn.$serializer.INSTANCE;
            return new KSerializer[]{Zb.i_2.v(serializer), Zb.i_2.v(serializer), Zb.i_2.v(serializer), Zb.i_2.v(serializer), Zb.i_2.v(serializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SettingsFooter deserialize(Decoder decoder) {
            n9.i_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean decoding = true;
            // Presence mask: bit n set means element n was read. For example, input holding only
            // column2 and column4 gives 2 | 8 = 10, which leaves column1, column3 and column5
            // null.
            int i = 0;
            SettingsFooterColumn column1 = null;
            SettingsFooterColumn column2 = null;
            SettingsFooterColumn column3 = null;
            SettingsFooterColumn column4 = null;
            SettingsFooterColumn column5 = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 ends the loop once the decoder has no more elements to return.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The current local is passed as the previous value, so a repeated column
                    // element is decoded again and replaces the local.
                    column1 = (SettingsFooterColumn) beginStructure.decodeNullableSerializableElement(descriptor2, 0, SettingsFooterColumn.$serializer.INSTANCE, column1);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    column2 = (SettingsFooterColumn) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SettingsFooterColumn.$serializer.INSTANCE, column2);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    column3 = (SettingsFooterColumn) beginStructure.decodeNullableSerializableElement(descriptor2, 2, SettingsFooterColumn.$serializer.INSTANCE, column3);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    column4 = (SettingsFooterColumn) beginStructure.decodeNullableSerializableElement(descriptor2, 3, SettingsFooterColumn.$serializer.INSTANCE, column4);
                    i |= 8;
                } else if (decodeElementIndex != 4) {
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                } else {
                    column5 = (SettingsFooterColumn) beginStructure.decodeNullableSerializableElement(descriptor2, 4, SettingsFooterColumn.$serializer.INSTANCE, column5);
                    i |= 16;
                }
            }
            // Closes the structure first; the object is built only after the whole input structure
            // has been read.
            beginStructure.endStructure(descriptor2);
            return new SettingsFooter(i, column1, column2, column3, column4, column5);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; a non-SettingsFooter
            // argument fails with ClassCastException before anything is written.
            serialize(encoder, (SettingsFooter) o);
        }

        public final void serialize(Encoder encoder, SettingsFooter settingsFooter) {
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(settingsFooter, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // A null column is skipped unless shouldEncodeElementDefault returns true for its
            // index; a non-null column is always written through the nested serializer.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || settingsFooter.column1 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, SettingsFooterColumn.$serializer.INSTANCE, settingsFooter.column1);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || settingsFooter.column2 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, SettingsFooterColumn.$serializer.INSTANCE, settingsFooter.column2);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || settingsFooter.column3 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, SettingsFooterColumn.$serializer.INSTANCE, settingsFooter.column3);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || settingsFooter.column4 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, SettingsFooterColumn.$serializer.INSTANCE, settingsFooter.column4);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || settingsFooter.column5 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, SettingsFooterColumn.$serializer.INSTANCE, settingsFooter.column5);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Takes the presence mask from deserialize and accepts any mask; mask 0 yields a footer with
     * all five columns null.
     */
    public SettingsFooter(int i, SettingsFooterColumn column1, SettingsFooterColumn column2, SettingsFooterColumn column3, SettingsFooterColumn column4, SettingsFooterColumn column5) {
        if ((i & 1) == 0) {
            this.column1 = null;
        } else {
            this.column1 = column1;
        }
        if ((i & 2) == 0) {
            this.column2 = null;
        } else {
            this.column2 = column2;
        }
        if ((i & 4) == 0) {
            this.column3 = null;
        } else {
            this.column3 = column3;
        }
        if ((i & 8) == 0) {
            this.column4 = null;
        } else {
            this.column4 = column4;
        }
        if ((i & 16) == 0) {
            this.column5 = null;
        } else {
            this.column5 = column5;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsFooter)) {
            return false;
        }
        SettingsFooter settingsFooter = (SettingsFooter) obj;
        // Columns are compared pairwise with n9.i_2.a in index order, stopping at the first
        // mismatch.
        return n9.i_2.a(this.column1, settingsFooter.column1) && n9.i_2.a(this.column2, settingsFooter.column2) && n9.i_2.a(this.column3, settingsFooter.column3) && n9.i_2.a(this.column4, settingsFooter.column4) && n9.i_2.a(this.column5, settingsFooter.column5);
    }

    @Override
    public final int hashCode() {
        SettingsFooterColumn settingsFooterColumn = this.column1;
        // Each null column contributes 0, so a footer with all five columns null hashes to 0.
        // Otherwise each step adds the column's hash and multiplies by 31, with no multiply after
        // column5.
        int hashCode = (settingsFooterColumn == null ? 0 : settingsFooterColumn.hashCode()) * 31;
        SettingsFooterColumn settingsFooterColumn2 = this.column2;
        int hashCode2 = (hashCode + (settingsFooterColumn2 == null ? 0 : settingsFooterColumn2.hashCode())) * 31;
        SettingsFooterColumn settingsFooterColumn3 = this.column3;
        int hashCode3 = (hashCode2 + (settingsFooterColumn3 == null ? 0 : settingsFooterColumn3.hashCode())) * 31;
        SettingsFooterColumn settingsFooterColumn4 = this.column4;
        int hashCode4 = (hashCode3 + (settingsFooterColumn4 == null ? 0 : settingsFooterColumn4.hashCode())) * 31;
        SettingsFooterColumn settingsFooterColumn5 = this.column5;
        return hashCode4 + (settingsFooterColumn5 != null ? settingsFooterColumn5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null column as "null"; a non-null column appears through
        // SettingsFooterColumn.toString.
        return "SettingsFooter(column1=" + this.column1 + ", column2=" + this.column2 + ", column3=" + this.column3 + ", column4=" + this.column4 + ", column5=" + this.column5 + ")";
    }
}
