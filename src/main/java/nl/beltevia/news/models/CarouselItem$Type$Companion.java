/*
 * Returns the serializer held by Type.cachedSerializer, read through Lazy, so it is created once
 * and reused.
 */
package nl.beltevia.news.models;

import enums.Type;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class CarouselItem$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Type.cachedSerializer).getValue();
    }
}
