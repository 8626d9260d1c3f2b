package app.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stand-in for the kotlinx.serialization.internal helpers that generated serializers call,
 * under the name app.serialization.PluginHelpersKt (PluginExceptionsKt,
 * PluginHelperInterfacesKt, PluginGeneratedSerialDescriptorKt). The empty arrays are all
 * PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY.
 */
public final class PluginHelpersKt {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] EMPTY_SERIALIZERS = EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] NO_SERIALIZERS = EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] emptySerializers = EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] typeParamsSerializers = EMPTY_SERIALIZER_ARRAY;

    private PluginHelpersKt() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static int hashCodeImpl(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParams);
    }
}
