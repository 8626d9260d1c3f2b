package U9;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stand-in for the kotlinx.serialization.internal helpers that generated serializers call,
 * merged under the shrunk name U9.b0_2 (PluginHelperInterfacesKt, PluginExceptionsKt, EnumsKt).
 */
public final class b0_2 {
    /** PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private b0_2() {
    }

    /** PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor) */
    public static void l(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** EnumsKt.createAnnotatedEnumSerializer without class annotations. */
    public static KSerializer e(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, entryAnnotations, null);
    }
}
