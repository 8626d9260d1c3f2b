/*
 * Returns the Type serializer by reading Highlight2.serializerLazy's value and casting it to
 * KSerializer.
 */
package nl.beltevia.news.models;

import imagery.Highlight2;

import lazy.Lazy;

import kotlinx.serialization.KSerializer;

public final class Weather$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer)((Lazy) Highlight2.serializerLazy).getValue();
    }
}
