/*
 * Models a titled audio node that may hold a list of child nodes, forming a tree, and converts it
 * with kotlinx.serialization. Deserialize reads elements by index, sets bit (1 << index) for each
 * one read and passes the mask to the constructor. The constructor requires id and title and sets
 * imageUrl, audioUrl and items to null when their bits are clear. Serialize always writes id and
 * title, and writes the three optional elements only when they are non-null or the encoder asks
 * for defaults. The items element uses a list serializer built around this same $serializer, so
 * both directions recurse into child nodes.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import lang2.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class AudioNode {

    public static final Companion Companion = new Companion();

    public final String id;

    public final String title;

    public final String imageUrl;

    public final String audioUrl;

    public final List items;

    public AudioNode(int seen, String id, String title, String imageUrl, String audioUrl, List items) {
        // Mask 3 covers bits 1 (id) and 2 (title). For example, seen = 7 passes with imageUrl
        // present, while seen = 5 fails because title's bit is clear.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Unreachable once the call above throws. It ends this path so the final fields are
            // never assigned on it.
            throw null;
        }
        // id and title are stored without a bit test since the check above guarantees both were
        // read.
        this.id = id;
        this.title = title;
        if ((seen & 4) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((seen & 8) == 0) {
            this.audioUrl = null;
        } else {
            this.audioUrl = audioUrl;
        }
        if ((seen & 16) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }

    /**
     * The same 31-based combination over the five fields. Hashing items hashes every child node,
     * so the cost grows with the size of the tree.
     */
    @Override
    public final int hashCode() {
        int value = ((id.hashCode() * 31 + title.hashCode()) * 31);
        int hash = imageUrl == null ? 0 : imageUrl.hashCode();
        value = (value + hash) * 31;
        hash = audioUrl == null ? 0 : audioUrl.hashCode();
        value = (value + hash) * 31;
        hash = items != null ? items.hashCode() : 0;
        return value + hash;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("AudioNode(id=").append(id).append(", title=").append(title).append(", imageUrl=").append(imageUrl).append(", audioUrl=").append(audioUrl).append(", items=");
        return append.append(items).append(")").toString();
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. Comparing items walks
     * the child nodes through their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioNode)) {
            return false;
        }
        AudioNode otherNode = (AudioNode) other;
        if (!Intrinsics.areEqual(id, otherNode.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, otherNode.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, otherNode.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(audioUrl, otherNode.audioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, otherNode.items)) {
            return false;
        }
        return true;
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 0 and 1 use the plain string serializer because they are required. Index 4
            // is a nullable list whose elements reuse $serializer.INSTANCE, the recursion that
            // lets items nest.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer($serializer.INSTANCE))};
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AudioNode) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AudioNode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            String id = null;
            String title = null;
            String imageUrl = null;
            String audioUrl = null;
            List items = null;

            int seen = 0;
            boolean decoding = true;

            while (decoding) {
                int index = decoder1.decodeElementIndex(descriptor);

                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = decoder1.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = decoder1.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The nullable wrapper is passed to decodeSerializableElement, so a null
                        // in the input yields a null field with the bit still set.
                        imageUrl = (String) decoder1.decodeSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), imageUrl);
                        seen |= 4;
                        break;
                    case 3:
                        audioUrl = (String) decoder1.decodeSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), audioUrl);
                        seen |= 8;
                        break;
                    case 4:
                        // A new list serializer is built for each items element, and decoding it
                        // re-enters deserialize once per child node.
                        items = (List) decoder1.decodeSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(new ArrayListSerializer($serializer.INSTANCE)), items);
                        seen |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            decoder1.endStructure(descriptor);
            // A node with only id and title gives seen = 3, which leaves imageUrl, audioUrl and
            // items null.
            return new AudioNode(seen, id, title, imageUrl, audioUrl, items);
        }

        public final void serialize(Encoder encoder, AudioNode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            AudioNode this$0 = value;
            // beginStructure must return a CompositeEncoder, or this cast throws
            // ClassCastException.
            CompositeEncoder encoderImpl = (CompositeEncoder) encoder1;
            encoderImpl.encodeStringElement(descriptor, 0, this$0.id);
            encoderImpl.encodeStringElement(descriptor, 1, this$0.title);
            boolean defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 2);
            // As in the decoder, optional elements go through the nullable-wrapped serializer, and
            // a null value is skipped unless defaults are requested.
            if (defaultTest || this$0.imageUrl != null) {
                encoder1.encodeSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), this$0.imageUrl);
            }
            defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 3);
            if (defaultTest || this$0.audioUrl != null) {
                encoder1.encodeSerializableElement(descriptor, 3, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), this$0.audioUrl);
            }
            defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 4);
            if (defaultTest || this$0.items != null) {
                // Each child in items is written through this same serializer, so a deep tree
                // produces equally deep nested encoding calls.
                encoder1.encodeSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(new ArrayListSerializer($serializer.INSTANCE)), this$0.items);
            }
            encoder1.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serialDescriptor = new $serializer();
            INSTANCE = serialDescriptor;
            // Five elements in index order. The two marked false are the required id and title,
            // matching the constructor's mask 3.
            PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.AudioNode", serialDescriptor, 5);
            serializer.addElement("id", false);
            serializer.addElement("title", false);
            serializer.addElement("imageUrl", true);
            serializer.addElement("audioUrl", true);
            serializer.addElement("items", true);
            descriptor = (SerialDescriptor) serializer;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
