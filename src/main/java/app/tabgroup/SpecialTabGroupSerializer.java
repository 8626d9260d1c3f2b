/*
 * Converts SpecialTabGroup to and from any kotlinx.serialization format as a structure of sixteen
 * elements whose indices, names and optional flags are fixed in the static block. serialize writes
 * elements in index order. It always emits the six required ones, and emits an optional one only
 * when it is non-null or the format asks for defaults. deserialize takes elements in whatever
 * order the decoder yields them and records each index in a bit mask. It passes the mask to the
 * model's checking constructor, which enforces required elements and nulls absent ones. Both
 * methods, childSerializers and SpecialTabGroup.childSerializers must keep the same index-to-field
 * mapping.
 */
package app.tabgroup;

import nl.beltevia.news.models.ComponentType;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import nl.beltevia.news.models.ImageDimensions;

/**
 * Generated serializer for {@link SpecialTabGroup}.
 */
public final class SpecialTabGroupSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block and returned by
     * SpecialTabGroup.Companion.serializer().
     */
    public static final SpecialTabGroupSerializer INSTANCE;
    /**
     * Describes the sixteen elements with their names and optional flags. The encoder and decoder
     * receive it on every element call, so indices passed alongside it must match the addElement
     * order.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * The type has no generic parameters, so the array is empty.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns one serializer per element index, which the library uses to describe and walk the
     * structure. Optional elements are wrapped with getNullable, and required strings share the
     * plain StringSerializer. Entries 1, 2, 7 and 13 come from the model's array, so a change to
     * those serializers belongs there.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = SpecialTabGroup.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1],
                BuiltinSerializersKt.getNullable(serializers[2]), stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, serializers[7], BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(serializers[13]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ImageDimensions.Companion.serializer())};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SpecialTabGroup group = (SpecialTabGroup) value;
        // A null value passes the cast and is rejected here under the name value.
        Intrinsics.checkNotNullParameter(group, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Every element write must fall between beginStructure and the endStructure call at the
        // end, on the same descriptor.
        CompositeEncoder output = encoder.beginStructure(desc);
        SpecialTabGroup.Companion companion = SpecialTabGroup.Companion;
        // Optional elements are written when defaults are encoded or the value is set
        boolean encodeId = output.shouldEncodeElementDefault(desc, 0);
        String id = group.id;
        if (encodeId || id != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
        }
        KSerializer[] serializers = SpecialTabGroup.childSerializers;
        KSerializer typeSerializer = serializers[1];
        CompositeEncoder encoderImpl = output;
        // type and tabs are written whenever present, with no default check, since they are
        // required elements.
        encoderImpl.encodeSerializableElement(desc, 1, typeSerializer, group.type);
        // alternate uses the model's list serializer from slot 2, made nullable at the call
        // through encodeNullableSerializableElement.
        boolean encodeAlternate = output.shouldEncodeElementDefault(desc, 2);
        List alternate = group.alternate;
        if (encodeAlternate || alternate != null) {
            output.encodeNullableSerializableElement(desc, 2, serializers[2], alternate);
        }
        // Required strings go through encodeStringElement, in index order 3 to 6, right after type
        // and before tabs.
        encoderImpl.encodeStringElement(desc, 3, group.accentColor);
        encoderImpl.encodeStringElement(desc, 4, group.title);
        encoderImpl.encodeStringElement(desc, 5, group.imageUrlMobile);
        encoderImpl.encodeStringElement(desc, 6, group.imageUrlDesktop);
        encoderImpl.encodeSerializableElement(desc, 7, serializers[7], group.tabs);
        boolean encodeColorOnLightBg = output.shouldEncodeElementDefault(desc, 8);
        String colorOnLightBg = group.colorOnLightBg;
        if (encodeColorOnLightBg || colorOnLightBg != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, colorOnLightBg);
        }
        boolean encodeColorOnDarkBg = output.shouldEncodeElementDefault(desc, 9);
        String colorOnDarkBg = group.colorOnDarkBg;
        if (encodeColorOnDarkBg || colorOnDarkBg != null) {
            output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, colorOnDarkBg);
        }
        boolean encodeSubtitle = output.shouldEncodeElementDefault(desc, 10);
        String subtitle = group.subtitle;
        if (encodeSubtitle || subtitle != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, subtitle);
        }
        boolean encodeDescription = output.shouldEncodeElementDefault(desc, 11);
        String description = group.description;
        if (encodeDescription || description != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, description);
        }
        boolean encodeCurrentSectionIndex = output.shouldEncodeElementDefault(desc, 12);
        Integer currentSectionIndex = group.currentSectionIndex;
        if (encodeCurrentSectionIndex || currentSectionIndex != null) {
            output.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, currentSectionIndex);
        }
        boolean encodeSubjects = output.shouldEncodeElementDefault(desc, 13);
        List subjects = group.subjects;
        if (encodeSubjects || subjects != null) {
            // subjects uses slot 13, a list of strings.
            output.encodeNullableSerializableElement(desc, 13, serializers[13], subjects);
        }
        boolean encodeShowAnyway = output.shouldEncodeElementDefault(desc, 14);
        Boolean showAnyway = group.showAnyway;
        if (encodeShowAnyway || showAnyway != null) {
            output.encodeNullableSerializableElement(desc, 14, BooleanSerializer.INSTANCE, showAnyway);
        }
        boolean encodeDimensions = output.shouldEncodeElementDefault(desc, 15);
        ImageDimensions imageUrlMobileDimensions = group.imageUrlMobileDimensions;
        if (encodeDimensions || imageUrlMobileDimensions != null) {
            // A fresh ImageDimensions serializer is fetched from its companion here rather than
            // from the model's array, whose slot 15 is null.
            output.encodeNullableSerializableElement(desc, 15, ImageDimensions.Companion.serializer(), imageUrlMobileDimensions);
        }
        // Closes the structure opened above; a format that writes closing delimiters does so here.
        output.endStructure(desc);
    }

    /**
     * Reads elements until the decoder signals the end, collects them in locals and a mask, then
     * builds the item through the checking constructor.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = SpecialTabGroup.childSerializers;
        // All locals start null, so a field never decoded reaches the constructor as null, and its
        // clear bit also makes the constructor null it.
        String colorOnLightBg = null;
        String description = null;
        String subtitle = null;
        String colorOnDarkBg = null;
        String id = null;
        ComponentType type = null;
        List alternate = null;
        ImageDimensions imageUrlMobileDimensions = null;
        Boolean showAnyway = null;
        List subjects = null;
        Integer currentSectionIndex = null;
        List tabs = null;
        String imageUrlDesktop = null;
        String imageUrlMobile = null;
        String title = null;
        String accentColor = null;
        // bit mask of the element indices that were read
        int seenFields = 0;
        boolean reading = true;

        while (reading) {
            // Returns the index of the next element present in the input, in input order, or -1
            // when none remain.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1 -> reading = false;
                case 0 -> {
                    // The value read so far is passed as the previous value, so a repeated element
                    // replaces or updates it while its bit stays set.
                    id = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    // Each case sets bit 1 << index. For example, title at index 4 sets 16, and a
                    // full read of every element gives 0xFFFF.
                    seenFields |= 1;
                }
                case 1 -> {
                    // type is read with the non-null element call, matching its required,
                    // non-optional descriptor entry.
                    type = (ComponentType) input.decodeSerializableElement(desc, 1, serializers[1], type);
                    seenFields |= 2;
                }
                case 2 -> {
                    alternate = (List) input.decodeNullableSerializableElement(desc, 2, serializers[2], alternate);
                    seenFields |= 4;
                }
                case 3 -> {
                    // decodeStringElement returns a non-null string for each required string
                    // element.
                    accentColor = input.decodeStringElement(desc, 3);
                    seenFields |= 8;
                }
                case 4 -> {
                    title = input.decodeStringElement(desc, 4);
                    seenFields |= 16;
                }
                case 5 -> {
                    imageUrlMobile = input.decodeStringElement(desc, 5);
                    seenFields |= 32;
                }
                case 6 -> {
                    imageUrlDesktop = input.decodeStringElement(desc, 6);
                    seenFields |= 64;
                }
                case 7 -> {
                    // tabs uses the model's ArrayListSerializer of TabItem from slot 7.
                    tabs = (List) input.decodeSerializableElement(desc, 7, serializers[7], tabs);
                    seenFields |= 128;
                }
                case 8 -> {
                    colorOnLightBg = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, colorOnLightBg);
                    seenFields |= 256;
                }
                case 9 -> {
                    colorOnDarkBg = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, colorOnDarkBg);
                    seenFields |= 512;
                }
                case 10 -> {
                    subtitle = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, subtitle);
                    seenFields |= 1024;
                }
                case 11 -> {
                    description = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, description);
                    seenFields |= 2048;
                }
                case 12 -> {
                    currentSectionIndex = (Integer) input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, currentSectionIndex);
                    seenFields |= 4096;
                }
                case 13 -> {
                    subjects = (List) input.decodeNullableSerializableElement(desc, 13, serializers[13], subjects);
                    seenFields |= 8192;
                }
                case 14 -> {
                    showAnyway = (Boolean) input.decodeNullableSerializableElement(desc, 14, BooleanSerializer.INSTANCE, showAnyway);
                    seenFields |= 16384;
                }
                case 15 -> {
                    imageUrlMobileDimensions = (ImageDimensions) input.decodeNullableSerializableElement(desc, 15, ImageDimensions.Companion.serializer(), imageUrlMobileDimensions);
                    seenFields |= 32768;
                }
                // Any index other than -1 or 0 to 15 ends the read with UnknownFieldException
                // carrying that index.
                default -> throw new UnknownFieldException(index);
            }
        }

        // The input structure is closed before the checking constructor runs, so a missing
        // required field is reported after reading has finished.
        input.endStructure(desc);
        // Arguments follow the constructor's order, which is element index order with the mask
        // first.
        return new SpecialTabGroup(seenFields, id, type, alternate, accentColor, title, imageUrlMobile, imageUrlDesktop, tabs, colorOnLightBg, colorOnDarkBg, subtitle, description, currentSectionIndex, subjects, showAnyway, imageUrlMobileDimensions);
    }

    static {
        // Runs once when the class loads, building INSTANCE before the descriptor, which it is
        // passed as its owning serializer.
        SpecialTabGroupSerializer serializer = new SpecialTabGroupSerializer();
        INSTANCE = serializer;
        // The third argument is the element count and must equal the number of addElement calls
        // that follow, here sixteen.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("nl.beltevia.news.views.epoxy.component.SpecialTabGroup", serializer, 16);
        // A true second argument marks the element optional. The false ones, at indices 1 and 3 to
        // 7, are exactly the bits in the 0xFA mask the model checks.
        desc.addElement("id", true);
        desc.addElement("type", false);
        desc.addElement("alternate", true);
        desc.addElement("accentColor", false);
        desc.addElement("title", false);
        desc.addElement("imageUrlMobile", false);
        desc.addElement("imageUrlDesktop", false);
        desc.addElement("tabs", false);
        desc.addElement("colorOnLightBg", true);
        desc.addElement("colorOnDarkBg", true);
        desc.addElement("subtitle", true);
        desc.addElement("description", true);
        desc.addElement("currentSectionIndex", true);
        desc.addElement("subjects", true);
        desc.addElement("showAnyway", true);
        desc.addElement("imageUrlMobileDimensions", true);
        // Published only after all sixteen elements are added, and used by serialize, deserialize
        // and the model's missing-field check.
        descriptor = desc;
    }
}
