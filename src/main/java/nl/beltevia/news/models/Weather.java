/*
 * Models a weather reading as an immutable value with a Highlight2 type, a location, a current
 * degree count and a synoptic weather code, and serializes it with kotlinx.serialization. All four
 * elements are optional. deserialize records which ones it saw in a bit mask, and the mask
 * constructor fills UNKNOWN or null for the rest, so an empty input object still yields a Weather.
 * serialize writes each element only when it differs from that default or the encoder asks for
 * defaults. Element indexes 0 to 3, mask bits 1 to 8 and the descriptor order must stay aligned.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.imagery.Highlight2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Weather {
    public static final Companion Companion = new Companion();

    /**
     * Per-element serializers in descriptor order. Only slot 0, the Highlight2 type, is filled,
     * and it is fetched once when Weather is initialized.
     */
    public static final KSerializer[] serializers = new KSerializer[] {Highlight2.Companion.serializer(), null, null, null};

    public final Highlight2 type;

    public final String location;

    /**
     * Null means no degree value was present. By default, serialize then leaves element 2 out of
     * the output.
     */
    public final Integer currentDegrees;

    public final String synopticWeatherCode;

    // Deserialization constructor: each bit of mask0 marks a field that was present in the input.
    public Weather(
            int mask0,
            Highlight2 type,
            String location,
            Integer currentDegrees,
            String synopticWeatherCode
    ) {
        // There is no required-field check, since every element is optional. Example: mask0 = 5
        // takes type and currentDegrees from the arguments and sets location and
        // synopticWeatherCode to null; mask0 = 0 gives UNKNOWN and three nulls.
        if ((mask0 & 1) == 0) {
            this.type = Highlight2.UNKNOWN;
        } else {
            this.type = type;
        }
        if ((mask0 & 2) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((mask0 & 4) == 0) {
            this.currentDegrees = null;
        } else {
            this.currentDegrees = currentDegrees;
        }
        if ((mask0 & 8) == 0) {
            this.synopticWeatherCode = null;
        } else {
            this.synopticWeatherCode = synopticWeatherCode;
        }
    }

    /**
     * Compares all four fields. The type is compared by reference, and the nullable fields go
     * through Intrinsics.areEqual, so two nulls are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Weather)) {
            return false;
        }
        Weather weather = (Weather)other;
        if (this.type != weather.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, weather.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentDegrees, weather.currentDegrees)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.synopticWeatherCode, weather.synopticWeatherCode)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in equals order with multiplier 31, with null counting as 0. Example:
     * with the three nullable fields null the result is type.hashCode() * 29791, since 31^3 =
     * 29791; overflow wraps.
     */
    @Override
    public int hashCode() {
        return ((this.type.hashCode() * 31 + (location == null ? 0 : location.hashCode())) * 31
                + (currentDegrees == null ? 0 : currentDegrees.hashCode())) * 31
                + (synopticWeatherCode == null ? 0 : synopticWeatherCode.hashCode());
    }

    /**
     * Prints every field in declaration order, with nulls appearing as the text null.
     */
    @Override
    public String toString() {
        return "Weather(type=" + this.type + ", location=" + this.location + ", currentDegrees=" + this.currentDegrees + ", synopticWeatherCode=" + this.synopticWeatherCode + ')';
    }

    public static final class Companion {
        /**
         * Returns the singleton $serializer on every call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        /**
         * Index order matches the descriptor: the type serializer from serializers[0], then
         * nullable wrappers so that elements 1 to 3 accept explicit nulls.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Weather.serializers;
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return new KSerializer[]{serializers[0], nullableSerializer, nullableSerializer2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts the untyped value and delegates. A value that is not a Weather throws
            // ClassCastException.
            serialize(encoder, (Weather)obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Weather has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Weather deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = Weather.serializers;
            Highlight2 type = null;
            String location = null;
            Integer num = null;
            String synopticWeatherCode = null;
            // Gets bit 1 << index for each element seen. The constructor reads it to choose
            // between the decoded value and the default.
            int mask = 0;
            boolean decoding = true;
            while (decoding) {
                // Reads indexes until -1 ends the object. A repeated element replaces its earlier
                // local, which is passed in as the old value.
                int index = beginStructure.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    type = (Highlight2)beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], type);
                    mask |= 1;
                } else if (index == 1) {
                    location = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, location);
                    mask |= 2;
                } else if (index == 2) {
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num);
                    mask |= 4;
                } else if (index == 3) {
                    synopticWeatherCode = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, synopticWeatherCode);
                    mask |= 8;
                } else {
                    // Any index other than 0 to 3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            // Closes the input structure before the object is built.
            beginStructure.endStructure(descriptor2);
            return new Weather(mask, type, location, num, synopticWeatherCode);
        }

        public void serialize(Encoder encoder, Weather weather) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(weather, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = nl.beltevia.news.models.Weather.Companion;
            // Only the type element goes through the CompositeEncoder cast. A type of UNKNOWN
            // is left out unless defaults are encoded, which matches the decode default.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || weather.type != Highlight2.UNKNOWN) {
                ((CompositeEncoder) beginStructure).encodeSerializableElement(descriptor2, 0, Weather.serializers[0], weather.type);
            }
            // A null location is skipped unless defaults are encoded. Decoding that output leaves
            // bit 2 clear and restores null, so the value round-trips.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || weather.location != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, weather.location);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || weather.currentDegrees != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, weather.currentDegrees);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || weather.synopticWeatherCode != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, weather.synopticWeatherCode);
            }
            // Pairs with the beginStructure call above and closes the object in the output.
            beginStructure.endStructure(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Serial name and four element slots. The addElement order below sets indexes 0 to 3.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Weather",
                    INSTANCE, 4
            );
            // true marks each element optional, which is why the mask constructor never raises a
            // missing-field error.
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("location", true);
            serialDescriptor.addElement("currentDegrees", true);
            serialDescriptor.addElement("synopticWeatherCode", true);
            descriptor = serialDescriptor;
        }
    }
}
