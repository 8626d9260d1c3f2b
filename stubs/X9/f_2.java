package X9;

import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/** Stand-in for kotlinx.serialization's EmptySerializersModule under the shrunk name X9.f_2 (field a). */
public final class f_2 {
    public static final SerializersModule a = SerializersModuleKt.getEmptySerializersModule();

    private f_2() {
    }
}
