/*
 * Holds one contact option made of a type, a display text and an Href link, and moves it to and
 * from kotlinx.serialization formats. Decoding reads the three elements in any order and records
 * each one it sees as a bit in a mask. The int-first constructor then stops on input that lacks
 * text or uri, and fills a missing type with UNKNOWN. Encoding leaves out type when it equals
 * UNKNOWN unless the format asks for defaults, and always writes text and uri.
 * Companion.serializer and $childSerializers expose these serializers to other models.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import app.imagery.ContactOptionItemType;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ContactOptionItem {
    /**
     * Only slot 0, the type serializer, is read from this array; the text and uri slots stay null
     * because the codec passes StringSerializer and Href.$serializer directly.
     */
    public static final KSerializer[] $childSerializers = {ContactOptionItemType.Companion.serializer(), null, null};
    public static final Companion Companion = new Companion();
    public final String text;
    public final ContactOptionItemType type;
    public final Href uri;

    /**
     * Mask bits are 1 for type, 2 for text and 4 for uri. Mask 6 passes the check and leaves type
     * as UNKNOWN; mask 3, with uri absent, gives 3 & 6 = 2, so b0_2.l runs and the throw null
     * after it keeps the object from being built.
     */
    public ContactOptionItem(int i, ContactOptionItemType contactOptionItemType, String str, Href href) {
        // "text" and "uri" are required
        if (6 != (i & 6)) {
            b0_2.l(i, 6, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.type = ContactOptionItemType.UNKNOWN;
        } else {
            this.type = contactOptionItemType;
        }
        this.text = str;
        this.uri = href;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactOptionItem)) {
            return false;
        }
        ContactOptionItem contactOptionItem = (ContactOptionItem) other;
        // type is compared by reference; text and uri are compared through the null-tolerant
        // Intrinsics.areEqual.
        if (this.type != contactOptionItem.type || !Intrinsics.areEqual(this.text, contactOptionItem.text) || !Intrinsics.areEqual(this.uri, contactOptionItem.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (type * 31 + text) * 31 + uri.href, using the hash of the Href's href string
        // rather than the Href's own hash; text and uri are dereferenced here, so both must be
        // non-null.
        int iH = ((this.type.hashCode() * 31 + this.text.hashCode()) * 31);
        Href href = this.uri;
        return href.href.hashCode() + iH;
    }

    @Override
    public final String toString() {
        return "ContactOptionItem(type=" + this.type + ", text=" + this.text + ", uri=" + this.uri + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order fixes the indices 0, 1 and 2 that both codec methods use; true marks
            // type as optional, and false makes text and uri required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ContactOptionItem", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("uri", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{ContactOptionItem.$childSerializers[0], StringSerializer.INSTANCE, Href.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ContactOptionItem) obj);
        }

        @Override
        public final ContactOptionItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecodeBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ContactOptionItem.$childSerializers;
            Href href = null;
            ContactOptionItemType contactOptionItemType = null;
            boolean z2 = true;
            int i = 0;
            String strDecodeStringElement = null;
            // Runs until decodeElementIndex returns -1, so keys may arrive in any order; each
            // branch ORs its own bit into i.
            while (z2) {
                int iDecodeElementIndex = compositeDecodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z2 = false;
                } else if (iDecodeElementIndex == 0) {
                    contactOptionItemType = (ContactOptionItemType) compositeDecodeBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], contactOptionItemType);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    strDecodeStringElement = compositeDecodeBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (iDecodeElementIndex != 2) {
                        // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    href = (Href) compositeDecodeBeginStructure.decodeSerializableElement(serialDescriptor, 2, Href.$serializer.INSTANCE, href);
                    i |= 4;
                }
            }
            compositeDecodeBeginStructure.endStructure(serialDescriptor);
            // The required-field check happens here, in the constructor, after endStructure has
            // consumed the structure.
            return new ContactOptionItem(i, contactOptionItemType, strDecodeStringElement, href);
        }

        public final void serialize(Encoder encoder, ContactOptionItem value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // q tells whether default values are written as well
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.type != ContactOptionItemType.UNKNOWN) {
                // Leaving UNKNOWN out still round-trips, because the constructor puts UNKNOWN back
                // when bit 1 is missing.
                composite.encodeSerializableElement(serialDescriptor, 0, ContactOptionItem.$childSerializers[0], value.type);
            }
            // text and uri are written unconditionally, matching their required status in the
            // descriptor.
            composite.encodeStringElement(serialDescriptor, 1, value.text);
            composite.encodeSerializableElement(serialDescriptor, 2, Href.$serializer.INSTANCE, value.uri);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
