/*
 * Models a weather-forecast content item as a ContentItem2 subtype, together with the
 * kotlinx.serialization serializer that reads and writes it. Decoding runs through
 * $serializer.deserialize. It gathers up to seven elements into locals, records each element it
 * sees as a bit in a mask, then passes the mask and the values to the masked constructor. That
 * constructor rejects input lacking type, title or forecast and sets the optional elements that
 * were absent to null. Encoding walks the same indices 0 to 6 in order and skips null optional
 * elements unless the format asks for defaults; the static serializers array serves both
 * directions and childSerializers.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;



import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


@Serializable
public final class WeatherForecast extends ContentItem2 {
    public static final Companion Companion = new Companion();
    /**
     * Element serializers indexed by descriptor position 0 to 6. Slots 0, 4 and 5 are null because
     * id, showAnyway and title use StringSerializer or BooleanSerializer directly. Slots 1, 2, 3
     * and 6 are read by deserialize, childSerializers and serialize, so reordering elements means
     * updating this array and all three methods together.
     */
    public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, new ArrayListSerializer(WeatherForecastItem.$serializer.INSTANCE)};
    /**
     * Optional element 0; null when the input has no id or holds an explicit null.
     */
    public final String id;
    /**
     * Required element 1; input without it is rejected by the constructor.
     */
    public final ComponentType type;
    /**
     * Optional list whose entries are decoded with the ContentItem2 serializer; null when absent.
     */
    public final List alternate;
    public final List subjects;
    /**
     * Optional element 4; an absent value stays null rather than becoming false.
     */
    public final Boolean showAnyway;
    /**
     * Required element 5, written on every encode.
     */
    public final String title;
    /**
     * Required list of WeatherForecastItem entries, each handled by
     * WeatherForecastItem.$serializer.
     */
    public final List forecast;

    /**
     * Masked constructor called by deserialize: bit n of i is set when element n was read. The
     * parameters are not in field order (type, showAnyway, id, title, then the three lists), so
     * callers must match this order exactly. For an optional element whose bit is unset, the
     * passed value is ignored and null is stored.
     */
    public WeatherForecast(int i, ComponentType linkType, Boolean bool, String str, String str2, List list, List list2, List list3) {
        // 98 is bits 1, 5 and 6, meaning the required type, title and forecast. For example, i =
        // 99 (id, type, title, forecast) passes. With title missing, i = 67 gives 67 & 98 = 66,
        // which is not 98, so construction throws.
        if (98 != (i & 98)) {
            PluginExceptionsKt.throwMissingFieldException(i, 98, $serializer.INSTANCE.getDescriptor());
            // The helper throws MissingFieldException naming the absent elements, so this
            // statement only closes the path under Java's definite-assignment rules, leaving the
            // final fields unassigned here.
            throw null;
        }
        // The bit is set even when the input holds an explicit null, and that null is then stored.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        // No bit test is needed: the mask check above guarantees that type, title and forecast
        // were supplied.
        this.type = linkType;
        if ((i & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = list;
        }
        if ((i & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = list2;
        }
        if ((i & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = bool;
        }
        this.title = str2;
        this.forecast = list3;
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance created in its static initializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor carries the fully qualified class name and seven elements. The order
            // of the addElement calls fixes indices 0 to 6. The boolean marks an element optional,
            // which decides both the required-field mask and the default skipping in serialize.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.WeatherForecast", serializer, 7);
            classDescriptor.addElement("id", true);
            classDescriptor.addElement("type", false);
            classDescriptor.addElement("alternate", true);
            classDescriptor.addElement("subjects", true);
            classDescriptor.addElement("showAnyway", true);
            classDescriptor.addElement("title", false);
            classDescriptor.addElement("forecast", false);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final WeatherForecast deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = WeatherForecast.serializers;
            int i = 0;
            String str = null;
            ComponentType linkType = null;
            List list = null;
            List list2 = null;
            Boolean bool = null;
            String str2 = null;
            List list3 = null;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        linkType = (ComponentType) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], linkType);
                        i |= 2;
                        break;
                    case 2:
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], list);
                        i |= 4;
                        break;
                    case 3:
                        list2 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], list2);
                        i |= 8;
                        break;
                    case 4:
                        bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, bool);
                        i |= 16;
                        break;
                    case 5:
                        // title is non-nullable, so it is read as a plain string with no nullable
                        // wrapper.
                        str2 = beginStructure.decodeStringElement(descriptor2, 5);
                        i |= 32;
                        break;
                    case 6:
                        list3 = (List) beginStructure.decodeSerializableElement(descriptor2, 6, kSerializerArr[6], list3);
                        i |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 means the decoder and the descriptor disagree,
                        // and decoding stops.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before construction, so a missing required element surfaces
            // from the constructor only after the input object has been fully consumed.
            beginStructure.endStructure(descriptor2);
            return new WeatherForecast(i, linkType, bool, str, str2, list, list2, list3);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = WeatherForecast.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer kSerializer = kSerializerArr[1];
            KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(kSerializerArr[2]);
            KSerializer nullableSerializer3 = BuiltinSerializersKt.getNullable(kSerializerArr[3]);
            KSerializer nullableSerializer4 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            StringSerializer stringSerializer2 = stringSerializer;
            return new KSerializer[]{nullableSerializer, kSerializer, nullableSerializer2, nullableSerializer3, nullableSerializer4, stringSerializer2, kSerializerArr[6]};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; an argument that is not a WeatherForecast
            // fails with ClassCastException.
            serialize(encoder, (WeatherForecast) obj);
        }

        /**
         * Writes elements in index order. Optional elements 0, 2, 3 and 4 are written only when
         * non-null or when shouldEncodeElementDefault returns true, so a null id normally produces
         * no id element at all. Elements 1, 5 and 6 are written unconditionally.
         */
        public final void serialize(Encoder encoder, WeatherForecast weatherForecast) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(weatherForecast, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || weatherForecast.id != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, weatherForecast.id);
            }
            KSerializer[] kSerializerArr = WeatherForecast.serializers;
            // The cast assumes the structure encoder is a CompositeEncoder; any other
            // CompositeEncoder fails here with ClassCastException.
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) beginStructure;
            compositeEncoderImpl.encodeSerializableElement(descriptor2, 1, kSerializerArr[1], weatherForecast.type);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || weatherForecast.alternate != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], weatherForecast.alternate);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || weatherForecast.subjects != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], weatherForecast.subjects);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || weatherForecast.showAnyway != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, weatherForecast.showAnyway);
            }
            compositeEncoderImpl.encodeStringElement(descriptor2, 5, weatherForecast.title);
            compositeEncoderImpl.encodeSerializableElement(descriptor2, 6, kSerializerArr[6], weatherForecast.forecast);
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * The getters override ContentItem2 accessors; title and forecast are read only through their
     * public fields.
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
    public final List getAlternate() {
        return this.alternate;
    }

    @Override
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public final String toString() {
        // Renders every field in declaration order, printing null for absent optional ones.
        StringBuilder sb = new StringBuilder("WeatherForecast(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", alternate=");
        sb.append(this.alternate);
        sb.append(", subjects=");
        sb.append(this.subjects);
        sb.append(", showAnyway=");
        sb.append(this.showAnyway);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", forecast=");
        return sb.append(this.forecast).append(")").toString();
    }

    /**
     * Folds the seven fields in declaration order with multiplier 31, and a null optional field
     * contributes 0. For example, a null id makes the running value start from type.hashCode() *
     * 31. type, title and forecast are dereferenced without null checks.
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int hashCode2 = ((hashCode + this.type.hashCode()) * 31);
        List list = this.alternate;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int hashCode4 = (hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int hashCode5 = (((hashCode4 + (bool != null ? bool.hashCode() : 0)) * 31 + this.title.hashCode()) * 31);
        return this.forecast.hashCode() + hashCode5;
    }

    /**
     * Compares the same seven fields as hashCode and returns false at the first mismatch. type is
     * compared by reference, and the rest use the null-tolerant Intrinsics.areEqual, so the lists
     * compare by their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherForecast)) {
            return false;
        }
        WeatherForecast weatherForecast = (WeatherForecast) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) weatherForecast.id)) {
            return false;
        }
        if (this.type != weatherForecast.type) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.alternate, (Object) weatherForecast.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subjects, (Object) weatherForecast.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.showAnyway, (Object) weatherForecast.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) weatherForecast.title)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.forecast, (Object) weatherForecast.forecast);
    }
}
