/*
 * Holds four menu visibility flags: home, latest news, TV/radio and search. The nested $serializer
 * decodes the boolean elements in any order, sets one mask bit per element found and passes the
 * mask to the constructor, which requires all four. Encoding always writes all four flags in
 * descriptor order, so none is ever omitted.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SettingsMenuItems {
    public static final Companion Companion = new Companion();
    public final boolean showHome;
    public final boolean showLatestNews;
    public final boolean showSearch;
    public final boolean showTvRadio;

    /**
     * Parameters after seen follow descriptor indices 0 to 3, with mask bits 1, 2, 4 and 8, not
     * the field declaration order above. Example: seen = 7 means showSearch was never read, and 7
     * & 15 = 7, not 15, so construction stops.
     */
    public SettingsMenuItems(int seen, boolean showHome, boolean showLatestNews, boolean showTvRadio, boolean showSearch) {
        // All four flags are required
        if (15 != (seen & 15)) {
            b0_2.l(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.showHome = showHome;
        this.showLatestNews = showLatestNews;
        this.showTvRadio = showTvRadio;
        this.showSearch = showSearch;
    }

    @Override
    public final int hashCode() {
        // Each flag adds 1231 for true or 1237 for false, folded with multiplier 31 in descriptor
        // order; with all four true this gives ((1231 * 31 + 1231) * 31 + 1231) * 31 + 1231 =
        // 37895104.
        return ((((((this.showHome ? 1231 : 1237) * 31) + (this.showLatestNews ? 1231 : 1237)) * 31) + (this.showTvRadio ? 1231 : 1237)) * 31) + (this.showSearch ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsMenuItems)) {
            return false;
        }
        SettingsMenuItems settingsMenuItems = (SettingsMenuItems) other;
        // Compares the flags in the same order hashCode folds them, returning false at the first
        // difference.
        if (this.showHome != settingsMenuItems.showHome || this.showLatestNews != settingsMenuItems.showLatestNews || this.showTvRadio != settingsMenuItems.showTvRadio) {
            return false;
        }
        return this.showSearch == settingsMenuItems.showSearch;
    }

    @Override
    public final String toString() {
        return "SettingsMenuItems(showHome=" + this.showHome + ", showLatestNews=" + this.showLatestNews + ", showTvRadio=" + this.showTvRadio + ", showSearch=" + this.showSearch + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All four elements are flagged false, so none is optional; that is why the
            // constructor checks mask 15 and no flag has a default.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsMenuItems", serializer, 4);
            serialDescriptor.addElement("showHome", false);
            serialDescriptor.addElement("showLatestNews", false);
            serialDescriptor.addElement("showTvRadio", false);
            serialDescriptor.addElement("showSearch", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One shared BooleanSerializer serves all four indices.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final SettingsMenuItems deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // These false starting values never reach an object, since any flag not read leaves
            // its bit clear and the constructor refuses the mask.
            boolean showHome = false;
            boolean showLatestNews = false;
            boolean showTvRadio = false;
            boolean showSearch = false;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    showHome = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    showLatestNews = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    showTvRadio = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Index 3 is the last valid element; any other index apart from -1 throws
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    showSearch = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SettingsMenuItems(seen, showHome, showLatestNews, showTvRadio, showSearch);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SettingsMenuItems) o);
        }

        /**
         * No shouldEncodeElementDefault check is made because no flag is optional, so each call
         * writes indices 0 to 3.
         */
        public final void serialize(Encoder encoder, SettingsMenuItems value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder jsonEncoder = (CompositeEncoder) beginStructure;
            jsonEncoder.encodeBooleanElement(serialDescriptor, 0, value.showHome);
            jsonEncoder.encodeBooleanElement(serialDescriptor, 1, value.showLatestNews);
            jsonEncoder.encodeBooleanElement(serialDescriptor, 2, value.showTvRadio);
            jsonEncoder.encodeBooleanElement(serialDescriptor, 3, value.showSearch);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the one $serializer instance created in its static block, shared by all
            // callers.
            return $serializer.INSTANCE;
        }
    }
}
