/*
 * Holds a serializable checkbox form field and converts it to and from any kotlinx.serialization
 * format. $serializer.deserialize collects elements into locals and a bit mask. The mask
 * constructor then throws when id or isRequired is missing, defaults type to
 * CheckboxesFormFieldType.UNKNOWN, and sets title, label and links to null when absent. serialize
 * mirrors this: it writes id and isRequired on every call and leaves out an UNKNOWN type and null
 * optional fields, unless the encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.imagery.CheckboxesFormFieldType;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class LinkCheckboxFormField extends FormField {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 2, the type element, holds a stored serializer; the other elements use serializers
     * built inline.
     */
    public static final KSerializer[] serializers = new KSerializer[]{
            null,
            null,
            CheckboxesFormFieldType.Companion.serializer(),
            null,
            null, null
    };
    public final String id;
    public final boolean isRequired;
    public final CheckboxesFormFieldType type;
    public final String title;
    public final String label;
    /**
     * Read and written under the key _links, not links.
     */
    public final HALLink links;

    /**
     * Mask constructor where bit 1 is id, 2 isRequired, 4 type, 8 title, 16 label and 32 links. A
     * payload with just id and isRequired gives seen 3 and yields type UNKNOWN with the other
     * three fields null.
     */
    public LinkCheckboxFormField(int seen, String id, boolean isRequired, CheckboxesFormFieldType type, String title, String label, HALLink links) {
        // "id" and "isRequired" are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Ends this path for Java's definite-assignment rules on the final fields.
            throw null;
        }

        this.id = id;
        this.isRequired = isRequired;
        // A missing type becomes UNKNOWN rather than null, so a field decoded without a type still
        // has one for hashCode, equals and serialize.
        if ((seen & 4) == 0) {
            this.type = CheckboxesFormFieldType.UNKNOWN;
        } else {
            this.type = type;
        }
        if ((seen & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 16) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 32) == 0) {
            this.links = null;
        } else {
            this.links = links;
        }
    }

    /**
     * Folds the fields with multiplier 31, counting null as 0. isRequired adds 1231 when true and
     * 1237 when false, the same values Boolean.hashCode uses. id and type are hashed without null
     * tests.
     */
    @Override
    public final int hashCode() {
        var hash0 = ((this.id.hashCode() * 31 + (this.isRequired ? 1231 : 1237)) * 31 + this.type.hashCode()) * 31 + (this.title == null ? 0 : this.title.hashCode());
        var hash1 = hash0 * 31 + (this.label == null ? 0 : this.label.hashCode());
        return hash1 * 31 + (this.links == null ? 0 : this.links.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkCheckboxFormField)) {
            return false;
        }

        LinkCheckboxFormField other = (LinkCheckboxFormField) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.isRequired != other.isRequired) {
            return false;
        }
        // type is compared by reference, so equal types must be the same instance.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, other.links)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "LinkCheckboxFormField(id=" + this.id + ", isRequired=" + this.isRequired + ", type=" + this.type + ", title=" + this.title + ", label=" + this.label + ", links=" + this.links + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes LinkCheckboxFormField against a six-element descriptor; INSTANCE is the
     * sole instance.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives it.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginGenDesc = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.LinkCheckboxFormField", INSTANCE, 6);
            pluginGenDesc.addElement("id", false);
            pluginGenDesc.addElement("isRequired", false);
            // id and isRequired are declared required, matching mask 3 in the constructor; the
            // remaining four elements may be absent.
            pluginGenDesc.addElement("type", true);
            pluginGenDesc.addElement("title", true);
            pluginGenDesc.addElement("label", true);
            pluginGenDesc.addElement("_links", true);
            descriptor = pluginGenDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (LinkCheckboxFormField) o);
        }

        /**
         * Element serializers in index order. type uses the non-nullable serializer from slot 2,
         * and only title, label and _links are wrapped to accept null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            var serArr = LinkCheckboxFormField.serializers;
            var str = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    str,
                    BooleanSerializer.INSTANCE,
                    serArr[2],
                    BuiltinSerializersKt.getNullable(str),
                    BuiltinSerializersKt.getNullable(str),
                    BuiltinSerializersKt.getNullable(HALLink.$serializer.INSTANCE)
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Collects elements into locals and the idx mask until the decoder signals the end, then
         * lets the mask constructor check the required ones.
         */
        @Override
        public final LinkCheckboxFormField deserialize(Decoder decoder) {
            var desc = descriptor;
            var compDec = decoder.beginStructure(desc);
            var serArr = serializers;
            Object objId = null;
            Object type = null;
            Object objTitle = null;
            Object objLabel = null;
            Object links = null;

            int idx = 0;
            int flag = 1;
            // Stays false when isRequired is absent, but the constructor then throws because bit 2
            // is missing.
            boolean obj = false;
            while (flag != 0) {
                int index = compDec.decodeElementIndex(desc);

                // break leaves only the switch, so the loop moves on to the next element; only -1
                // clears flag and stops it.
                switch (index) {
                    case -1:
                        flag = 0;
                        continue;
                    case 0:
                        // id is read as a non-null string.
                        objId = compDec.decodeStringElement(desc, 0);
                        idx = idx | 1;
                        break;
                    case 1:
                        obj = compDec.decodeBooleanElement(desc, 1);
                        idx = idx | 2;
                        break;
                    case 2:
                        type = (CheckboxesFormFieldType) compDec.decodeSerializableElement(desc, 2, serArr[2], (Object) type);
                        idx |= 4;
                        break;
                    case 3:
                        objTitle = compDec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, objTitle);
                        idx |= 8;

                        break;
                    case 4:
                        objLabel = compDec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, objLabel);
                        idx |= 16;

                        break;
                    case 5:
                        links = compDec.decodeNullableSerializableElement(desc, 5, HALLink.$serializer.INSTANCE, links);
                        idx |= 32;

                        break;
                    default:
                        // Unknown indexes throw instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            compDec.endStructure(desc);
            return new LinkCheckboxFormField(idx, (String)objId, (boolean)obj, (CheckboxesFormFieldType)type, (String)objTitle, (String)objLabel, (HALLink)links);
        }

        /**
         * Writes elements in descriptor order and omits default or null optional values unless the
         * encoder requests them.
         */
        public final void serialize(Encoder encoder, LinkCheckboxFormField link) {
            var desc = descriptor;
            var compEnc = encoder.beginStructure(desc);

            // Assumes the composite encoder is a CompositeEncoder; any other encoder fails
            // this cast. id and isRequired are always written.
            var str = (CompositeEncoder)compEnc;
            str.encodeStringElement(desc, 0, link.id);
            str.encodeBooleanElement(desc, 1, link.isRequired);

            var shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 2);
            var type=link.type;
            // type is left out when it is the UNKNOWN default (compared by reference), so a field
            // decoded without a type re-encodes without one.
            if (shouldEncDef || type != CheckboxesFormFieldType.UNKNOWN) {
                compEnc.encodeSerializableElement(desc, 2, serializers[2], (Object)type);
            }

            shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 3);
            var objTitle = link.title;
            if (shouldEncDef || objTitle != null) {
                compEnc.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, objTitle);
            }
            shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 4);
            var objLabel = link.label;
            if (shouldEncDef || objLabel != null) {
                compEnc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, objLabel);
            }
            shouldEncDef = compEnc.shouldEncodeElementDefault(desc, 5);
            var links = link.links;
            if (shouldEncDef || links != null) {
                compEnc.encodeNullableSerializableElement(desc, 5, HALLink.$serializer.INSTANCE, links);
            }

            // Closes the structure opened above.
            compEnc.endStructure(desc);
        }

        private $serializer() {
        }
    }
}
