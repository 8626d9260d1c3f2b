/*
 * Configures a JsonBuilder for strict JSON: non-lenient parsing, rejection of unknown keys,
 * acceptance of NaN and Infinity, and polymorphic values written as objects rather than arrays.
 */
package app.network.serialization;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonSettings extends Lambda implements Function1 {

    /**
     * A single shared instance with arity 1, matching the one builder receiver that the Json
     * factory passes in.
     */
    public static final JsonSettings defaultSettings = new JsonSettings(1);

    public JsonSettings(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object builder) {
        JsonBuilder jsonBuilder = (JsonBuilder) builder;
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");

        jsonBuilder.setLenient(false);
        jsonBuilder.setIgnoreUnknownKeys(false);
        jsonBuilder.setAllowSpecialFloatingPointValues(true);
        jsonBuilder.setUseArrayPolymorphism(false);

        return Unit.INSTANCE;
    }
}
