/*
 * Holds a serializable content link and converts it to and from any kotlinx.serialization format.
 * Decoding goes through $serializer.deserialize. It reads elements in whatever order the decoder
 * reports them and records each one seen as a bit in an int mask. It then passes the values and
 * the mask to the constructor, which rejects a mask lacking type or url and sets every other
 * absent field to null. Encoding goes the other way in descriptor order, writing type and url on
 * every call and each nullable field only when it is non-null or the encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;





import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Link extends ContentItem2 {
    /**
     * Shared entry point: Link.Companion.serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Element serializers indexed like the descriptor (0 id through 8 imageAsset). Only slots 1, 2
     * and 3 are filled; the other elements use serializers built inline in childSerializers,
     * deserialize and serialize. Slot 2 treats alternate as a list of ContentItem2 and slot 3
     * treats subjects as a list of strings.
     */
    public static final KSerializer[] serializers = {
            null,
            ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            null, null, null, null
    };
    public final String id;
    public final ComponentType type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final String url;
    public final String kind;
    public final String text;
    public final ArticleImageAsset imageAsset;

    /**
     * Mask constructor used by deserialize, where bit n of seen means element n was decoded (id 1,
     * type 2, alternate 4, subjects 8, showAnyway 16, url 32, kind 64, text 128, imageAsset 256).
     * A payload with only type and url gives 34 and passes. One with only type gives 2, and 2 & 34
     * is 2, so it fails.
     */
    public Link(int seen, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, String url, String kind, String text, ArticleImageAsset imageAsset) {
        super();
        // "type" (bit 2) and "url" (bit 32) are required
        if (34 != (seen & 34)) {
            // Throws a missing-field exception naming the required elements whose bits are absent,
            // taking their names from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            // Ends this path for Java's definite-assignment rules, so the final fields need not be
            // set here.
            throw null;
        }
        // A clear bit means the element was not in the input, so the field becomes null whatever
        // argument was passed.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // No bit test is needed, because the check above already guaranteed bits 2 and 32, so type
        // and url take the decoded values.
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
        if ((seen & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        this.url = url;
        if ((seen & 64) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seen & 128) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 256) == 0) {
            this.imageAsset = null;
        } else {
            this.imageAsset = imageAsset;
        }
    }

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
     * Folds the fields in declaration order as h = (h + fieldHash) * 31, counting null as 0, and
     * adds the last field without multiplying; int overflow wraps. With only type and url set, the
     * result is type.hashCode()·31^7 + url.hashCode()·31^3.
     */
    @Override
    public final int hashCode() {
        int hash0 = 0;
        var hash1 = (this.id == null ? 0 : this.id.hashCode()) * 31;
        hash1 = ((hash1 + this.type.hashCode()) * 31);
        hash1 = (hash1 + (this.alternate == null ? 0 : this.alternate.hashCode())) * 31;
        hash1 = (hash1 + (this.subjects == null ? 0 : this.subjects.hashCode())) * 31;
        hash1 = (((hash1 + (this.showAnyway == null ? 0 : this.showAnyway.hashCode())) * 31 + this.url.hashCode()) * 31);
        hash1 = (hash1 + (this.kind == null ? 0 : this.kind.hashCode())) * 31;
        hash1 = (hash1 + (this.text == null ? 0 : this.text.hashCode())) * 31;
        return hash1 + (this.imageAsset == null ? hash0 : this.imageAsset.hashCode());
    }

    /**
     * Equal when the other object is a Link whose fields all match. Nullable fields go through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Link)) {
            return false;
        }
        Link other = (Link) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // type is compared by identity, so two equal ComponentType values must be the same instance.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, other.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjects, other.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAnyway, other.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, other.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageAsset, other.imageAsset)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Link(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", url=" + this.url + ", kind=" + this.kind + ", text=" + this.text + ", imageAsset=" + this.imageAsset + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes Link element by element against a fixed nine-element descriptor; the
     * private constructor leaves INSTANCE as the only instance.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is already set here, because its initializer sits above this static block
            // and static initializers run in text order.
            PluginGeneratedSerialDescriptor pluginGenDesc = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Link", INSTANCE, 9);
            // The second argument marks the element optional. Only type and url are declared
            // required, matching the mask check in the constructor. These names are the keys a
            // format such as JSON reads and writes.
            pluginGenDesc.addElement("id", true);
            pluginGenDesc.addElement("type", false);
            pluginGenDesc.addElement("alternate", true);
            pluginGenDesc.addElement("subjects", true);
            pluginGenDesc.addElement("showAnyway", true);
            pluginGenDesc.addElement("url", false);
            pluginGenDesc.addElement("kind", true);
            pluginGenDesc.addElement("text", true);
            pluginGenDesc.addElement("imageAsset", true);
            descriptor = pluginGenDesc;
        }

        /**
         * Lists one serializer per element in index order and wraps the nullable ones with
         * getNullable; type and url stay non-nullable.
         */
        @Override
        public final KSerializer[] childSerializers() {
            var serArr = Link.serializers;
            var str = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(str),
                    serArr[1],
                    BuiltinSerializersKt.getNullable(serArr[2]),
                    BuiltinSerializersKt.getNullable(serArr[3]),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    str,
                    BuiltinSerializersKt.getNullable(str),
                    BuiltinSerializersKt.getNullable(str),
                    BuiltinSerializersKt.getNullable(ArticleImageAsset.Companion.serializer())
            };
        }

        /**
         * Untyped KSerializer entry point that casts and delegates, so a non-Link value raises
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Link) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Stores each decoded value in its local and sets the matching mask bit until the decoder
         * reports the end. It then builds the Link through the mask constructor, which enforces
         * the required fields.
         */
        @Override
        public final Link deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder compDec = decoder.beginStructure(desc);
            KSerializer[] serArr = serializers;
            Object objId = null;
            Object type = null;
            Object objAlternate = null;
            Object objSubjects = null;
            Object showAnyway = null;
            String str = null;
            Object objKind = null;
            Object objText = null;
            Object imageAsset = null;
            // flag keeps the loop running, and idx collects the seen-elements mask for the
            // constructor.
            int flag = 1;
            int idx = 0;
            while (flag != 0) {
                // Formats may report elements in any order or repeat one. A repeated element
                // overwrites its local and sets the same bit again, and -1 (DECODE_DONE) ends the
                // loop.
                int i = compDec.decodeElementIndex(desc);
                switch (i) {
                    case -1:
                        flag = 0;
                        continue;
                    case 0:
                        // The current local is passed as the previous value, which the decoder can
                        // use when an element repeats.
                        objId = compDec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, objId);
                        idx |= 1;
                        continue;
                    case 1:
                        type = compDec.decodeSerializableElement(desc, 1, serArr[1], type);
                        idx |= 2;
                        continue;
                    case 2:
                        objAlternate = compDec.decodeNullableSerializableElement(desc, 2, serArr[2], objAlternate);
                        idx |= 4;
                        continue;
                    case 3:
                        objSubjects = compDec.decodeNullableSerializableElement(desc, 3, serArr[3], objSubjects);
                        idx |= 8;
                        continue;
                    case 4:
                        showAnyway = compDec.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, showAnyway);
                        idx |= 16;
                        continue;
                    case 5:
                        // url is read as a plain non-null string, unlike the nullable string
                        // elements.
                        str = compDec.decodeStringElement(desc, 5);
                        idx |= 32;
                        continue;
                    case 6:
                        objKind = compDec.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, objKind);
                        idx |= 64;
                        continue;
                    case 7:
                        objText = compDec.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, objText);
                        idx |= 128;
                        continue;
                    case 8:
                        imageAsset = compDec.decodeNullableSerializableElement(desc, 8, ArticleImageAsset.Companion.serializer(), imageAsset);
                        idx |= 256;
                        continue;
                    // Any index outside 0..8 is rejected rather than skipped.
                    default:
                        throw new UnknownFieldException(i);
                }
            }

            compDec.endStructure(desc);
            return new Link(idx, (String)objId, (ComponentType)type, (List)objAlternate, (List)objSubjects, (Boolean)showAnyway, str, (String)objKind, (String)objText, (ArticleImageAsset)imageAsset);
        }

        /**
         * Writes elements in descriptor order, with type and url written on every call. Each other
         * element is written only when it is non-null or shouldEncodeElementDefault returns true
         * for its index, so nulls are usually left out and decode back to null.
         */
        public final void serialize(Encoder encoder, Link link) {
            var desc = descriptor;
            var compEnc = encoder.beginStructure(desc);
            Companion companion = Link.Companion;
            boolean shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 0);
            var objId = link.getId();
            if (shouldEncDef || objId != null) {
                compEnc.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, objId);
            }

            var serArr = Link.serializers;
            compEnc.encodeSerializableElement(desc, 1, serArr[1], link.type);

            shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 2);
            var objAlternate = link.getAlternate();
            if (shouldEncDef || objAlternate != null) {
                compEnc.encodeNullableSerializableElement(desc, 2, serArr[2], objAlternate);
            }

            shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 3);
            var objSubjects = link.getSubjects();
            if (shouldEncDef || objSubjects != null) {
                compEnc.encodeNullableSerializableElement(desc, 3, serArr[3], objSubjects);
            }

            shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 4);
            var showAnyway = link.getShowAnyway();
            if (shouldEncDef || showAnyway != null) {
                compEnc.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, showAnyway);
            }

            ((CompositeEncoder)compEnc).encodeStringElement(desc, 5, link.url);

            shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 6);
            var objKind = link.kind;
            if (shouldEncDef || objKind != null) {
                compEnc.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, objKind);
            }

            shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 7);
            var objText = link.text;

            if (shouldEncDef || objText != null) {
                compEnc.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, objText);
            }

            shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 8);
            var imageAsset = link.imageAsset;
            if (shouldEncDef || imageAsset != null) {
                compEnc.encodeNullableSerializableElement(desc, 8, ArticleImageAsset.Companion.serializer(), imageAsset);
            }

            // Closes the structure opened by beginStructure so the format can finish the object.
            compEnc.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }
    }
}
