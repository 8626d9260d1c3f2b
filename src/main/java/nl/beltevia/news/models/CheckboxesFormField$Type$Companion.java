/*
 * Returns the type serializer held by serializersLazy, creating it only on the first call.
 */
package nl.beltevia.news.models;

import kotlin.Lazy;

import app.imagery.CheckboxesFormFieldTypeSerializers;

import kotlinx.serialization.KSerializer;

public final class CheckboxesFormField$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) CheckboxesFormFieldTypeSerializers.serializersLazy).getValue();
    }
}
