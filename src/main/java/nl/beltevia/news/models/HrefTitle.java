/*
 * Holds a link as a title plus two URL strings, all three required, and serializes it with
 * kotlinx.serialization. $serializer.deserialize gathers the strings in any input order while
 * tracking a bit mask, and the constructor throws unless all three bits are set. serialize writes
 * the strings back in the fixed descriptor order: title, href, webHref.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class HrefTitle {
    public static final Companion Companion = new Companion();
    /**
     * Element 1 of the descriptor even though it is declared first here; serialization follows
     * descriptor order, not field order.
     */
    public final String href;
    public final String title;
    public final String webHref;

    /**
     * Parameters follow descriptor order (title, href, webHref), with the presence mask last. All
     * of bits 1, 2 and 4 are needed: for example, i = 3 with webHref missing gives 3 & 7 = 3 and
     * throws a MissingFieldException.
     */
    public HrefTitle(String str, String str2, String str3, int i) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = str;
        this.href = str2;
        this.webHref = str3;
    }

    /**
     * Computes (title.hashCode() * 31 + href.hashCode()) * 31 + webHref.hashCode() with no null
     * checks, since all three fields are required; it uses the same fields as equals.
     */
    public int hashCode() {
        int iH = ((this.title.hashCode() * 31 + this.href.hashCode()) * 31);
        return this.webHref.hashCode() + iH;
    }

    public String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("HrefTitle(title=").append(this.title)
                .append(", href=").append(this.href).append(", webHref="), this.webHref, ")");
    }

    /**
     * Compares title, href and webHref in turn and stops at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HrefTitle)) {
            return false;
        }
        HrefTitle hrefTitle = (HrefTitle) obj;
        return Intrinsics.areEqual(this.title, hrefTitle.title) && Intrinsics.areEqual(this.href, hrefTitle.href) && Intrinsics.areEqual(this.webHref, hrefTitle.webHref);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices 0, 1 and 2 are title, href and webHref, all added as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.HrefTitle", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("href", false);
            pluginGeneratedSerialDescriptor.addElement("webHref", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * All three elements share the single StringSerializer instance.
         */
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Decodes strings by index in whatever order they arrive and ORs the matching bit into the
         * mask; an index above 2 throws UnknownFieldException.
         */
        @Override
        public HrefTitle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            String strDecodeStringElement = null;
            String strDecodeStringElement2 = null;
            String strDecodeStringElement3 = null;
            int iDecodeElementIndex = 0;
            boolean z = true;
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex2 == -1) {
                    z = false;
                } else if (iDecodeElementIndex2 == 0) {
                    strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    iDecodeElementIndex |= 1;
                } else if (iDecodeElementIndex2 == 1) {
                    strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    iDecodeElementIndex |= 2;
                } else {
                    if (iDecodeElementIndex2 != 2) {
                        throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                    strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                    iDecodeElementIndex |= 4;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Example: input that carries only title and href leaves the mask at 3 and webHref
            // null, so the constructor throws rather than returning a partial object.
            return new HrefTitle(strDecodeStringElement, strDecodeStringElement2, strDecodeStringElement3, iDecodeElementIndex);
        }

        /**
         * Untyped bridge; the cast throws ClassCastException for values that are not HrefTitle.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (HrefTitle) obj);
        }

        public void serialize(Encoder encoder, HrefTitle hrefTitle) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(hrefTitle, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // Requires a CompositeEncoder, and another encoder makes this cast throw
            // ClassCastException. All three strings are always written, in index order.
            CompositeEncoder encoderImpl = (CompositeEncoder) compositeEncoderBeginStructure;
            encoderImpl.encodeStringElement(descriptor2, 0, hrefTitle.title);
            encoderImpl.encodeStringElement(descriptor2, 1, hrefTitle.href);
            encoderImpl.encodeStringElement(descriptor2, 2, hrefTitle.webHref);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Static access to the single HrefTitle serializer instance.
     */
    public static final class Companion {
        public final KSerializer<HrefTitle> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
