/*
 * Holds three optional, nullable strings: appAppId, websiteAppId and configurationUrl. They are
 * read from and written to kotlinx.serialization formats by the nested serializer. Deserializing
 * records which keys were present in a bitmask and hands it to the constructor, which sets any
 * field whose bit is missing to null. Serializing leaves out null fields unless the format asks
 * for defaults. equals, hashCode and toString cover all three fields, so two instances with the
 * same strings are equal.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class SelmemexSettings {
    public static final Companion Companion = new Companion();
    public final String appAppId;
    public final String websiteAppId;
    public final String configurationUrl;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All three elements are marked optional (true), so input may omit any of them.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SelmemexSettings", INSTANCE, 3);
            serialDescriptor.addElement("appAppId", true);
            serialDescriptor.addElement("websiteAppId", true);
            serialDescriptor.addElement("configurationUrl", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each field accepts null as well as a string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SelmemexSettings) o);
        }

        @Override
        public SelmemexSettings deserialize(Decoder decoder) {
            int bit;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result of decodeSequentially is not used; decoding always goes through the index
            // loop below.
            input.decodeSequentially();
            Object appAppId = null;
            boolean reading = true;
            int seen = 0;
            Object websiteAppId = null;
            Object configurationUrl = null;
            while (reading) {
                // Indices arrive in input order until -1, which means no more elements. Each
                // present key ORs its bit into seen: appAppId 1, websiteAppId 2, configurationUrl
                // 4. Input holding only websiteAppId and configurationUrl gives seen = 2 | 4 = 6.
                // Any index outside 0..2 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        appAppId = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, appAppId);
                        bit = 1;
                    } else if (index == 1) {
                        websiteAppId = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, websiteAppId);
                        bit = 2;
                    } else if (index == 2) {
                        configurationUrl = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, configurationUrl);
                        bit = 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                    seen |= bit;
                } else {
                    reading = false;
                }
            }
            input.endStructure(descriptor);
            // The casts hold because each slot was filled only by StringSerializer, or is still
            // null.
            return new SelmemexSettings(seen, (String) appAppId, (String) websiteAppId, (String) configurationUrl);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, SelmemexSettings selmemexSettings) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A field is written when it is non-null or when the format asks to encode defaults.
            // With the default setting a null field is left out, and reading that output back
            // gives null again, so the object round-trips.
            if (output.shouldEncodeElementDefault(descriptor, 0) || selmemexSettings.appAppId != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, selmemexSettings.appAppId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || selmemexSettings.websiteAppId != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, selmemexSettings.websiteAppId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || selmemexSettings.configurationUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, selmemexSettings.configurationUrl);
            }
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * seen carries the presence bits from deserialize (1, 2, 4). A field whose bit is clear
     * becomes null even if a value is passed, so a missing key and an explicit null produce the
     * same object. With seen = 6, appAppId is null and the other two come from the arguments.
     */
    public SelmemexSettings(int seen, String appAppId, String websiteAppId, String configurationUrl) {
        if ((seen & 0) == 0) {
            if ((seen & 1) == 0) {
                this.appAppId = null;
            } else {
                this.appAppId = appAppId;
            }
            if ((seen & 2) == 0) {
                this.websiteAppId = null;
            } else {
                this.websiteAppId = websiteAppId;
            }
            if ((seen & 4) == 0) {
                this.configurationUrl = null;
            } else {
                this.configurationUrl = configurationUrl;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * Null-safe comparison field by field, so two instances with all fields null are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelmemexSettings)) {
            return false;
        }
        SelmemexSettings selmemexSettings = (SelmemexSettings) obj;
        if (!Intrinsics.areEqual(this.appAppId, selmemexSettings.appAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.websiteAppId, selmemexSettings.websiteAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configurationUrl, selmemexSettings.configurationUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Computes (h(appAppId) * 31 + h(websiteAppId)) * 31 + h(configurationUrl), counting a null
     * field as 0, so all-null settings hash to 0. Int overflow simply wraps. Fields that are equal
     * under equals produce the same hash.
     */
    @Override
    public final int hashCode() {
        int appAppIdHash;
        int websiteAppIdHash;
        String appAppId = this.appAppId;
        int configurationUrlHash = 0;
        if (appAppId == null) {
            appAppIdHash = 0;
        } else {
            appAppIdHash = appAppId.hashCode();
        }
        int result = appAppIdHash * 31;
        String websiteAppId = this.websiteAppId;
        if (websiteAppId == null) {
            websiteAppIdHash = 0;
        } else {
            websiteAppIdHash = websiteAppId.hashCode();
        }
        result = (result + websiteAppIdHash) * 31;
        String configurationUrl = this.configurationUrl;
        if (configurationUrl != null) {
            configurationUrlHash = configurationUrl.hashCode();
        }
        return result + configurationUrlHash;
    }

    @Override
    public final String toString() {
        // Prints every field, with null shown as "null".
        return "SelmemexSettings(appAppId=" + this.appAppId + ", websiteAppId=" + this.websiteAppId + ", configurationUrl=" + this.configurationUrl + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
