/*
 * Returns the KSerializer held lazily by TypeSerializerHolder, created on first use and reused
 * afterwards.
 */
package nl.beltevia.news.models;

import kotlin.Lazy;

import types.TypeSerializerHolder;

import kotlinx.serialization.KSerializer;

public final class LinkCheckboxFormField$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) TypeSerializerHolder.lazySerializer).getValue();
    }
}
