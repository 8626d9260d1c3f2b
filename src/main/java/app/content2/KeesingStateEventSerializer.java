/*
 * Converts KeesingStateEvent to and from a kotlinx.serialization format as three required
 * elements: height and width as doubles, and isFullScreen as a boolean. deserialize collects them
 * in any order into local primitives and tracks which arrived in a three-bit mask. It then passes
 * the mask and the values to the KeesingStateEvent constructor. serialize writes all three in
 * index order. KeesingEmbedEventSerializer uses INSTANCE for its nullable state element.
 */
package app.content2;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lang2.Intrinsics;

public final class KeesingStateEventSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final KeesingStateEventSerializer INSTANCE = new KeesingStateEventSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.resources.KeesingStateEvent", INSTANCE, 3);
        // Indexes follow insertion order: 0 is height, 1 is width, 2 is isFullScreen. The branches
        // in deserialize and the writes in serialize depend on this numbering.
        pluginGeneratedSerialDescriptor.addElement("height", false);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("isFullScreen", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The primitives start at 0.0 and false. For any absent element, that initial value
        // reaches the constructor together with a mask whose bit for that element is clear.
        boolean z = false;
        double d = 0.0d;
        double d2 = 0.0d;
        int i = 0;
        boolean z2 = true;
        while (z2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                d = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 0);
                // Each element sets its own bit, 1, 2 and 4, so all three present gives 7.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                d2 = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 1);
                i |= 2;
            } else {
                if (decodeElementIndex != 2) {
                    // Any other index aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                z = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                i |= 4;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only height 300.0 and isFullScreen true gives i = 5, d = 300.0, d2 =
        // 0.0 and z = true.
        return new KeesingStateEvent(i, d, d2, z);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeesingStateEvent keesingStateEvent = (KeesingStateEvent) obj;
        Intrinsics.checkNotNullParameter(keesingStateEvent, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CompositeEncoder compositeEncoderImpl = beginStructure;
        // Values are read straight from the event and written unconditionally, in descriptor
        // order.
        compositeEncoderImpl.encodeDoubleElement(pluginGeneratedSerialDescriptor, 0, keesingStateEvent.height);
        compositeEncoderImpl.encodeDoubleElement(pluginGeneratedSerialDescriptor, 1, keesingStateEvent.width);
        compositeEncoderImpl.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, keesingStateEvent.isFullScreen);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order: double, double, boolean.
        return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
