/*
 * Returns IconCode's serializer by reading the lazily created value cached on IconCode itself.
 */
package nl.beltevia.news.models;

import app.imagery.IconCode;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class WeatherSummary$IconCode$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) IconCode.$cachedSerializer$delegate).getValue();
    }
}
