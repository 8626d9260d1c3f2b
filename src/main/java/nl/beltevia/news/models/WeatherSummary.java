/*
 * Holds one weather summary content item, a ContentItem2 with seventeen properties, together with
 * the kotlinx.serialization code that reads and writes it. Decoding runs through
 * $serializer.deserialize. It walks the input element by element, records each element index it
 * meets as a bit in a seen mask, and passes everything to the mask-taking constructor. That
 * constructor rejects input that lacks any of the four required elements and fills defaults for
 * absent optional ones. Encoding in serialize goes the other way: it always writes the required
 * elements, and writes an optional one only when it differs from its default or the format asks
 * for defaults. The static serializers array, the descriptor's element list, the switch cases and
 * the mask bits all share one index order, so they must change together.
 */
package nl.beltevia.news.models;

import app.imagery.IconCode;
import app.imagery.WindDirection;

import U9.b0_2;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is public and final, and equals, hashCode and toString cover all seventeen, so two
 * instances holding equal values compare and hash alike.
 */
@Serializable
public final class WeatherSummary extends ContentItem2 {
    /**
     * Entry point for callers that need the serializer; the static block creates it before the
     * serializers array.
     */
    public static final Companion Companion;
    /**
     * Per-element serializers indexed like the descriptor. An entry is null where the call site
     * uses a built-in String, Boolean or Int serializer, or DropdownList's own serializer,
     * directly.
     */
    public static final KSerializer[] serializers;
    /**
     * Optional and nullable; null both when the element was absent and when it was present as
     * null.
     */
    public final String id;
    public final ComponentType type;
    public final List<ContentItem2> alternate;
    public final List<String> subjects;
    public final Boolean showAnyway;
    /**
     * Not left null by deserialization: an absent element becomes IconCode.UNKNOWN, and serialize
     * omits it again when it equals UNKNOWN, so the default round-trips.
     */
    public final IconCode iconCode;
    public final String shortSummary;
    /**
     * A primitive and required, so unlike minTemp and maxTemp it has no absent state. deserialize
     * starts it at 0, but the mask check rejects input that never set it.
     */
    public final int currentTemp;
    public final String descriptionText;
    public final String title;
    public final String synopticWeatherCode;
    public final Integer minTemp;
    public final Integer maxTemp;
    public final WindDirection windDirection;
    public final Integer minWindSpeed;
    public final Integer maxWindSpeed;
    public final DropdownList regionsDropdown;

