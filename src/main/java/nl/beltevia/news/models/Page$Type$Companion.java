package nl.beltevia.news.models;

import app.imagery.ArticleType;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class Page$Type$Companion {
    /**
     * Unwraps ArticleType.serializer. The cast throws if it is not a Lazy.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ArticleType.serializer).getValue();
    }
}
