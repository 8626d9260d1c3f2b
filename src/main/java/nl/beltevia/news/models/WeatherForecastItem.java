/*
 * Models one entry of a weather forecast together with its kotlinx.serialization serializer. All
 * eleven elements are optional, so decoding accepts any subset. $serializer.deserialize collects
 * values into locals and a presence mask with bit n for element n. The masked constructor then
 * fills absent elements with defaults: PlaybackControls.UNKNOWN for dayName and null for the rest.
 * Encoding walks indices 0 to 10 and omits any element still at its default unless the format
 * requests defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.imagery.IconCode;
import app.imagery.PlaybackControls;
import app.imagery.WindDirection;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class WeatherForecastItem {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position 0 to 10. Only dayName, iconCode and windDirection take
     * serializers from their own companions. The other slots are null because strings and integers
     * use StringSerializer and IntSerializer directly.
     */
    public static final KSerializer[] serializers = {PlaybackControls.Companion.serializer(), IconCode.Companion.serializer(), null, null, null, WindDirection.Companion.serializer(), null, null, null, null, null};
    /**
     * Absent input becomes PlaybackControls.UNKNOWN rather than null, which lets hashCode call
     * dayName.hashCode() without a null check.
     */
    public final PlaybackControls dayName;
    public final IconCode iconCode;
    /**
     * Like every field after dayName, this is null both when the element is absent and when the
     * input holds an explicit null.
     */
    public final String synopticWeatherCode;
    public final Integer minTemp;
    public final Integer maxTemp;
    public final WindDirection windDirection;
    public final Integer minWindSpeed;
    public final Integer maxWindSpeed;
    public final Integer sunHours;
    public final Integer seaTemperature;
    public final Integer chanceOfRain;

    /**
     * Masked constructor called by deserialize. It has no missing-field check because no element
     * is required. Bit values run 1, 2, 4 up to 1024 for elements 0 to 10. For example, i = 24
     * (bits 3 and 4) keeps only minTemp and maxTemp, leaving dayName UNKNOWN and every other field
     * null.
     */
    public WeatherForecastItem(int i, PlaybackControls playbackControls, IconCode iconCode2, String str, Integer num, Integer num2, WindDirection windDirection2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7) {
        // dayName alone gets a non-null default, and serialize compares against the same constant
        // when deciding whether to skip it.
        if ((i & 1) == 0) {
            this.dayName = PlaybackControls.UNKNOWN;
        } else {
            this.dayName = playbackControls;
        }
        if ((i & 2) == 0) {
            this.iconCode = null;
        } else {
            this.iconCode = iconCode2;
        }
        if ((i & 4) == 0) {
            this.synopticWeatherCode = null;
        } else {
            this.synopticWeatherCode = str;
        }
        if ((i & 8) == 0) {
            this.minTemp = null;
        } else {
            this.minTemp = num;
        }
        if ((i & 16) == 0) {
            this.maxTemp = null;
        } else {
            this.maxTemp = num2;
        }
        if ((i & 32) == 0) {
            this.windDirection = null;
        } else {
            this.windDirection = windDirection2;
        }
        if ((i & 64) == 0) {
            this.minWindSpeed = null;
        } else {
            this.minWindSpeed = num3;
        }
        if ((i & 128) == 0) {
            this.maxWindSpeed = null;
        } else {
            this.maxWindSpeed = num4;
        }
        if ((i & 256) == 0) {
            this.sunHours = null;
        } else {
            this.sunHours = num5;
        }
        if ((i & 512) == 0) {
            this.seaTemperature = null;
        } else {
            this.seaTemperature = num6;
        }
        if ((i & 1024) == 0) {
            this.chanceOfRain = null;
        } else {
            this.chanceOfRain = num7;
        }
    }

    public static final class Companion {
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
            // Eleven elements, each marked optional. The addElement order fixes indices 0 to 10,
            // which the mask bits, the serializers array and both encode and decode rely on.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.WeatherForecastItem", serializer, 11);
            classDescriptor.addElement("dayName", true);
            classDescriptor.addElement("iconCode", true);
            classDescriptor.addElement("synopticWeatherCode", true);
            classDescriptor.addElement("minTemp", true);
            classDescriptor.addElement("maxTemp", true);
            classDescriptor.addElement("windDirection", true);
            classDescriptor.addElement("minWindSpeed", true);
            classDescriptor.addElement("maxWindSpeed", true);
            classDescriptor.addElement("sunHours", true);
            classDescriptor.addElement("seaTemperature", true);
            classDescriptor.addElement("chanceOfRain", true);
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final WeatherForecastItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = WeatherForecastItem.serializers;
            int i = 0;
            Integer num = null;
            PlaybackControls playbackControls = null;
            IconCode iconCode = null;
            String str = null;
            Integer num2 = null;
            Integer num3 = null;
            WindDirection windDirection = null;
            Integer num4 = null;
            Integer num5 = null;
            Integer num6 = null;
            Integer num7 = null;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // dayName goes through the non-nullable decode path, unlike every other
                        // element here, matching its non-null default.
                        playbackControls = (PlaybackControls) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], playbackControls);
                        i |= 1;
                        break;
                    case 1:
                        iconCode = (IconCode) beginStructure.decodeNullableSerializableElement(descriptor2, 1, kSerializerArr[1], iconCode);
                        i |= 2;
                        break;
                    case 2:
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str);
                        i |= 4;
                        break;
                    case 3:
                        num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, num2);
                        i |= 8;
                        break;
                    case 4:
                        num3 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, num3);
                        i |= 16;
                        break;
                    case 5:
                        windDirection = (WindDirection) beginStructure.decodeNullableSerializableElement(descriptor2, 5, kSerializerArr[5], windDirection);
                        i |= 32;
                        break;
                    case 6:
                        num4 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, num4);
                        i |= 64;
                        break;
                    case 7:
                        num5 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, num5);
                        i |= 128;
                        break;
                    case 8:
                        num6 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, num6);
                        i |= 256;
                        break;
                    case 9:
                        num7 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, num7);
                        i |= 512;
                        break;
                    case 10:
                        num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, num);
                        i |= 1024;
                        break;
                    default:
                        // Any index beyond 10 means the decoder and the descriptor disagree, and
                        // decoding stops.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Arguments follow the constructor's parameter order, so num, read at index 10, goes
            // last as chanceOfRain. Adding or renaming an element means keeping this call, the
            // switch and the constructor in step.
            return new WeatherForecastItem(i, playbackControls, iconCode, str, num2, num3, windDirection, num4, num5, num6, num7, num);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = WeatherForecastItem.serializers;
            KSerializer kSerializer = kSerializerArr[0];
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(kSerializerArr[1]);
            KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{kSerializer, nullableSerializer, nullableSerializer2, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[5]), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; an argument that is not a
            // WeatherForecastItem fails with ClassCastException.
            serialize(encoder, (WeatherForecastItem) obj);
        }

        /**
         * Each element is written only when it differs from its default or when
         * shouldEncodeElementDefault returns true. An item with every field null and dayName
         * UNKNOWN therefore normally encodes as an empty structure. dayName is compared to
         * PlaybackControls.UNKNOWN by reference.
         */
        public final void serialize(Encoder encoder, WeatherForecastItem weatherForecastItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(weatherForecastItem, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = WeatherForecastItem.serializers;
            // The cast assumes a CompositeEncoder and throws ClassCastException for other
            // encoders. It is reached only when dayName is written.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || weatherForecastItem.dayName != PlaybackControls.UNKNOWN) {
                ((CompositeEncoder) beginStructure).encodeSerializableElement(descriptor2, 0, kSerializerArr[0], weatherForecastItem.dayName);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || weatherForecastItem.iconCode != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, kSerializerArr[1], weatherForecastItem.iconCode);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || weatherForecastItem.synopticWeatherCode != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, weatherForecastItem.synopticWeatherCode);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || weatherForecastItem.minTemp != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, weatherForecastItem.minTemp);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || weatherForecastItem.maxTemp != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, weatherForecastItem.maxTemp);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || weatherForecastItem.windDirection != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, kSerializerArr[5], weatherForecastItem.windDirection);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || weatherForecastItem.minWindSpeed != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, weatherForecastItem.minWindSpeed);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || weatherForecastItem.maxWindSpeed != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, weatherForecastItem.maxWindSpeed);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || weatherForecastItem.sunHours != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, weatherForecastItem.sunHours);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || weatherForecastItem.seaTemperature != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, weatherForecastItem.seaTemperature);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || weatherForecastItem.chanceOfRain != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, weatherForecastItem.chanceOfRain);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WeatherForecastItem(dayName=");
        sb.append(this.dayName);
        sb.append(", iconCode=");
        sb.append(this.iconCode);
        sb.append(", synopticWeatherCode=");
        sb.append(this.synopticWeatherCode);
        sb.append(", minTemp=");
        sb.append(this.minTemp);
        sb.append(", maxTemp=");
        sb.append(this.maxTemp);
        sb.append(", windDirection=");
        sb.append(this.windDirection);
        sb.append(", minWindSpeed=");
        sb.append(this.minWindSpeed);
        sb.append(", maxWindSpeed=");
        sb.append(this.maxWindSpeed);
        sb.append(", sunHours=");
        sb.append(this.sunHours);
        sb.append(", seaTemperature=");
        sb.append(this.seaTemperature);
        sb.append(", chanceOfRain=");
        sb.append(this.chanceOfRain);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.dayName.hashCode() * 31;
        IconCode iconCode2 = this.iconCode;
        int hashCode2 = (hashCode + (iconCode2 == null ? 0 : iconCode2.hashCode())) * 31;
        String str = this.synopticWeatherCode;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.minTemp;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.maxTemp;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        WindDirection windDirection2 = this.windDirection;
        int hashCode6 = (hashCode5 + (windDirection2 == null ? 0 : windDirection2.hashCode())) * 31;
        Integer num3 = this.minWindSpeed;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.maxWindSpeed;
        int hashCode8 = (hashCode7 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.sunHours;
        int hashCode9 = (hashCode8 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.seaTemperature;
        int hashCode10 = (hashCode9 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.chanceOfRain;
        return hashCode10 + (num7 != null ? num7.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherForecastItem)) {
            return false;
        }
        WeatherForecastItem weatherForecastItem = (WeatherForecastItem) obj;
        if (this.dayName != weatherForecastItem.dayName) {
            return false;
        }
        if (this.iconCode != weatherForecastItem.iconCode) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.synopticWeatherCode, (Object) weatherForecastItem.synopticWeatherCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.minTemp, (Object) weatherForecastItem.minTemp)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.maxTemp, (Object) weatherForecastItem.maxTemp)) {
            return false;
        }
        if (this.windDirection != weatherForecastItem.windDirection) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.minWindSpeed, (Object) weatherForecastItem.minWindSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.maxWindSpeed, (Object) weatherForecastItem.maxWindSpeed)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sunHours, (Object) weatherForecastItem.sunHours)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.seaTemperature, (Object) weatherForecastItem.seaTemperature)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.chanceOfRain, (Object) weatherForecastItem.chanceOfRain);
    }
}
