/*
 * Returns the serializer held in HomeViewState.serializerLazy, computing it on first request and
 * reusing it afterwards.
 */
package nl.beltevia.news.models;

import imagery.HomeViewState;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class MultipleChoiceFormField$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) HomeViewState.serializerLazy).getValue();
    }
}
