package U9;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stand-in for kotlinx.serialization.internal.BooleanSerializer.INSTANCE under the shrunk name
 * U9.g_2 (the static field a only).
 */
public final class g_2 {
    public static final KSerializer<Boolean> a = BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE);

    private g_2() {
    }
}
