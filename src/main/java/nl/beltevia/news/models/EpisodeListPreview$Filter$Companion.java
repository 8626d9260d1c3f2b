/*
 * Supplies the EpisodeFilter serializer held in a kotlin Lazy, computed on the first call and then
 * reused.
 */
package nl.beltevia.news.models;

import app.imagery.EpisodeFilter;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class EpisodeListPreview$Filter$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) EpisodeFilter.serializerLazy).getValue();
    }
}
