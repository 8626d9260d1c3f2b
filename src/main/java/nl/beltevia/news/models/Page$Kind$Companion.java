package nl.beltevia.news.models;

import imagery.ControlsOverlay;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class Page$Kind$Companion {
    /**
     * Unwraps ControlsOverlay.serializer. The cast throws if it is not a Lazy.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ControlsOverlay.serializer).getValue();
    }
}