    static {
        Companion = new Companion();
        // Slot positions must match descriptor indices: 1 type, 2 alternate, 3 subjects, 5
        // iconCode and 13 windDirection; the list slots wrap ContentItem2's and String's
        // serializers.
        serializers = new KSerializer[] {
                null,
                ComponentType.Companion.serializer(),
                new ArrayListSerializer(ContentItem2.Companion.serializer()),
                new ArrayListSerializer(StringSerializer.INSTANCE),
                null,
                IconCode.Companion.serializer(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                WindDirection.Companion.serializer(),
                null,
                null,
                null
        };
    }

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public WeatherSummary(int seen, String id, ComponentType type, List<ContentItem2> alternate, List<String> subjects, Boolean showAnyway, IconCode iconCode, String shortSummary, int currentTemp, String descriptionText, String title, String synopticWeatherCode, Integer minTemp, Integer maxTemp, WindDirection windDirection, Integer minWindSpeed, Integer maxWindSpeed, DropdownList regionsDropdown) {
        // type, shortSummary, currentTemp and descriptionText are required
        if (450 != (seen & 0x1c2)) {
            // Worked case: input with type, shortSummary and currentTemp but no descriptionText
            // gives seen = 0x2 | 0x40 | 0x80 = 0xc2. Masking gives 0xc2 = 194, which is not 450,
            // so this branch runs. Input with all four plus id gives 0x1c3, and masking drops the
            // id bit to leave exactly 450.
            b0_2.l(seen, 450, $serializer.INSTANCE.getDescriptor());
            // If b0_2.l returns normally, throw null raises a NullPointerException, so
            // construction does not complete with a required field missing.
            throw null;
        }
        // Each optional field takes its argument only when its bit is set and falls back to its
        // default otherwise, so the argument is ignored whenever the bit is clear.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // These four fields need no bit test because the mask check above has already guaranteed
        // their bits.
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
        // iconCode is the only optional field whose default is not null; bit 0x20 is element index
        // 5.
        this.iconCode = (seen & 0x20) == 0 ? IconCode.UNKNOWN : iconCode;
        this.shortSummary = shortSummary;
        this.currentTemp = currentTemp;
        this.descriptionText = descriptionText;
        if ((seen & 0x200) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 0x400) == 0) {
            this.synopticWeatherCode = null;
        } else {
            this.synopticWeatherCode = synopticWeatherCode;
        }
        if ((seen & 0x800) == 0) {
            this.minTemp = null;
        } else {
            this.minTemp = minTemp;
        }
        if ((seen & 0x1000) == 0) {
            this.maxTemp = null;
        } else {
            this.maxTemp = maxTemp;
        }
        if ((seen & 0x2000) == 0) {
            this.windDirection = null;
        } else {
            this.windDirection = windDirection;
        }
        if ((seen & 0x4000) == 0) {
            this.minWindSpeed = null;
        } else {
            this.minWindSpeed = minWindSpeed;
        }
        if ((0x8000 & seen) == 0) {
            this.maxWindSpeed = null;
        } else {
            this.maxWindSpeed = maxWindSpeed;
        }
        // Bit 0x10000 is element 16, the last, so the mask uses 17 bits of the int.
        if ((seen & 0x10000) == 0) {
            this.regionsDropdown = null;
        } else {
            this.regionsDropdown = regionsDropdown;
        }
    }

