/*
 * Returns LinkType's serializer from LinkType.serializerLazy, which is created on first call and
 * then reused.
 */
package nl.beltevia.news.models;

import imagery.LinkType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class ImageLink$LinkType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LinkType.serializerLazy).getValue();
    }
}
