/*
 * Returns the PlayIconLocation serializer, fetched from the lazily initialized serializerLazy
 * holder on each call.
 */
package nl.beltevia.news.models;

import app.imagery.PlayIconLocation;

import kotlinx.serialization.KSerializer;

public final class SettingsVideo$PlayIconLocation$Companion {
    public final KSerializer<PlayIconLocation> serializer() {
        return (KSerializer) PlayIconLocation.serializerLazy.getValue();
    }
}