    /**
     * Direct construction path for code that builds items in memory. Only type, iconCode,
     * shortSummary and descriptionText are null-checked, and a null there throws before any field
     * is set. No default is applied, so a caller wanting the decoded default must pass
     * IconCode.UNKNOWN itself.
     */
    public WeatherSummary(String id, ComponentType type, List<ContentItem2> alternate, List<String> subjects, Boolean showAnyway, IconCode iconCode, String shortSummary, int currentTemp, String descriptionText, String title, String synopticWeatherCode, Integer minTemp, Integer maxTemp, WindDirection windDirection, Integer minWindSpeed, Integer maxWindSpeed, DropdownList regionsDropdown) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(iconCode, "iconCode");
        Intrinsics.checkNotNullParameter(shortSummary, "shortSummary");
        Intrinsics.checkNotNullParameter(descriptionText, "descriptionText");
        this.id = id;
        this.type = type;
        this.alternate = alternate;
        this.subjects = subjects;
        this.showAnyway = showAnyway;
        this.iconCode = iconCode;
        this.shortSummary = shortSummary;
        this.currentTemp = currentTemp;
        this.descriptionText = descriptionText;
        this.title = title;
        this.synopticWeatherCode = synopticWeatherCode;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.windDirection = windDirection;
        this.minWindSpeed = minWindSpeed;
        this.maxWindSpeed = maxWindSpeed;
        this.regionsDropdown = regionsDropdown;
    }

    /**
     * These five overrides expose the ContentItem2 properties unchanged. getType returns the field
     * both constructors require, while the other four may return null.
     */
    @Override
    public ComponentType getType() {
        return this.type;
    }

    @Override
    public List<ContentItem2> getAlternate() {
        return this.alternate;
    }

    @Override
    public List<String> getSubjects() {
        return this.subjects;
    }

    @Override
    public Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Folds the fields in declaration order as result = (result + h) * 31, counting null as 0 and
     * adding the last field without a final multiply. For example, id null and a type hash of 5
     * give 0 and then (5 + 0) * 31 = 155 before alternate is added. Int overflow wraps as usual
     * Java arithmetic.
     */
    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (this.type.hashCode() + result) * 31;
        List alternate = this.alternate;
        result = (result + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        result = (result + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        result = (result + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        result = (this.iconCode.hashCode() + result) * 31;
        result = (result + this.shortSummary.hashCode()) * 31;
        result = (result + this.currentTemp) * 31;
        result = (result + this.descriptionText.hashCode()) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String synopticWeatherCode = this.synopticWeatherCode;
        result = (result + (synopticWeatherCode == null ? 0 : synopticWeatherCode.hashCode())) * 31;
        Integer minTemp = this.minTemp;
        result = (result + (minTemp == null ? 0 : minTemp.hashCode())) * 31;
        Integer maxTemp = this.maxTemp;
        result = (result + (maxTemp == null ? 0 : maxTemp.hashCode())) * 31;
        WindDirection windDirection = this.windDirection;
        result = (result + (windDirection == null ? 0 : windDirection.hashCode())) * 31;
        Integer minWindSpeed = this.minWindSpeed;
        result = (result + (minWindSpeed == null ? 0 : minWindSpeed.hashCode())) * 31;
        Integer maxWindSpeed = this.maxWindSpeed;
        result = (result + (maxWindSpeed == null ? 0 : maxWindSpeed.hashCode())) * 31;
        DropdownList regionsDropdown = this.regionsDropdown;
        return result + (regionsDropdown == null ? 0 : regionsDropdown.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        // Checks the same seventeen fields as hashCode, in the same order, and stops at the first
        // mismatch.
        if (this == o) {
            return true;
        } else if (!(o instanceof WeatherSummary)) {
            return false;
        } else {
            WeatherSummary summary = (WeatherSummary) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the lists
            // compare element by element.
            if (!Intrinsics.areEqual(this.id, summary.id)) {
                return false;
            } else if (this.type != summary.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.alternate, summary.alternate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subjects, summary.subjects)) {
                return false;
            } else if (!Intrinsics.areEqual(this.showAnyway, summary.showAnyway)) {
                return false;
            } else if (this.iconCode != summary.iconCode) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortSummary, summary.shortSummary)) {
                return false;
            } else if (this.currentTemp != summary.currentTemp) {
                return false;
            } else if (!Intrinsics.areEqual(this.descriptionText, summary.descriptionText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, summary.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.synopticWeatherCode, summary.synopticWeatherCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.minTemp, summary.minTemp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxTemp, summary.maxTemp)) {
                return false;
            } else if (this.windDirection != summary.windDirection) {
                return false;
            } else if (!Intrinsics.areEqual(this.minWindSpeed, summary.minWindSpeed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxWindSpeed, summary.maxWindSpeed)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.regionsDropdown, summary.regionsDropdown);
            }
        }
    }

    @Override
    public String toString() {
        // Prints all seventeen fields in declaration order; null fields appear as the text null.
        return "WeatherSummary(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", iconCode=" + this.iconCode + ", shortSummary=" + this.shortSummary + ", currentTemp=" + this.currentTemp + ", descriptionText=" + this.descriptionText + ", title=" + this.title + ", synopticWeatherCode=" + this.synopticWeatherCode + ", minTemp=" + this.minTemp + ", maxTemp=" + this.maxTemp + ", windDirection=" + this.windDirection + ", minWindSpeed=" + this.minWindSpeed + ", maxWindSpeed=" + this.maxWindSpeed + ", regionsDropdown=" + this.regionsDropdown + ")";
    }

    /**
     * Serializer lookup point used by the kotlinx.serialization runtime and by callers; it hands
     * out the single $serializer.
     */
    public static final class Companion {
        public KSerializer serializer() {
            return WeatherSummary.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless apart from the static descriptor, so one INSTANCE serves every call.
     */
    public static final class $serializer implements GeneratedSerializer<WeatherSummary> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 17 is the element count. It must equal the number of addElement calls below and the
            // length of both serializer arrays.
            PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.WeatherSummary", (GeneratedSerializer) serializer, 17);
            // The boolean marks an element optional. The four marked false, indices 1, 6, 7 and 8,
            // are exactly the bits of the required mask 450 in the mask constructor.
            elements.addElement("id", true);
            elements.addElement("type", false);
            elements.addElement("alternate", true);
            elements.addElement("subjects", true);
            elements.addElement("showAnyway", true);
            elements.addElement("iconCode", true);
            elements.addElement("shortSummary", false);
            elements.addElement("currentTemp", false);
            elements.addElement("descriptionText", false);
            elements.addElement("title", true);
            elements.addElement("synopticWeatherCode", true);
            elements.addElement("minTemp", true);
            elements.addElement("maxTemp", true);
            elements.addElement("windDirection", true);
            elements.addElement("minWindSpeed", true);
            elements.addElement("maxWindSpeed", true);
            elements.addElement("regionsDropdown", true);
            descriptor = (SerialDescriptor) elements;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches descriptor indices. Every element whose field is nullable is
            // wrapped with getNullable, while type, iconCode, shortSummary, currentTemp and
            // descriptionText keep plain serializers: iconCode may be absent but is not nullable.
            KSerializer[] serializers = WeatherSummary.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    serializers[1],
                    BuiltinSerializersKt.getNullable(serializers[2]),
                    BuiltinSerializersKt.getNullable(serializers[3]),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    serializers[5],
                    stringSerializer,
                    IntSerializer.INSTANCE,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(serializers[13]),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DropdownList.Companion.serializer())
            };
        }

        @Override
        public WeatherSummary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // The descriptor tells the decoder the element names and indices that
            // decodeElementIndex reports below.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = WeatherSummary.serializers;
            // Locals start at null or 0. An element missing from the input keeps this value, and
            // the constructor then replaces it by the field's default because its bit stays clear.
            String id = null;
            ComponentType type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            IconCode iconCode = null;
            String shortSummary = null;
            int currentTemp = 0;
            String descriptionText = null;
            String title = null;
            String synopticWeatherCode = null;
            Integer minTemp = null;
            Integer maxTemp = null;
            WindDirection windDirection = null;
            Integer minWindSpeed = null;
            Integer maxWindSpeed = null;
            DropdownList regionsDropdown = null;
            int seen = 0;
            boolean decoding = true;
            while (decoding) {
                // Returns the next element's descriptor index, or -1
                // (CompositeDecoder.DECODE_DONE) once the structure ends; any value outside -1..16
                // reaches the default case.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Each case sets bit 1 << index, for example index 13 sets 0x2000. The
                        // current local is passed as the previous value, so a repeated element is
                        // decoded against the earlier one.
                        id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        type = (ComponentType) input.decodeSerializableElement(descriptor, 1, serializers[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        alternate = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
                        seen |= 4;
                        break;
                    case 3:
                        subjects = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 0x10;
                        break;
                    case 5:
                        iconCode = (IconCode) input.decodeSerializableElement(descriptor, 5, serializers[5], iconCode);
                        seen |= 0x20;
                        break;
                    case 6:
                        // Required strings and the int use the primitive decode calls rather than
                        // a serializer.
                        shortSummary = input.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        break;
                    case 7:
                        currentTemp = input.decodeIntElement(descriptor, 7);
                        seen |= 0x80;
                        break;
                    case 8:
                        descriptionText = input.decodeStringElement(descriptor, 8);
                        seen |= 0x100;
                        break;
                    case 9:
                        title = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, title);
                        seen |= 0x200;
                        break;
                    case 10:
                        synopticWeatherCode = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, synopticWeatherCode);
                        seen |= 0x400;
                        break;
                    case 11:
                        minTemp = (Integer) input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, minTemp);
                        seen |= 0x800;
                        break;
                    case 12:
                        maxTemp = (Integer) input.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, maxTemp);
                        seen |= 0x1000;
                        break;
                    case 13:
                        windDirection = (WindDirection) input.decodeNullableSerializableElement(descriptor, 13, serializers[13], windDirection);
                        seen |= 0x2000;
                        break;
                    case 14:
                        minWindSpeed = (Integer) input.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, minWindSpeed);
                        seen |= 0x4000;
                        break;
                    case 15:
                        maxWindSpeed = (Integer) input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, maxWindSpeed);
                        seen |= 0x8000;
                        break;
                    case 16:
                        regionsDropdown = (DropdownList) input.decodeNullableSerializableElement(descriptor, 16, DropdownList.Companion.serializer(), regionsDropdown);
                        seen |= 0x10000;
                        break;
                    default:
                        // An index this class does not know stops decoding with this exception
                        // instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed only after the loop; the required-field check happens
            // afterwards, in the constructor, once all input has been read.
            input.endStructure(descriptor);
            // The seen mask is passed first so the constructor can tell absent elements from ones
            // decoded as null or 0.
            return new WeatherSummary(seen, id, type, alternate, subjects, showAnyway, iconCode, shortSummary, currentTemp, descriptionText, title, synopticWeatherCode, minTemp, maxTemp, windDirection, minWindSpeed, maxWindSpeed, regionsDropdown);
        }

        @Override
        public void serialize(Encoder encoder, WeatherSummary value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Companion companion = WeatherSummary.Companion;
            // shouldEncodeElementDefault lets the format force defaults out. When it returns
            // false, an optional element is written only if it differs from its default, meaning
            // non-null, or not UNKNOWN for iconCode. Example: an item with only the required
            // fields set and every optional one at its default writes just elements 1, 6, 7 and 8.
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            String id = value.getId();
            if (encodeDefaults || id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }

            // Required elements 1, 6, 7 and 8 are written unconditionally, so decoding this output
            // always passes the mask check.
            output.encodeSerializableElement(descriptor, 1, WeatherSummary.serializers[1], value.getType());
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.getAlternate() != null) {
                output.encodeNullableSerializableElement(descriptor, 2, WeatherSummary.serializers[2], value.getAlternate());
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || value.getSubjects() != null) {
                output.encodeNullableSerializableElement(descriptor, 3, WeatherSummary.serializers[3], value.getSubjects());
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.getShowAnyway() != null) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.getShowAnyway());
            }

            // Compared with UNKNOWN instead of null to match the constructor's default, so
            // decoding the output restores the same value.
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.iconCode != IconCode.UNKNOWN) {
                output.encodeSerializableElement(descriptor, 5, WeatherSummary.serializers[5], value.iconCode);
            }

            // shortSummary and descriptionText are non-null by both constructors, so the plain
            // string encode is used.
            output.encodeStringElement(descriptor, 6, value.shortSummary);
            output.encodeIntElement(descriptor, 7, value.currentTemp);
            output.encodeStringElement(descriptor, 8, value.descriptionText);
            if (output.shouldEncodeElementDefault(descriptor, 9) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.title);
            }

            if (output.shouldEncodeElementDefault(descriptor, 10) || value.synopticWeatherCode != null) {
                output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.synopticWeatherCode);
            }

            if (output.shouldEncodeElementDefault(descriptor, 11) || value.minTemp != null) {
                output.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, value.minTemp);
            }

            if (output.shouldEncodeElementDefault(descriptor, 12) || value.maxTemp != null) {
                output.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, value.maxTemp);
            }

            if (output.shouldEncodeElementDefault(descriptor, 13) || value.windDirection != null) {
                output.encodeNullableSerializableElement(descriptor, 13, WeatherSummary.serializers[13], value.windDirection);
            }

            if (output.shouldEncodeElementDefault(descriptor, 14) || value.minWindSpeed != null) {
                output.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, value.minWindSpeed);
            }

            if (output.shouldEncodeElementDefault(descriptor, 15) || value.maxWindSpeed != null) {
                output.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, value.maxWindSpeed);
            }

            if (output.shouldEncodeElementDefault(descriptor, 16) || value.regionsDropdown != null) {
                output.encodeNullableSerializableElement(descriptor, 16, DropdownList.Companion.serializer(), value.regionsDropdown);
            }

            // Closes the structure opened above; every element write must happen before this call.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
