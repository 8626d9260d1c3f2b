/*
 * Returns the serializer held lazily in ComponentType.serializersLazy, creating it on the first
 * call.
 */
package nl.beltevia.news.models;

import kotlin.Lazy;

import nl.beltevia.news.models.ComponentType;

import kotlinx.serialization.KSerializer;

public final class ComponentType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ComponentType.serializersLazy).getValue();
    }
}
