/*
 * Identifies a component by id and type, and can also carry a theme id and three colour strings;
 * every element except the id is optional. There are two constructors. The mask-taking one builds
 * objects from deserialize and fills UNKNOWN or null for each element whose bit is absent. The
 * six-argument one, used by withComponentId, takes values directly and rejects a null id or type.
 * The nested $serializer reads elements in any order and writes optional ones only when they
 * differ from their defaults, and equality and hashing cover all six fields.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


import nl.beltevia.news.models.ComponentType;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;


import lang2.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ComponentReference {

    public static final Companion Companion = new Companion();
    public final String accentColor;
    public final String colorOnDarkBg;
    public final String colorOnLightBg;
    public final String componentId;
    public final ComponentType type;
    public final String themeId;

    /**
     * Only slot 1, the type serializer, is stored, because the other elements are strings whose
     * serializers are named directly in the $serializer.
     */
    public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), null, null, null, null};

    public ComponentReference(int i, String str, ComponentType componentType, String str2, String str3, String str4, String str5) {
        // Only componentId (bit 1) is required. Input holding just componentId gives mask 1 and
        // yields type UNKNOWN with all four strings null. Input without it gives an even mask and
        // raises the missing-field exception.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.componentId = str;
        // Bits 2, 4, 8, 16 and 32 map to type, themeId, colorOnLightBg, colorOnDarkBg and
        // accentColor. A clear bit selects the default that serialize leaves out, so omitted
        // elements come back unchanged after a round trip.
        if ((i & 2) == 0) {
            this.type = ComponentType.UNKNOWN;
        } else {
            this.type = componentType;
        }
        if ((i & 4) == 0) {
            this.themeId = null;
        } else {
            this.themeId = str2;
        }
        if ((i & 8) == 0) {
            this.colorOnLightBg = null;
        } else {
            this.colorOnLightBg = str3;
        }
        if ((i & 16) == 0) {
            this.colorOnDarkBg = null;
        } else {
            this.colorOnDarkBg = str4;
        }
        if ((i & 32) == 0) {
            this.accentColor = null;
        } else {
            this.accentColor = str5;
        }
    }

    /**
     * Builds a new reference with the given id and type, copying the theme and colour values from
     * the source, which is left unchanged. The called constructor throws if str or componentType
     * is null.
     */
    public static ComponentReference withComponentId(ComponentReference componentReference, String str, ComponentType componentType) {
        String str2 = componentReference.themeId;
        String str3 = componentReference.colorOnLightBg;
        String str4 = componentReference.colorOnDarkBg;
        String str5 = componentReference.accentColor;
        componentReference.getClass();
        Intrinsics.checkNotNullParameter(str, "componentId");
        return new ComponentReference(str, componentType, str2, str3, str4, str5);
    }

    public final int hashCode() {
        // Combines componentId, type, themeId, colorOnLightBg, colorOnDarkBg and accentColor in
        // that order with multiplier 31, and each null string counts as 0. With all four strings
        // null, the result works out to (idHash*31 + typeHash) * 31^4.
        int hashCode = this.componentId.hashCode() * 31;
        int hashCode2 = ((hashCode + this.type.hashCode()) * 31);
        String str = this.themeId;
        int hashCode3 = str == null ? 0 : str.hashCode();
        String str2 = this.colorOnLightBg;
        int hashCode4 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.colorOnDarkBg;
        int hashCode5 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.accentColor;
        return (((hashCode5 + ((hashCode4 + ((hashCode3 + hashCode2) * 31)) * 31)) * 31) + (str4 != null ? str4.hashCode() : 0));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComponentReference(componentId=");
        sb.append(this.componentId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", themeId=");
        sb.append(this.themeId);
        sb.append(", colorOnLightBg=");
        sb.append(this.colorOnLightBg);
        sb.append(", colorOnDarkBg=");
        sb.append(this.colorOnDarkBg);
        sb.append(", accentColor=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.accentColor, ")");
    }

    /**
     * The null checks on componentId and type keep both non-null, which hashCode relies on when it
     * calls their hashCode directly; the four strings may be null.
     */
    public ComponentReference(String str, ComponentType componentType, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "componentId");
        Intrinsics.checkNotNullParameter(componentType, "type");
        this.componentId = str;
        this.type = componentType;
        this.themeId = str2;
        this.colorOnLightBg = str3;
        this.colorOnDarkBg = str4;
        this.accentColor = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentReference)) {
            return false;
        }
        ComponentReference componentReference = (ComponentReference) obj;
        // Compares the same six fields that hashCode combines, so equal references hash alike.
        return Intrinsics.areEqual(this.componentId, componentReference.componentId) && this.type == componentReference.type && Intrinsics.areEqual(this.themeId, componentReference.themeId) && Intrinsics.areEqual(this.colorOnLightBg, componentReference.colorOnLightBg) && Intrinsics.areEqual(this.colorOnDarkBg, componentReference.colorOnDarkBg) && Intrinsics.areEqual(this.accentColor, componentReference.accentColor);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // Element indices 0 to 5 here fix the switch cases and the serialize indices, and only
            // componentId is marked required (false).
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ComponentReference", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("componentId", false);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("themeId", true);
            pluginGeneratedSerialDescriptor.addElement("colorOnLightBg", true);
            pluginGeneratedSerialDescriptor.addElement("colorOnDarkBg", true);
            pluginGeneratedSerialDescriptor.addElement("accentColor", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = ComponentReference.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The theme and colour strings get nullable wrappers so that null can be written and
            // read, while componentId stays plain because it may not be null.
            return new KSerializer[]{stringSerializer, kSerializerArr[1], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final ComponentReference deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ComponentReference.serializers;
            int i = 0;
            boolean z = true;
            String str = null;
            ComponentType componentType = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            // Loops until decodeElementIndex returns -1, setting bit 1 << index for each element
            // read. A repeated key overwrites its earlier value, and any index above 5 raises
            // UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        componentType = (ComponentType) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], componentType);
                        i |= 2;
                        break;
                    case 2:
                        // An explicit null sets bit 4 just as a string does, so a themeId given as
                        // null and one left out both end as null.
                        str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                        i |= 4;
                        break;
                    case 3:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                        i |= 8;
                        break;
                    case 4:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                        i |= 16;
                        break;
                    case 5:
                        str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str5);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closing the structure first means the required-id check runs only after every
            // element of this object has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new ComponentReference(i, str, componentType, str2, str3, str4, str5);
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ComponentReference) obj);
        }

        public final void serialize(Encoder encoder, ComponentReference componentReference) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(componentReference, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) beginStructure;
            compositeEncoderImpl.encodeStringElement(serialDescriptor, 0, componentReference.componentId);
            // type is written when the format asks for defaults or when it is not UNKNOWN. So by
            // default an UNKNOWN type is left out, and it decodes back to UNKNOWN.
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 1) || componentReference.type != ComponentType.UNKNOWN) {
                compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 1, ComponentReference.serializers[1], componentReference.type);
            }
            // Each nullable string follows the same rule with null as the default, so it is left
            // out when null unless defaults are encoded.
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 2) || componentReference.themeId != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, componentReference.themeId);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 3) || componentReference.colorOnLightBg != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, componentReference.colorOnLightBg);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 4) || componentReference.colorOnDarkBg != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, componentReference.colorOnDarkBg);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 5) || componentReference.accentColor != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, componentReference.accentColor);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
