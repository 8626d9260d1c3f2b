/*
 * Holds one poll content item and converts it to and from kotlinx.serialization formats. The
 * nested $serializer builds an 18-element descriptor, and its element order fixes the index that
 * every other member relies on: the shared serializers array, childSerializers, the bit set in
 * deserialize and the mask tested in the constructor. Decoding accepts elements in any order and
 * records each one as a bit. The constructor then rejects input that lacks a required element and
 * nulls any optional element that was absent. Encoding writes required elements unconditionally
 * and optional ones only when set or when the format asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Poll extends ContentItem2 {
    /**
     * Callers obtain this type's serializer here; it returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only the slots whose serializer must be built are filled: the
     * lists at 2, 3 and 10 and the ComponentType serializer at 5. Null slots belong to elements
     * that the code below handles directly with the primitive String or Boolean serializers. Slot
     * 2 serializes ContentItem2 values, so alternate can nest further content items.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, ComponentType.Companion.serializer(), null, null, null, null, new ArrayListSerializer(PollOption.$serializer.INSTANCE), null, null, null, null, null, null, null};
    public final String id;
    public final String url;
    /**
     * Raw List whose elements are decoded through serializers[2]; null when the input omitted it.
     */
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final ComponentType type;
    public final String startDateTime;
    public final String expireDateTime;
    public final String title;
    /**
     * Required and primitive, so unlike the Boolean fields below it can never be null.
     */
    public final boolean active;
    /**
     * Required list of PollOption values decoded through serializers[10].
     */
    public final List options;
    public final String closeDateTime;
    public final String label;
    public final String subTitle;
    public final String footerImageUrl;
    public final Boolean displayNumberOfVotes;
    public final Boolean showResults;
    public final String pollTrackingId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that encodes and decodes Poll against the fixed descriptor built below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The instance must exist before the descriptor, because the descriptor constructor
            // takes it. The count 18 must equal the number of addElement calls.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Poll", instance, 18);
            // The second argument marks an element optional. The false ones, at indices 0, 1 and 5
            // through 10, make up the required mask 2019 that the Poll constructor checks.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("startDateTime", false);
            pluginGeneratedSerialDescriptor.addElement("expireDateTime", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("active", false);
            pluginGeneratedSerialDescriptor.addElement("options", false);
            pluginGeneratedSerialDescriptor.addElement("closeDateTime", true);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            pluginGeneratedSerialDescriptor.addElement("subTitle", true);
            pluginGeneratedSerialDescriptor.addElement("footerImageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("displayNumberOfVotes", true);
            pluginGeneratedSerialDescriptor.addElement("showResults", true);
            pluginGeneratedSerialDescriptor.addElement("pollTrackingId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Private, so INSTANCE is the only serializer object.
         */
        private $serializer() {
        }

        /**
         * Returns one serializer per element in descriptor order. Optional elements are wrapped
         * with getNullable so that null is a legal value, while required ones such as type and
         * options keep the plain serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Poll.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), serializers[5], stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, serializers[10], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each one in seen
         * as bit 1 << index; for example, title at index 8 sets 256. A repeated element overwrites
         * the earlier value, and for object-valued elements the earlier value is passed in as the
         * previous value.
         */
        @Override
        public final Poll deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = INSTANCE.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = Poll.serializers;
            // Locals start as null or false, so an element that never appears reaches the
            // constructor with that value and a clear bit.
            String id = null;
            String url = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            ComponentType type = null;
            String startDateTime = null;
            String expireDateTime = null;
            String title = null;
            boolean active = false;
            List options = null;
            String closeDateTime = null;
            String label = null;
            String subTitle = null;
            String footerImageUrl = null;
            Boolean displayNumberOfVotes = null;
            Boolean showResults = null;
            String pollTrackingId = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's signal that no elements remain, and it is the only way
                    // out of the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        url = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // Nullable decode, so an explicit null in the input is accepted and still
                        // sets bit 4.
                        alternate = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, serializers[2], alternate);
                        seen |= 4;
                        break;
                    case 3:
                        subjects = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], subjects);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        // Non-nullable decode: type is required and uses the plain ComponentType
                        // serializer from slot 5.
                        type = (ComponentType) beginStructure.decodeSerializableElement(serialDescriptor, 5, serializers[5], type);
                        seen |= 32;
                        break;
                    case 6:
                        startDateTime = beginStructure.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        expireDateTime = beginStructure.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        title = beginStructure.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        active = beginStructure.decodeBooleanElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        // Decodes the list through the PollOption serializer held in slot 10.
                        options = (List) beginStructure.decodeSerializableElement(serialDescriptor, 10, serializers[10], options);
                        seen |= 1024;
                        break;
                    case 11:
                        closeDateTime = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, closeDateTime);
                        seen |= 2048;
                        break;
                    case 12:
                        label = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, label);
                        seen |= 4096;
                        break;
                    case 13:
                        subTitle = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, subTitle);
                        seen |= 8192;
                        break;
                    case 14:
                        footerImageUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, footerImageUrl);
                        seen |= 16384;
                        break;
                    case 15:
                        displayNumberOfVotes = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, displayNumberOfVotes);
                        seen |= 32768;
                        break;
                    case 16:
                        showResults = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, showResults);
                        seen |= 65536;
                        break;
                    case 17:
                        pollTrackingId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, pollTrackingId);
                        seen |= 131072;
                        break;
                    // Any index outside 0 to 17 aborts decoding instead of being skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closes the structure opened above. Missing required elements are detected
            // afterwards, in the constructor.
            beginStructure.endStructure(serialDescriptor);
            // seen is passed first so the constructor can tell an absent element from one decoded
            // as null.
            return new Poll(seen, id, url, alternate, subjects, showAnyway, type, startDateTime, expireDateTime, title, active, options, closeDateTime, label, subTitle, footerImageUrl, displayNumberOfVotes, showResults, pollTrackingId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped entry point from the serializer interface. A value that is not a Poll fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Poll) value);
        }

        /**
         * Writes elements in index order 0 to 17 between beginStructure and endStructure. When an
         * encoder skips a null optional element, decoding the result leaves that element's bit
         * clear, which gives null again.
         */
        public final void serialize(Encoder encoder, Poll value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Uses the same descriptor that deserialize reads, so indices match in both
            // directions.
            SerialDescriptor serialDescriptor = INSTANCE.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // This relies on beginStructure handing back a CompositeEncoder; any other encoder
            // implementation fails this cast.
            CompositeEncoder model = (CompositeEncoder) beginStructure;
            model.encodeStringElement(serialDescriptor, 0, value.id);
            model.encodeStringElement(serialDescriptor, 1, value.url);
            KSerializer[] serializers = Poll.serializers;
            // Optional elements are only written when non-null or when defaults must be encoded
            if (model.shouldEncodeElementDefault(serialDescriptor, 2) || value.alternate != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 2, serializers[2], value.alternate);
            }
            if (model.shouldEncodeElementDefault(serialDescriptor, 3) || value.subjects != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 3, serializers[3], value.subjects);
            }
            if (model.shouldEncodeElementDefault(serialDescriptor, 4) || value.showAnyway != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            // type and options are written without a null check, matching their non-nullable child
            // serializers.
            model.encodeSerializableElement(serialDescriptor, 5, serializers[5], value.type);
            model.encodeStringElement(serialDescriptor, 6, value.startDateTime);
            model.encodeStringElement(serialDescriptor, 7, value.expireDateTime);
            model.encodeStringElement(serialDescriptor, 8, value.title);
            model.encodeBooleanElement(serialDescriptor, 9, value.active);
            model.encodeSerializableElement(serialDescriptor, 10, serializers[10], value.options);
            if (model.shouldEncodeElementDefault(serialDescriptor, 11) || value.closeDateTime != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.closeDateTime);
            }
            if (model.shouldEncodeElementDefault(serialDescriptor, 12) || value.label != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.label);
            }
            if (model.shouldEncodeElementDefault(serialDescriptor, 13) || value.subTitle != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, value.subTitle);
            }
            if (model.shouldEncodeElementDefault(serialDescriptor, 14) || value.footerImageUrl != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, value.footerImageUrl);
            }
            if (model.shouldEncodeElementDefault(serialDescriptor, 15) || value.displayNumberOfVotes != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 15, BooleanSerializer.INSTANCE, value.displayNumberOfVotes);
            }
            if (model.shouldEncodeElementDefault(serialDescriptor, 16) || value.showResults != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 16, BooleanSerializer.INSTANCE, value.showResults);
            }
            if (model.shouldEncodeElementDefault(serialDescriptor, 17) || value.pollTrackingId != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, value.pollTrackingId);
            }
            // Closes the structure on the encoder returned by beginStructure.
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Poll has no type parameters, so there are no serializers to supply for them.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Takes seen, a mask with bit 1 << index for each decoded element. With all eight required
     * elements present, seen & 2019 equals 2019 and construction proceeds. If url (bit 2) is
     * missing, seen & 2019 is 2017 and construction fails.
     */
    public Poll(int seen, String id, String url, List alternate, List subjects, Boolean showAnyway, ComponentType type, String startDateTime, String expireDateTime, String title, boolean active, List options, String closeDateTime, String label, String subTitle, String footerImageUrl, Boolean displayNumberOfVotes, Boolean showResults, String pollTrackingId) {
        // Every required element must have been present in the input
        if ((seen & 2019) != 2019) {
            // The library call throws MissingFieldException naming the absent elements. The throw
            // after it only ends the branch, so the final fields need no assignment on this path.
            PluginExceptionsKt.throwMissingFieldException(seen, 2019, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.url = url;
        // Each optional field becomes null whenever its bit is clear, even if a non-null argument
        // was passed.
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
        if ((seen & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        // Required values are stored as given, with no null check here; hashCode and equals below
        // rely on them being present.
        this.type = type;
        this.startDateTime = startDateTime;
        this.expireDateTime = expireDateTime;
        this.title = title;
        this.active = active;
        this.options = options;
        // Bits 2048 through 131072 belong to the optional elements at indices 11 through 17.
        if ((seen & 2048) == 0) {
            this.closeDateTime = null;
        } else {
            this.closeDateTime = closeDateTime;
        }
        if ((seen & 4096) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 8192) == 0) {
            this.subTitle = null;
        } else {
            this.subTitle = subTitle;
        }
        if ((seen & 16384) == 0) {
            this.footerImageUrl = null;
        } else {
            this.footerImageUrl = footerImageUrl;
        }
        if ((seen & 32768) == 0) {
            this.displayNumberOfVotes = null;
        } else {
            this.displayNumberOfVotes = displayNumberOfVotes;
        }
        if ((seen & 65536) == 0) {
            this.showResults = null;
        } else {
            this.showResults = showResults;
        }
        if ((seen & 131072) == 0) {
            this.pollTrackingId = null;
        } else {
            this.pollTrackingId = pollTrackingId;
        }
    }

    /**
     * These getters implement ContentItem2's accessors for the fields that Poll shares with other
     * content items.
     */
    @Override
    public final List getAlternate() {
        return this.alternate;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    /**
     * Folds all 18 fields with multiplier 31 in declaration order, and a null optional field adds
     * 0. id, url, type, both date-times, title and options are dereferenced directly, so they must
     * be non-null. It covers the same fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int result = ((this.id.hashCode() * 31 + this.url.hashCode()) * 31);
        List alternate = this.alternate;
        result = (result + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        result = (result + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        result = (result + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        // active adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
        result = (((((((((result + this.type.hashCode()) * 31) + this.startDateTime.hashCode()) * 31) + this.expireDateTime.hashCode()) * 31) + this.title.hashCode()) * 31) + (this.active ? 1231 : 1237)) * 31;
        result = ((result + this.options.hashCode()) * 31);
        String closeDateTime = this.closeDateTime;
        result = (result + (closeDateTime == null ? 0 : closeDateTime.hashCode())) * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        String subTitle = this.subTitle;
        result = (result + (subTitle == null ? 0 : subTitle.hashCode())) * 31;
        String footerImageUrl = this.footerImageUrl;
        result = (result + (footerImageUrl == null ? 0 : footerImageUrl.hashCode())) * 31;
        Boolean displayNumberOfVotes = this.displayNumberOfVotes;
        result = (result + (displayNumberOfVotes == null ? 0 : displayNumberOfVotes.hashCode())) * 31;
        Boolean showResults = this.showResults;
        result = (result + (showResults == null ? 0 : showResults.hashCode())) * 31;
        String pollTrackingId = this.pollTrackingId;
        // The last field is added without a final multiplication by 31.
        return result + (pollTrackingId != null ? pollTrackingId.hashCode() : 0);
    }

    /**
     * Builds Poll(name=value, ...) with every field in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Poll(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", alternate=");
        sb.append(this.alternate);
        sb.append(", subjects=");
        sb.append(this.subjects);
        sb.append(", showAnyway=");
        sb.append(this.showAnyway);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", startDateTime=");
        sb.append(this.startDateTime);
        sb.append(", expireDateTime=");
        sb.append(this.expireDateTime);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", closeDateTime=");
        sb.append(this.closeDateTime);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", footerImageUrl=");
        sb.append(this.footerImageUrl);
        sb.append(", displayNumberOfVotes=");
        sb.append(this.displayNumberOfVotes);
        sb.append(", showResults=");
        sb.append(this.showResults);
        sb.append(", pollTrackingId=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.pollTrackingId, ")");
    }

    /**
     * Two polls are equal only when all 18 fields match. Intrinsics.areEqual is null-safe and
     * treats two nulls as equal, type is compared by reference and active by value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Poll is final, so this test accepts only Poll instances.
        if (!(obj instanceof Poll)) {
            return false;
        }
        Poll poll = (Poll) obj;
        // Evaluation stops at the first field that differs.
        if (!Intrinsics.areEqual(this.id, poll.id) || !Intrinsics.areEqual(this.url, poll.url) || !Intrinsics.areEqual(this.alternate, poll.alternate) || !Intrinsics.areEqual(this.subjects, poll.subjects) || !Intrinsics.areEqual(this.showAnyway, poll.showAnyway) || this.type != poll.type || !Intrinsics.areEqual(this.startDateTime, poll.startDateTime) || !Intrinsics.areEqual(this.expireDateTime, poll.expireDateTime) || !Intrinsics.areEqual(this.title, poll.title) || this.active != poll.active || !Intrinsics.areEqual(this.options, poll.options) || !Intrinsics.areEqual(this.closeDateTime, poll.closeDateTime) || !Intrinsics.areEqual(this.label, poll.label) || !Intrinsics.areEqual(this.subTitle, poll.subTitle) || !Intrinsics.areEqual(this.footerImageUrl, poll.footerImageUrl) || !Intrinsics.areEqual(this.displayNumberOfVotes, poll.displayNumberOfVotes) || !Intrinsics.areEqual(this.showResults, poll.showResults)) {
            return false;
        }
        return Intrinsics.areEqual(this.pollTrackingId, poll.pollTrackingId);
    }
}
