/*
 * Singleton Json builder block for tolerant decoding: lenient parsing, unknown keys ignored, unfit
 * values coerced to defaults and alternative names honoured. Output is compact, and NaN and
 * Infinity are not allowed.
 */
package converter;

import kotlin.Unit;

import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.internal.Lambda;
import lang2.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class JsonDefaultsConfigurator extends Lambda implements Function1 {
   public static final JsonDefaultsConfigurator INSTANCE = new JsonDefaultsConfigurator(1);

   @Override
   public final Object invoke(Object p1) {
      JsonBuilder b = (JsonBuilder) p1;
      Intrinsics.checkNotNullParameter(b, "$this$Json");
      b.setLenient(true);
      b.setIgnoreUnknownKeys(true);
      b.setCoerceInputValues(true);
      b.setUseAlternativeNames(true);
      b.setPrettyPrint(false);
      b.setAllowSpecialFloatingPointValues(false);
      return Unit.INSTANCE;
   }

   public JsonDefaultsConfigurator(int arity) {
      super(arity);
   }
}
