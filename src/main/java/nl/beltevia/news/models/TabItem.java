/*
 * Holds one tab item made of a required name, an optional id and an optional list of
 * ComponentReference, and converts it through the nested $serializer. The static block's
 * addElement order fixes indices 0, 1 and 2 as name, id and content. deserialize fills locals and
 * a presence mask, and the masked constructor rejects a mask without name and nulls unread
 * optionals. serialize always writes name, and writes id and content only when defaults are
 * requested or the value is non-null.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


@Serializable
public final class TabItem {

    public static final Companion Companion = new Companion();

    /**
     * Only position 2, for content, is filled; name and id use StringSerializer.INSTANCE directly.
     */
    public static final KSerializer[] serializers = {
            null, null, new ArrayListSerializer(ComponentReference.$serializer.INSTANCE)
    };
    /**
     * Optional element 2; null when unread or when the direct constructor received null.
     */
    public final List<ComponentReference> content;

    public final String id;

    /**
     * Required element 0, read with decodeStringElement; hashCode calls name.hashCode() with no
     * null check.
     */
    public final String name;

    /**
     * Mask bits are 1 for name, 2 for id and 4 for content. Here the parameters follow element
     * order.
     */
    public TabItem(int seen, String name, String id, List content) {
        // "name" is required
        if (1 != (seen & 1)) {
            // For seen = 6, where only id and content were read, 6 & 1 is 0 and construction
            // fails. seen = 1 passes with id and content left null.
            b0_2.l(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throw null runs only if b0_2.l returns, so a missing name never produces an object.
            throw null;
        }
        this.name = name;
        if ((seen & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TabItem(name=");
        sb.append(this.name);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", content=");
        return sb.append(this.content).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) obj;
        // Compares name, id and content through n9.i_2.a; only another TabItem can be equal.
        return n9.i_2.a(this.name, tabItem.name) && n9.i_2.a(this.id, tabItem.id) && n9.i_2.a(this.content, tabItem.content);
    }

    /**
     * Stores id and content as given, with no mask, so a null here looks the same as an element
     * absent after decoding.
     */
    public TabItem(String name, String id, ArrayList content) {
        n9.i_2.e(name, "name");
        this.name = name;
        this.id = id;
        this.content = content;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.TabItem", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = TabItem.serializers[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, Zb.i_2.v(stringSerializer), Zb.i_2.v(kSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Uses a different loop shape from the group serializers: each branch fetches the next
         * index itself. Unread optionals are nulled later by the constructor.
         */
        @Override
        public final TabItem deserialize(Decoder decoder) {
            n9.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArray = TabItem.serializers;
            // The first index is fetched before the loop. An immediate -1 therefore leaves i at 0,
            // and construction fails on the missing name.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            String str = null;
            boolean reading = true;
            String name = null;
            List list = null;
            int i = 0;
            while (reading) {
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // decodeStringElement yields a non-null string, unlike the nullable id decode
                    // below.
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    index = compositeDecoder.decodeElementIndex(serialDescriptor);
                } else if (index == 1) {
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    index = compositeDecoder.decodeElementIndex(serialDescriptor);
                } else {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 throws kotlinx.serialization.UnknownFieldException with that index.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    // The prior list is passed in, so a repeated content element decodes with it
                    // while bit 4 stays set.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, serializerArray[2], list);
                    i |= 4;
                    index = compositeDecoder.decodeElementIndex(serialDescriptor);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TabItem(i, name, str, list);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TabItem) obj);
        }

        public final void serialize(Encoder encoder, TabItem tabItem) {
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(tabItem, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) compositeEncoder;
            // name is written first and always, as required element 0.
            compositeEncoderImpl.encodeStringElement(serialDescriptor, 0, tabItem.name);
            // id and content are written only when shouldEncodeElementDefault returns true or the
            // value is non-null; a skipped element decodes back to null.
            boolean writeId = compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 1);
            String str = tabItem.id;
            if (writeId || str != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
            }
            boolean writeContent = compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 2);
            List list = tabItem.content;
            if (writeContent || list != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 2, TabItem.serializers[2], list);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Folds name, id and content with multiplier 31, and null optionals add 0. With name hash h
     * and both optionals null, the result is (31h + 0) * 31 + 0 = 961h.
     */
    public final int hashCode() {
        int iHashCode = (this.name.hashCode() * 31 + (this.id == null ? 0 : this.id.hashCode())) * 31;
        List list = this.content;
        return iHashCode + (list != null ? list.hashCode() : 0);
    }
}
