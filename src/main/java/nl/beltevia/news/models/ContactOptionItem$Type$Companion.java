/*
 * Returns the ContactOptionItemType serializer from its Lazy holder, which creates it on first
 * request and then reuses it.
 */
package nl.beltevia.news.models;

import app.imagery.ContactOptionItemType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ContactOptionItem$Type$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ContactOptionItemType.lazySerializer).getValue();
    }
}
