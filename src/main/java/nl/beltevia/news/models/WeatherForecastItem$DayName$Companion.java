/*
 * Returns the PlaybackControls serializer held lazily in PlaybackControls.serializerDelegate; Lazy
 * computes it once and caches it.
 */
package nl.beltevia.news.models;

import app.imagery.PlaybackControls;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class WeatherForecastItem$DayName$Companion {
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)PlaybackControls.serializerDelegate).getValue();
   }
}
