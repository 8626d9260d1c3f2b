package nl.beltevia.news.models;

import imagery.ControlsOverlay;

import Z8.g_2;

import kotlinx.serialization.KSerializer;

public final class Page$Kind$Companion {
    /**
     * Unwraps ControlsOverlay.serializer. The cast throws if it is not a g_2.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((g_2) ControlsOverlay.serializer).getValue();
    }
}
