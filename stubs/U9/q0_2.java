package U9;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stand-in for kotlinx.serialization.internal.StringSerializer.INSTANCE under the shrunk name
 * U9.q0_2 (the static field a only).
 */
public final class q0_2 {
    public static final KSerializer<String> a = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private q0_2() {
    }
}
