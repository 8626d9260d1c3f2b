/*
 * Models a map content item as a ContentItem2 subtype with seven serial elements: a required type
 * and url, plus optional id, alternate, subjects, showAnyway and title. A static serializers array
 * supplies the serializers that must be constructed, indexed like the descriptor, and $serializer
 * wraps them as nullable for the optional elements. deserialize collects each element and sets its
 * bit in a seen mask. The constructor checks the required bits and sets each optional field to
 * null when its bit is absent. serialize always writes the required elements and writes optional
 * ones only when non-null or when the encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class GoogleMaps extends ContentItem2 {
    public static final Companion Companion = new Companion();
    /**
     * Filled by the static block at the bottom of the class. Slot i serves descriptor element i,
     * and the null slots belong to elements whose serializers are named inline instead.
     */
    public static final KSerializer[] serializers;

    public final String id;
    public final ComponentType type;
    public final List<ContentItem2> alternate;
    public final List<String> subjects;
    public final Boolean showAnyway;
    public final String url;
    public final String title;

    /**
     * Bit n of seen stands for descriptor element n: id 1, type 2, alternate 4, subjects 8,
     * showAnyway 16, url 32, title 64. The required mask 34 is 2 + 32, which is type and url
     * together.
     */
    public GoogleMaps(int seen, ComponentType type, Boolean showAnyway, String id, String url,
                      String title, List<ContentItem2> alternate, List<String> subjects) {
        if (34 != (seen & 34)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Optional fields fall back to null when their bit is clear, whatever the argument holds.
        // For seen = 35 (id, type, url), id is kept, while alternate, subjects, showAnyway and
        // title all become null.
        if ((seen & 1) == 0) this.id = null;
        else this.id = id;

        // type and url are assigned without a bit test because the check above has already proved
        // their bits are set.
        this.type = type;

        if ((seen & 4) == 0) this.alternate = null;
        else this.alternate = alternate;

        if ((seen & 8) == 0) this.subjects = null;
        else this.subjects = subjects;

        if ((seen & 16) == 0) this.showAnyway = null;
        else this.showAnyway = showAnyway;

        this.url = url;

        if ((seen & 64) == 0) this.title = null;
        else this.title = title;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public final List<ContentItem2> getAlternate() {
        return this.alternate;
    }

    @Override
    public final List<String> getSubjects() {
        return this.subjects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoogleMaps)) return false;
        GoogleMaps o = (GoogleMaps)other;

        // Compares the overridden ContentItem2 properties through the other object's getters, and
        // url and title directly; type uses reference comparison.
        return Objects.equals(id, o.getId()) &&
                this.type == o.getType() &&
                Objects.equals(alternate, o.getAlternate()) &&
                Objects.equals(subjects, o.getSubjects()) &&
                Objects.equals(showAnyway, o.getShowAnyway()) &&
                Objects.equals(url, o.url) &&
                Objects.equals(title, o.title);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Each null optional field contributes 0, and the running value is multiplied by 31
        // between fields in the order id, type, alternate, subjects, showAnyway, url, title, so
        // equal objects hash alike.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (type.hashCode() + result) * 31;

        List<ContentItem2> alternate = this.alternate;
        result = (result + (alternate != null ? alternate.hashCode() : 0)) * 31;

        List<String> subjects = this.subjects;
        result = (result + (subjects != null ? subjects.hashCode() : 0)) * 31;

        Boolean showAnyway = this.showAnyway;
        // url has no null guard, unlike the optional fields, because the constructor only builds
        // objects whose url bit was set.
        result = ((result + (showAnyway != null ? showAnyway.hashCode() : 0)) * 31 + url.hashCode()) * 31;

        String title = this.title;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GoogleMaps(id=" + id + ", type=" + type + ", alternate=" + alternate + ", subjects=" + subjects + ", showAnyway=" + showAnyway + ", url=" + url + ", title=" + title + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public final static $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The boolean on each element marks it as optional; only type and url are required,
            // which matches the mask 34 in the constructor.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "nl.beltevia.news.models.GoogleMaps", INSTANCE, 7);
            desc.addElement("id", true);
            desc.addElement("type", false);
            desc.addElement("alternate", true);
            desc.addElement("subjects", true);
            desc.addElement("showAnyway", true);
            desc.addElement("url", false);
            desc.addElement("title", true);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Optional elements get nullable wrappers, so a null value is accepted for them; type
            // and url use plain serializers. Entries 1 to 3 reuse the outer serializers array, so
            // the same instances serve both decode and encode.
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    serializers[1],
                    BuiltinSerializersKt.getNullable(serializers[2]),
                    BuiltinSerializersKt.getNullable(serializers[3]),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            };
        }

        @Override
        public final GoogleMaps deserialize(Decoder decoder) {
            Boolean showAnyway = null;
            String id = null;
            String url = null;
            String title = null;

            List<ContentItem2> alternatesList = null;
            List<String> subjectsList = null;

            ComponentType type = null;

            boolean readAll = true;
            int seen = 0;

            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);

            // Caches the static array; slots 1 to 3 hold the type, alternate and subjects
            // serializers used in the switch below.
            KSerializer[] tws = serializers;

            while(readAll) {
                int i = dec.decodeElementIndex(desc);
                switch (i) {
                    case 0:
                        // Each decode passes the previous local value, so a repeated key is
                        // decoded with the earlier result available. The matching bit records that
                        // the element appeared even when its value is null.
                        id = (String) dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        type = (ComponentType) dec.decodeSerializableElement(desc, 1, tws[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        alternatesList = (List<ContentItem2>) dec.decodeNullableSerializableElement(desc, 2, tws[2], alternatesList);
                        seen |= 4;
                        break;
                    case 3:
                        subjectsList = (List<String>) dec.decodeNullableSerializableElement(desc, 3, tws[3], subjectsList);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) dec.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        url = dec.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        title = (String) dec.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, title);
                        seen |= 64;
                        break;
                    // -1 ends the loop, because the decoder has no more elements for this object.
                    case -1:
                        readAll = false;
                        break;
                    default:
                        throw new UnknownFieldException(i);
                }
            }

            dec.endStructure(desc);
            // The required-field check happens in the constructor; absent optional elements reach
            // it as null locals with clear bits.
            return new GoogleMaps(seen, type, showAnyway, id, url, title, alternatesList, subjectsList);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GoogleMaps) value);
        }

        public final void serialize(Encoder encoder, GoogleMaps value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);

            Companion c = GoogleMaps.Companion;
            // An optional element is skipped when null unless shouldEncodeElementDefault asks for
            // default values, so by default a map with only type and url writes just those two
            // elements.
            if (enc.shouldEncodeElementDefault(desc, 0) || value.id != null) {
                enc.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
            }

            // Required elements are written without any check, so type and url always appear in
            // the output.
            enc.encodeSerializableElement(desc, 1, serializers[1], value.type);

            if (enc.shouldEncodeElementDefault(desc, 2) || value.alternate != null) {
                enc.encodeNullableSerializableElement(desc, 2, serializers[2], value.alternate);
            }

            if (enc.shouldEncodeElementDefault(desc, 3) || value.subjects != null) {
                enc.encodeNullableSerializableElement(desc, 3, serializers[3], value.subjects);
            }

            if (enc.shouldEncodeElementDefault(desc, 4) || value.showAnyway != null) {
                enc.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }

            enc.encodeStringElement(desc, 5, value.url);

            if (enc.shouldEncodeElementDefault(desc, 6) || value.title != null) {
                enc.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.title);
            }

            enc.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Runs during GoogleMaps class initialisation, after Companion is created, so the
        // ComponentType and ContentItem2 companion serializers are looked up once and shared by
        // every encode and decode.
        serializers = new KSerializer[] {
            null,
            ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            null,
            null,
        };
    }
}
