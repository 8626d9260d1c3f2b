/*
 * Returns the ContactLinkType serializer held in a Kotlin Lazy, built on first request and reused
 * afterwards.
 */
package nl.beltevia.news.models;

import kotlin.Lazy;
import app.imagery.ContactLinkType;

import kotlinx.serialization.KSerializer;

public final class SettingsGeneral$ContactLinkType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ContactLinkType.cachedSerializer).getValue();
    }
}
