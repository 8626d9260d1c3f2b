/*
 * HALLink holds three optional link targets, page, web and external, and serializes them as an
 * object of up to three nullable elements. Its serializer decodes the elements in any order and
 * records each seen index in a mask. It passes that mask to the mask constructor, which stores
 * null for anything absent. Encoding skips null links unless the format asks for defaults, and a
 * second constructor builds a link from page and web alone with a flag mask that can clear either.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class HALLink {
    public static final Companion Companion = new Companion();

    public final Href page;

    public final WebHref web;

    public final ExternalHref external;

    /**
     * Single serializer held in INSTANCE, and Companion.serializer returns this same object.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All three elements are optional, so an empty object decodes to a HALLink with every
            // link null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.HALLink", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("page", true);
            pluginGeneratedSerialDescriptor.addElement("web", true);
            pluginGeneratedSerialDescriptor.addElement("external", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each child is wrapped as nullable. Href and ExternalHref are reached through their
            // serializer objects and WebHref through its companion.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Href.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(WebHref.Companion.serializer()), BuiltinSerializersKt.getNullable(ExternalHref.$serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (HALLink) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final HALLink deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Href href = null;
            boolean running = true;
            // Bits 0, 1 and 2 of seen track page, web and external; for example, input holding
            // only web gives seen = 2.
            int seen = 0;
            WebHref webHref = null;
            ExternalHref externalHref = null;
            while (running) {
                // A result of -1 ends the loop, and any index above 2 reaches
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    href = (Href) input.decodeNullableSerializableElement(descriptor, 0, Href.$serializer.INSTANCE, href);
                    seen |= 1;
                } else if (index == 1) {
                    webHref = (WebHref) input.decodeNullableSerializableElement(descriptor, 1, WebHref.Companion.serializer(), webHref);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    externalHref = (ExternalHref) input.decodeNullableSerializableElement(descriptor, 2, ExternalHref.$serializer.INSTANCE, externalHref);
                    seen |= 4;
                }
            }
            input.endStructure(descriptor);
            // With no required elements, the mask only decides which fields keep their decoded
            // value.
            return new HALLink(seen, href, webHref, externalHref);
        }

        /**
         * Each link is written only when non-null or when the format encodes defaults. An all-null
         * HALLink therefore writes an empty structure unless defaults are encoded.
         */
        public final void serialize(Encoder encoder, HALLink value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.page != null) {
                output.encodeNullableSerializableElement(descriptor, 0, Href.$serializer.INSTANCE, value.page);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.web != null) {
                output.encodeNullableSerializableElement(descriptor, 1, WebHref.Companion.serializer(), value.web);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.external != null) {
                output.encodeNullableSerializableElement(descriptor, 2, ExternalHref.$serializer.INSTANCE, value.external);
            }
            output.endStructure(descriptor);
        }
    }

    // Bits 0 and 1 of defaults replace page and web with null.
    public HALLink(Href href, WebHref webHref, int defaults) {
        // For example, defaults = 3 drops both arguments and leaves every link null, while
        // defaults = 0 keeps both.
        Href href2 = (defaults & 1) != 0 ? null : href;
        webHref = (defaults & 2) != 0 ? null : webHref;
        this.page = href2;
        this.web = webHref;
        // This constructor takes no external argument, so external is always null on this path.
        this.external = null;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order, with 0 for a null link. page contributes the
        // hash of its href field.
        Href href = this.page;
        int hashCode = (href == null ? 0 : href.href.hashCode()) * 31;
        WebHref webHref = this.web;
        int hashCode2 = (hashCode + (webHref == null ? 0 : webHref.hashCode())) * 31;
        ExternalHref externalHref = this.external;
        return hashCode2 + (externalHref != null ? externalHref.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Href href = this.page;
        WebHref webHref = this.web;
        ExternalHref externalHref = this.external;
        StringBuilder sb = new StringBuilder("HALLink(page=");
        sb.append(href);
        sb.append(", web=");
        sb.append(webHref);
        sb.append(", external=");
        sb.append(externalHref);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HALLink)) {
            return false;
        }
        HALLink link = (HALLink) obj;
        // All three links are compared with Intrinsics.areEqual, so two HALLinks with nulls in the
        // same places match.
        return Intrinsics.areEqual(this.page, link.page) && Intrinsics.areEqual(this.web, link.web) && Intrinsics.areEqual(this.external, link.external);
    }

    /**
     * Called from deserialize. A clear bit yields null whatever the argument holds; for example,
     * seen = 5 keeps page and external and sets web to null.
     */
    public HALLink(int seen, Href href, WebHref webHref, ExternalHref externalHref) {
        if ((seen & 1) == 0) {
            this.page = null;
        } else {
            this.page = href;
        }
        if ((seen & 2) == 0) {
            this.web = null;
        } else {
            this.web = webHref;
        }
        if ((seen & 4) == 0) {
            this.external = null;
        } else {
            this.external = externalHref;
        }
    }
}
