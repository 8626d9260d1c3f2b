/*
 * Returns the serializer held in Devices.lazySerializer, read through kotlin.Lazy so it is created
 * on first request.
 */
package nl.beltevia.news.models;

import kotlin.Lazy;
import app.imagery.Devices;

import kotlinx.serialization.KSerializer;

public final class SettingsFooterColumn$Devices$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Devices.lazySerializer).getValue();
    }
}
