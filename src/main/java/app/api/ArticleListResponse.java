/*
 * Wraps a list of ArticleMetadata whose serial form is the bare list, described under a name of
 * its own.
 */
package app.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import nl.beltevia.news.apis.ArticleApi$GetArticleListResponse$Companion;
import nl.beltevia.news.models.ArticleMetadata;

@Serializable(with = ArticleApi$GetArticleListResponse$Companion.class)
public final class ArticleListResponse {
    public static final ArticleApi$GetArticleListResponse$Companion Companion = new ArticleApi$GetArticleListResponse$Companion();
    public static final SerialDescriptor descriptor;
    public static final KSerializer serializer;
    public final List articles;

    /**
     * checkNotNullParameter rejects a null list, and the reference is stored as given.
     */
    public ArticleListResponse(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.articles = value;
    }

    static {
        KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(ArticleMetadata.Companion.serializer());
        serializer = listSerializer;
        // Gives the type the serial name GetArticleListResponse while describing the same
        // structure as the list of ArticleMetadata.
        descriptor = SerialDescriptorsKt.SerialDescriptor("GetArticleListResponse", listSerializer.getDescriptor());
    }
}
