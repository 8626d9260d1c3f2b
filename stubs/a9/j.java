package a9;

import dagger.internal.Preconditions;
import io.ktor.serialization.kotlinx.SerializerLookupKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Stand-in for library helpers merged under the shrunk name a9.j: CollectionsKt.throwIndexOverflow
 * and listOf (Kotlin stdlib), dagger.internal.Preconditions.checkNotNullFromProvides and ktor's
 * SerializerLookupKt.guessSerializer.
 */
public final class j {
    private j() {
    }

    /** CollectionsKt.throwIndexOverflow */
    public static void H() {
        CollectionsKt.throwIndexOverflow();
    }

    /** Preconditions.checkNotNullFromProvides */
    public static Object f(Object reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    /** SerializerLookupKt.guessSerializer(value, module) */
    public static KSerializer d(Object value, SerializersModule module) {
        return SerializerLookupKt.guessSerializer(value, module);
    }

    /** CollectionsKt.listOf(element) */
    public static List x(Object element) {
        return CollectionsKt.listOf(element);
    }
}
