package nl.beltevia.news.models;

import app.imagery.ArticleType;

import Z8.g_2;

import kotlinx.serialization.KSerializer;

public final class Page$Type$Companion {
    /**
     * Unwraps ArticleType.serializer. The cast throws if it is not a g_2.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((g_2) ArticleType.serializer).getValue();
    }
}
