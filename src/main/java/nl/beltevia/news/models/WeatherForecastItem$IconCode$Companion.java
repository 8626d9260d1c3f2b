/*
 * Returns the IconCode serializer from the Lazy in IconCode.serializerDelegate, which is computed
 * on first use.
 */
package nl.beltevia.news.models;

import app.imagery.IconCode;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class WeatherForecastItem$IconCode$Companion {
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)IconCode.serializerDelegate).getValue();
   }
}
