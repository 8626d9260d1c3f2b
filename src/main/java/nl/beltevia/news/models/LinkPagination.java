/*
 * Wraps a list of HALLink page links for kotlinx.serialization. The single element, pageLinks, is
 * required when decoding. deserialize sets mask bit 1 only if it read the list, and the mask
 * constructor throws otherwise, even though a no-argument constructor builds an empty value in
 * code. serialize writes the list on every call.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class LinkPagination {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 reads and writes pageLinks as a list of HALLink.
     */
    public static final KSerializer[] serializers = new KSerializer[]{
            new ArrayListSerializer(HALLink.$serializer.INSTANCE)
    };
    public final List pageLinks;

    /**
     * seen holds bit 1 when pageLinks was decoded; with 0 the element was absent and the
     * constructor throws.
     */
    public LinkPagination(int seen, List pageLinks) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.pageLinks = pageLinks;
    }

    /**
     * Starts with Kotlin's shared empty list, so equals, hashCode and toString work on a value
     * built in code.
     */
    public LinkPagination() {
        this.pageLinks = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkPagination)) {
            return false;
        }
        LinkPagination other = (LinkPagination) obj;
        if (!Intrinsics.areEqual(this.pageLinks, other.pageLinks)) {
            return false;
        }
        return true;
    }

    /**
     * Delegates to the list's hashCode, so paginations with equal lists hash alike, matching
     * equals.
     */
    @Override
    public final int hashCode() {
        return this.pageLinks.hashCode();
    }

    @Override
    public final String toString() {
        return "LinkPagination(pageLinks=" + this.pageLinks + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // INSTANCE is assigned first because the descriptor constructor takes it.
            INSTANCE = new $serializer();
            $serializer ser = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGenDesc = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.LinkPagination", ser, 1);
            // false marks pageLinks required, so input without it fails decoding instead of
            // falling back to an empty list.
            pluginGenDesc.addElement("pageLinks", false);
            descriptor = pluginGenDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LinkPagination.serializers[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (LinkPagination) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final LinkPagination deserialize(Decoder decoder) {
            var desc = descriptor;
            var compDec = decoder.beginStructure(desc);
            var serArr = LinkPagination.serializers;
            Object objPageLinks = null;
            int flag = 1;
            // Mask of seen elements, which becomes 1 once pageLinks is read and is passed to the
            // constructor.
            var obj2 = 0;

            while (flag != 0) {
                int idx = compDec.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        flag = 0;
                        // Clears flag; the break exits only the switch, and the loop test then
                        // ends the loop.
                        break;
                    case 0:
                        // A repeated pageLinks element replaces the earlier list, passed in as the
                        // previous value.
                        objPageLinks = (List) compDec.decodeSerializableElement(desc, 0, serArr[0], (Object) objPageLinks);
                        obj2 = 1;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            compDec.endStructure(desc);
            return new LinkPagination(obj2, (List)objPageLinks);
        }

        /**
         * Writes pageLinks unconditionally, an empty list included, then closes the structure.
         */
        public final void serialize(Encoder encoder, LinkPagination link) {
            var desc = descriptor;
            var compEnc = encoder.beginStructure(desc);
            var ser = LinkPagination.serializers[0];
            var links = link.pageLinks;

            // Assumes the composite encoder is a CompositeEncoder; any other encoder fails
            // this cast.
            var str = (CompositeEncoder) compEnc;
            str.encodeSerializableElement(desc, 0, ser, links);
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
