/*
 * Holds the settings for a more-menu, a list of SettingsLink entries plus four boolean switches,
 * and carries a kotlinx.serialization serializer for it. Decoding goes through
 * $serializer.deserialize, which reads elements in whatever order the format yields them, records
 * each one in a bitmask and passes that mask to the synthetic constructor. That constructor
 * rejects input lacking any of the five elements. Encoding writes all five elements in descriptor
 * order. The descriptor, $childSerializers, the bitmask and both serializer methods share one
 * index scheme: links, editors, tip newsroom, contact, about.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SettingsMoreMenu {
    public final List<SettingsLink> links;
    public final boolean linkPageAboutUs;
    public final boolean linkPageContactUs;
    public final boolean linkPageEditors;
    public final boolean linkPageTipNewsroom;
    public static final Companion Companion = new Companion();
    /**
     * Indexed like the descriptor elements. Only index 0 needs an explicit serializer, an
     * ArrayListSerializer over SettingsLink. The boolean slots stay null because those elements
     * are written and read with the dedicated boolean element calls.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(SettingsLink.$serializer.INSTANCE), null, null, null, null};

    /**
     * Parameters follow descriptor order rather than field declaration order, so positional
     * callers must pass editors, tip newsroom, contact and about in that sequence.
     */
    public SettingsMoreMenu(List<SettingsLink> links, boolean linkPageEditors, boolean linkPageTipNewsroom, boolean linkPageContactUs, boolean linkPageAboutUs) {
        this.links = links;
        this.linkPageEditors = linkPageEditors;
        this.linkPageTipNewsroom = linkPageTipNewsroom;
        this.linkPageContactUs = linkPageContactUs;
        this.linkPageAboutUs = linkPageAboutUs;
    }

    /**
     * Used by deserialize, with seen0 as the bitmask of decoded elements; bit n stands for
     * descriptor element n.
     */
    public SettingsMoreMenu(int seen0, List links, boolean linkPageEditors, boolean linkPageTipNewsroom, boolean linkPageContactUs, boolean linkPageAboutUs) {
        // 31 is binary 11111, one bit per element, so every element is required. If
        // linkPageAboutUs was absent, seen0 is 15, and 15 & 31 gives 15, not 31. The missing-field
        // exception is then thrown, given the mask and the descriptor to identify what was absent.
        if (31 != (seen0 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, $serializer.INSTANCE.getDescriptor());
        }
        this.links = links;
        this.linkPageEditors = linkPageEditors;
        this.linkPageTipNewsroom = linkPageTipNewsroom;
        this.linkPageContactUs = linkPageContactUs;
        this.linkPageAboutUs = linkPageAboutUs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsMoreMenu)) {
            return false;
        }
        SettingsMoreMenu settingsMoreMenu = (SettingsMoreMenu) other;
        // The list is compared with Intrinsics.areEqual, which accepts null references, and the
        // booleans are compared by value; all five must match.
        if (!Intrinsics.areEqual(this.links, settingsMoreMenu.links) || this.linkPageEditors != settingsMoreMenu.linkPageEditors || this.linkPageTipNewsroom != settingsMoreMenu.linkPageTipNewsroom || this.linkPageContactUs != settingsMoreMenu.linkPageContactUs || this.linkPageAboutUs != settingsMoreMenu.linkPageAboutUs) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields with multiplier 31 in descriptor order. 1231 and 1237 are the values
        // java.lang.Boolean.hashCode gives for true and false, which keeps the hash consistent
        // with equals.
        return (((((((this.links.hashCode() * 31) + (this.linkPageEditors ? 1231 : 1237)) * 31) + (this.linkPageTipNewsroom ? 1231 : 1237)) * 31) + (this.linkPageContactUs ? 1231 : 1237)) * 31) + (this.linkPageAboutUs ? 1231 : 1237);
    }

    public String toString() {
        return "SettingsMoreMenu(links=" + this.links + ", linkPageEditors=" + this.linkPageEditors + ", linkPageTipNewsroom=" + this.linkPageTipNewsroom + ", linkPageContactUs=" + this.linkPageContactUs + ", linkPageAboutUs=" + this.linkPageAboutUs + ')';
    }

    public static final class $serializer implements GeneratedSerializer<SettingsMoreMenu> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the fully qualified class name, with five elements. Passing false
            // to addElement marks each one as not optional, which matches the 31 mask in the
            // constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsMoreMenu", $serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("links", false);
            pluginGeneratedSerialDescriptor.addElement("linkPageEditors", false);
            pluginGeneratedSerialDescriptor.addElement("linkPageTipNewsroom", false);
            pluginGeneratedSerialDescriptor.addElement("linkPageContactUs", false);
            pluginGeneratedSerialDescriptor.addElement("linkPageAboutUs", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor order. The list serializer is reused from
            // $childSerializers, and one BooleanSerializer instance serves all four flags.
            KSerializer kSerializer = SettingsMoreMenu.$childSerializers[0];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{kSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public SettingsMoreMenu deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = SettingsMoreMenu.$childSerializers;
            boolean linkPageEditors = false;
            Object links = null;
            boolean linkPageTipNewsroom = false;
            boolean linkPageContactUs = false;
            boolean linkPageAboutUs = false;
            int seen = 0;
            boolean decoding = true;
            // Loops until decodeElementIndex returns -1, the decoder's end-of-structure signal.
            // Elements may come in any order, and each one sets its own bit in seen.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The value decoded so far is passed as the previous value, so a repeated
                    // links element reaches the list serializer together with the earlier result.
                    links = beginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], links);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    linkPageEditors = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    linkPageTipNewsroom = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    linkPageContactUs = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    linkPageAboutUs = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    // An index outside 0 to 4 has no matching element and stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before the object is built. The constructor then enforces
            // that all five bits were set.
            beginStructure.endStructure(serialDescriptor);
            return new SettingsMoreMenu(seen, (List) links, linkPageEditors, linkPageTipNewsroom, linkPageContactUs, linkPageAboutUs);
        }

        @Override
        public void serialize(Encoder encoder, SettingsMoreMenu value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeSerializableElement(serialDescriptor, 0, SettingsMoreMenu.$childSerializers[0], value.links);
            beginStructure.encodeBooleanElement(serialDescriptor, 1, value.linkPageEditors);
            beginStructure.encodeBooleanElement(serialDescriptor, 2, value.linkPageTipNewsroom);
            beginStructure.encodeBooleanElement(serialDescriptor, 3, value.linkPageContactUs);
            beginStructure.encodeBooleanElement(serialDescriptor, 4, value.linkPageAboutUs);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton, created once in that class's static block.
         */
        public final KSerializer<SettingsMoreMenu> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
