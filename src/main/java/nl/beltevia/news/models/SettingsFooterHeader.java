/*
 * Holds one footer-column header, a SettingsFooterColumnContent with a type and a title, and
 * converts it to and from kotlinx.serialization structures. The nested $serializer reads elements
 * by index in any order and records each one found as a bit in an int mask. It then passes the
 * mask and values to the mask-taking constructor, which enforces the required title and supplies
 * the type default. Encoding walks the same indices, so descriptor order, SERIALIZERS slots,
 * constructor parameters and mask bits (index n uses bit 1 << n) must stay aligned.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.imagery.SettingsFooterColumnContentType;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SettingsFooterHeader extends SettingsFooterColumnContent {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 serves descriptor index 0 (type); slot 1 is null because title is read and written
     * with the plain string element calls.
     */
    public static final KSerializer[] SERIALIZERS = {SettingsFooterColumnContentType.Companion.serializer(), null};
    public final SettingsFooterColumnContentType type;
    public final String title;

    /**
     * Example: seen = 1 means only type was read, and 1 & 2 = 0 differs from 2, so construction
     * never completes; seen = 2 passes, and the type argument is then ignored in favour of
     * UNKNOWN.
     */
    public SettingsFooterHeader(int seen, SettingsFooterColumnContentType type, String title) {
        // title (bit 2) is required; type falls back to UNKNOWN
        if (2 != (seen & 2)) {
            b0_2.l(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.type = SettingsFooterColumnContentType.UNKNOWN;
        } else {
            this.type = type;
        }
        this.title = title;
    }

    @Override
    public final int hashCode() {
        // Folds type then title with multiplier 31, the same field order equals checks; title is
        // non-null for any instance built by deserialize, since its bit is required.
        return this.title.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsFooterHeader)) {
            return false;
        }
        SettingsFooterHeader settingsFooterHeader = (SettingsFooterHeader) other;
        // type is compared by identity, so headers match only when they hold the same type
        // instance; title uses null-aware equality.
        if (this.type != settingsFooterHeader.type) {
            return false;
        }
        return Intrinsics.areEqual(this.title, settingsFooterHeader.title);
    }

    @Override
    public final String toString() {
        return "SettingsFooterHeader(type=" + this.type + ", title=" + this.title + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 2 must equal the number of addElement calls; the true flag marks
            // type optional, matching the default the constructor fills in.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsFooterHeader", serializer, 2);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("title", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{SettingsFooterHeader.SERIALIZERS[0], StringSerializer.INSTANCE};
        }

        @Override
        public final SettingsFooterHeader deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SettingsFooterHeader.SERIALIZERS;
            // If the input never names type, bit 1 stays clear and the constructor replaces this
            // null with UNKNOWN.
            SettingsFooterColumnContentType type = null;
            boolean decoding = true;
            int seen = 0;
            String title = null;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain; any index other than 0 or 1
                // reaches UnknownFieldException.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    type = (SettingsFooterColumnContentType) beginStructure.decodeSerializableElement(serialDescriptor, 0, serializers[0], type);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // A repeated title key overwrites the earlier value and sets bit 2 again, so
                    // the last one wins.
                    title = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SettingsFooterHeader(seen, type, title);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SettingsFooterHeader) o);
        }

        public final void serialize(Encoder encoder, SettingsFooterHeader value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = SettingsFooterHeader.Companion;
            // The type is written only when it differs from the default or defaults are requested
            boolean encodeDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
            SettingsFooterColumnContentType type = value.type;
            // Example: with type UNKNOWN and defaults not requested, only title is written;
            // decoding that output leaves bit 1 clear and restores UNKNOWN, so the value
            // round-trips.
            if (encodeDefault || type != SettingsFooterColumnContentType.UNKNOWN) {
                KSerializer typeSerializer = SettingsFooterHeader.SERIALIZERS[0];
                ((CompositeEncoder) beginStructure).encodeSerializableElement(serialDescriptor, 0, typeSerializer, type);
            }
            ((CompositeEncoder) beginStructure).encodeStringElement(serialDescriptor, 1, value.title);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Every caller of Companion.serializer() gets the one instance built in the static
            // block.
            return $serializer.INSTANCE;
        }
    }
}
