/*
 * Models a content item that carries a coordinate pair (latitude, longitude), an optional zoom
 * level and optional id, alternate, subjects and showAnyway values, and it carries its own
 * kotlinx.serialization serializer. Decoding runs through $serializer.deserialize. It reads
 * elements in whatever order the decoder yields them and records each one as a bit in a seen mask.
 * It then hands the values and the mask to the constructor, which rejects missing required
 * elements and nulls out absent optional ones. Encoding walks the same eight element indices in
 * order: it always writes type, latitude and longitude, and skips null optional fields unless the
 * format asks for defaults. The static fieldSerializers table is shared by both directions.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class Maps extends ContentItem2 {
    /**
     * Shared singleton through which callers obtain the serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Serializers indexed by element position. Null slots mark elements whose serializer is chosen
     * directly in childSerializers, deserialize and serialize. Slot 1 handles type, slot 2 a list
     * of ContentItem2 values for alternate, and slot 3 a list of strings for subjects.
     */
    public static final KSerializer[] fieldSerializers = {null, ComponentType.Companion.serializer(),
        new ArrayListSerializer(ContentItem2.Companion.serializer()),
        new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null};
    /**
     * id, alternate, subjects, showAnyway and zoomLevel are optional elements and stay null when
     * absent; type, latitude and longitude are guaranteed by the constructor's mask check.
     */
    public final String id;
    public final ComponentType type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    /**
     * Primitive doubles have no null state; deserialize starts them at 0.0, but the mask check
     * ensures a decoded value replaced that start value.
     */
    public final double latitude;
    public final double longitude;
    public final Integer zoomLevel;

    /**
     * seen is the bit mask built by deserialize, with bit i set when descriptor element i was
     * decoded: id=1, type=2, alternate=4, subjects=8, showAnyway=16, latitude=32, longitude=64,
     * zoomLevel=128. Example: input with only type and latitude gives seen=34, and 34 & 98 = 34,
     * not 98, so construction fails on the missing longitude.
     */
    public Maps(int seen, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, double latitude, double longitude, Integer zoomLevel) {
        super();
        // bits 1, 5 and 6 (type, latitude, longitude) are required
        if (98 != (seen & 0x62)) {
            // Reports the missing required elements by their descriptor names and throws; the
            // throw null after it only ends this branch so the final fields need no assignment
            // here.
            PluginExceptionsKt.throwMissingFieldException(seen, 98, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // An unset bit means the element was absent, so null is stored even if a non-null argument
        // was passed.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        // Required elements are assigned without checking their bits, because the mask check above
        // already guaranteed them.
        this.type = type;
        if ((seen & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }

        if ((seen & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }

        if ((seen & 0x10) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }

        this.latitude = latitude;
        this.longitude = longitude;
        if ((seen & 0x80) == 0) {
            this.zoomLevel = null;
        } else {
            this.zoomLevel = zoomLevel;
        }
    }

    /**
     * These getters implement accessors declared by ContentItem2 and return the stored field
     * references.
     */
    @Override
    public final List getAlternate() {
        return alternate;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final Boolean getShowAnyway() {
        return showAnyway;
    }

    @Override
    public final List getSubjects() {
        return subjects;
    }

    @Override
    public final ComponentType getType() {
        return type;
    }

    /**
     * Combines fields in declaration order with multiplier 31, treating null as 0. The last field,
     * zoomLevel, is added without a further multiply, so result holds its hash or stays 0 for
     * null. type is hashed without a null check because it is required.
     */
    @Override
    public final int hashCode() {
        int result = 0;
        String idValue = id;
        int hashCode = 31 * (idValue == null ? 0 : idValue.hashCode());
        hashCode = ((hashCode + type.hashCode()) * 31);
        List alternateValue = alternate;
        hashCode = 31 * (hashCode + (alternateValue == null ? 0 : alternateValue.hashCode()));
        List subjectsValue = subjects;
        hashCode = 31 * (hashCode + (subjectsValue == null ? 0 : subjectsValue.hashCode()));
        Boolean showAnywayValue = showAnyway;
        hashCode = 31 * (hashCode + (showAnywayValue == null ? 0 : showAnywayValue.hashCode()));
        // Same folding as Double.hashCode: since >>> binds tighter than ^, the 64-bit pattern is
        // XORed with its own upper half shifted down, then truncated to int.
        int fieldHash = (int)(Double.doubleToLongBits(latitude) ^ Double.doubleToLongBits(latitude) >>> 32);
        hashCode = 31 * (hashCode + fieldHash);
        fieldHash = (int)(Double.doubleToLongBits(longitude) ^ Double.doubleToLongBits(longitude) >>> 32);
        hashCode = 31 * (hashCode + fieldHash);
        Integer zoomLevelValue = zoomLevel;
        if (zoomLevelValue != null) {
            result = zoomLevelValue.hashCode();
        }

        return hashCode + result;
    }

    /**
     * Compares the same fields in the same order as hashCode, so equal objects hash alike.
     * Nullable fields go through null-safe Intrinsics.areEqual, and type is compared by reference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Maps)) {
            return false;
        } else {
            Maps maps = (Maps)other;
            if (!Intrinsics.areEqual(id, maps.id)) {
                return false;
            } else if (type != maps.type) {
                return false;
            } else if (!Intrinsics.areEqual(alternate, maps.alternate)) {
                return false;
            } else if (!Intrinsics.areEqual(subjects, maps.subjects)) {
                return false;
            } else if (!Intrinsics.areEqual(showAnyway, maps.showAnyway)) {
                return false;
            } else if (Double.compare(latitude, maps.latitude) != 0) {
                return false;
            } else if (Double.compare(longitude, maps.longitude) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(zoomLevel, maps.zoomLevel);
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Maps(id=").append(id).append(", type=").append(type).append(", alternate=").append(alternate).append(", subjects=").append(subjects).append(", showAnyway=").append(showAnyway).append(", latitude=").append(latitude).append(", longitude=").append(longitude).append(", zoomLevel=").append(zoomLevel).append(")");
        return builder.toString();
    }

    /**
     * Singleton serializer whose descriptor names the eight elements in the index order that the
     * seen mask and fieldSerializers also use.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The second addElement argument marks an element optional. The optional set (id,
            // alternate, subjects, showAnyway, zoomLevel) is exactly the bits left out of the
            // constructor's mask 98.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Maps", INSTANCE, 8);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("alternate", true);
            generatedDescriptor.addElement("subjects", true);
            generatedDescriptor.addElement("showAnyway", true);
            generatedDescriptor.addElement("latitude", false);
            generatedDescriptor.addElement("longitude", false);
            generatedDescriptor.addElement("zoomLevel", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Returns one serializer per element index. Optional elements are wrapped with
         * getNullable; type and the two doubles are not, so a null there is not accepted.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Maps.fieldSerializers;
            KSerializer idSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer typeSerializer = serializers[1];
            KSerializer alternateSerializer = BuiltinSerializersKt.getNullable(serializers[2]);
            KSerializer subjectsSerializer = BuiltinSerializersKt.getNullable(serializers[3]);
            KSerializer showAnywaySerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            KSerializer zoomLevelSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            KSerializer[] children = new KSerializer[8];
            children[0] = idSerializer;
            children[1] = typeSerializer;
            children[2] = alternateSerializer;
            children[3] = subjectsSerializer;
            children[4] = showAnywaySerializer;
            children[5] = DoubleSerializer.INSTANCE;
            children[6] = DoubleSerializer.INSTANCE;
            children[7] = zoomLevelSerializer;
            return children;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Maps) value);
        }

        /**
         * The class has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Reads elements in whatever order the decoder reports until it returns -1 for the end of
         * the structure. A repeated element overwrites the earlier value and sets the same bit
         * again, and any index outside 0..7 throws UnknownFieldException. Checking required fields
         * is left to the constructor.
         */
        @Override
        public final Maps deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Maps.fieldSerializers;
            boolean reading = true;
            String id = null;
            ComponentType type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            double latitude = 0.0D;
            double longitude = 0.0D;
            Integer zoomLevel = null;
            int seen = 0;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value decoded so far is passed as the previous value for this
                        // element.
                        id = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        type = (ComponentType)input.decodeSerializableElement(descriptor, 1, serializers[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        alternate = (List)input.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
                        seen |= 4;
                        break;
                    case 3:
                        subjects = (List)input.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean)input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        latitude = input.decodeDoubleElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        longitude = input.decodeDoubleElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        zoomLevel = (Integer)input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, zoomLevel);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs before construction, so a missing required element is reported
            // only after the whole input has been consumed.
            input.endStructure(descriptor);
            return new Maps(seen, id, type, alternate, subjects, showAnyway, latitude, longitude, zoomLevel);
        }

        /**
         * Writes elements in index order inside one structure. type, latitude and longitude are
         * always written. Each optional element is written when it is non-null, or when
         * shouldEncodeElementDefault reports that the format wants defaults. Because every
         * optional default is null, a null field is normally omitted and decodes back to null.
         */
        public final void serialize(Encoder encoder, Maps value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Maps.Companion companion = Maps.Companion;
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.getId() != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.getId());
            }

            KSerializer[] serializers = Maps.fieldSerializers;
            KSerializer typeSerializer = serializers[1];

            CompositeEncoder encoderImpl = (CompositeEncoder) output;
            encoderImpl.encodeSerializableElement(descriptor, 1, typeSerializer, value.getType());
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.getAlternate() != null) {
                output.encodeNullableSerializableElement(descriptor, 2, serializers[2], value.getAlternate());
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || value.getSubjects() != null) {
                output.encodeNullableSerializableElement(descriptor, 3, serializers[3], value.getSubjects());
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.getShowAnyway() != null) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.getShowAnyway());
            }

            // Coordinates use the dedicated double encoders, matching decodeDoubleElement on the
            // read side.
            encoderImpl.encodeDoubleElement(descriptor, 5, value.latitude);
            encoderImpl.encodeDoubleElement(descriptor, 6, value.longitude);
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.zoomLevel != null) {
                output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.zoomLevel);
            }

            output.endStructure(descriptor);
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Gives callers the serializer singleton without naming $serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
