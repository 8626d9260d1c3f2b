package nl.beltevia.news.models;

import imagery.LinkType;

import lazy.LazyValue;

import kotlinx.serialization.KSerializer;

/**
 * Returns the LinkType serializer held in LinkType.serializerLazy.
 */
public final class ImageLink$LinkType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((LazyValue) LinkType.serializerLazy).getValue();
    }
}
