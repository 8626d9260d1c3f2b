/*
 * Holds an optional visit address made of a street address, zip code and city, and converts it to
 * and from a kotlinx.serialization format. The nested $serializer keeps one shared descriptor with
 * three optional elements. deserialize reads elements in whatever order the decoder reports them
 * and records each one found in a bit mask. It then passes the values and the mask to the
 * four-argument constructor, which sets to null any element that was not seen. serialize writes a
 * field only when it is non-null or when the format asks for defaults, so null fields are left out
 * of the output.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import lang2.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SubmitStoryFormContactDataVisitAddress {
    public static final Companion Companion = new Companion();

    /**
     * Each of the three fields may be null, and is null whenever its element was missing from the
     * input.
     */
    public final String address;
    public final String zipcode;
    public final String city;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes indices 0, 1 and 2, which deserialize, serialize
            // and the seen bits all use, so reordering here means changing all three. The flag
            // true marks each element optional, so input that lacks it is still accepted.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SubmitStoryFormContactDataVisitAddress", INSTANCE, 3);
            generatedDescriptor.addElement("address", true);
            generatedDescriptor.addElement("zipcode", true);
            generatedDescriptor.addElement("city", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor index order, and each is wrapped as nullable so that an
            // explicit null in the input decodes to null instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed overload; an argument of another
            // class fails the cast with ClassCastException.
            serialize(encoder, (SubmitStoryFormContactDataVisitAddress) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SubmitStoryFormContactDataVisitAddress deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String address = null;
            // running stays 1 until the decoder returns index -1 for the end of the structure.
            // seen collects bit 1 << index for each decoded element, so input holding only zipcode
            // and city ends with seen = 2 | 4 = 6.
            int running = 1;
            int seen = 0;
            String zipcode = null;
            String city = null;
            while (running != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any index outside 0..2 is rejected with an exception rather than
                                // skipped.
                                throw new UnknownFieldException(index);
                            }
                            // The value decoded so far is passed as the previous value, which the
                            // decoder may use when the same element appears more than once.
                            city = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, city);
                            seen |= 4;
                            continue;
                        }
                        zipcode = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, zipcode);
                        seen |= 2;
                        continue;
                    }
                    address = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, address);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            // Closes the structure opened by beginStructure, once the loop has consumed every
            // element.
            input.endStructure(descriptor);
            // With seen = 6, the constructor keeps zipcode and city and leaves address null.
            return new SubmitStoryFormContactDataVisitAddress(address, zipcode, city, seen);
        }

        public final void serialize(Encoder encoder, SubmitStoryFormContactDataVisitAddress value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Each field's default is null, so a null field is written only when
            // shouldEncodeElementDefault says the format wants default values.
            boolean shouldEncodeAddress = output.shouldEncodeElementDefault(descriptor, 0);
            String address = value.address;
            if (shouldEncodeAddress || address != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, address);
            }
            boolean shouldEncodeZipcode = output.shouldEncodeElementDefault(descriptor, 1);
            String zipcode = value.zipcode;
            if (shouldEncodeZipcode || zipcode != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, zipcode);
            }
            boolean shouldEncodeCity = output.shouldEncodeElementDefault(descriptor, 2);
            String city = value.city;
            if (shouldEncodeCity || city != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, city);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seen is set when element n was present in the input.
    public SubmitStoryFormContactDataVisitAddress(String address, String zipcode, String city, int seen) {
        // A field takes its argument only when its bit is set; otherwise it gets the default null,
        // whatever was passed.
        if ((seen & 1) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((seen & 2) == 0) {
            this.zipcode = null;
        } else {
            this.zipcode = zipcode;
        }
        if ((seen & 4) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
    }

    @Override
    public final String toString() {
        // Appends the class name and each field in declaration order, and StringBuilder prints
        // null fields as null. The last field and the closing parenthesis go to the helper as
        // separate arguments.
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("SubmitStoryFormContactDataVisitAddress(address=").append(this.address).append(", zipcode=").append(this.zipcode).append(", city="), this.city, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also returns false for null, so equals(null) is false.
        if (!(o instanceof SubmitStoryFormContactDataVisitAddress)) {
            return false;
        }
        SubmitStoryFormContactDataVisitAddress address = (SubmitStoryFormContactDataVisitAddress) o;
        String otherAddress = address.address;
        if (!Intrinsics.areEqual(this.address, otherAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipcode, address.zipcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, address.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String address = this.address;
        // Folds the fields in declaration order with multiplier 31 and counts a null field as 0;
        // with all three fields null the result is (0 * 31 + 0) * 31 + 0 = 0.
        int hash = (address == null ? 0 : address.hashCode()) * 31;
        String zipcode = this.zipcode;
        int hashWithZipcode = (hash + (zipcode == null ? 0 : zipcode.hashCode())) * 31;
        String city = this.city;
        return hashWithZipcode + (city != null ? city.hashCode() : 0);
    }
}
