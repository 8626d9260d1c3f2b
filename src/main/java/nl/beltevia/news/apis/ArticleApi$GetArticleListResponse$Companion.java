/*
 * Converts an ArticleListResponse to and from a bare list, so the wrapper adds nothing to the
 * encoded form: both directions go through the list serializer held on the response type, and the
 * descriptor comes from that type too.
 */
package nl.beltevia.news.apis;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.api.ArticleListResponse;

public final class ArticleApi$GetArticleListResponse$Companion implements KSerializer<ArticleListResponse> {
   /**
    * Returns the companion object stored on the response type, not this instance.
    */
   public final KSerializer serializer() {
      return ArticleListResponse.Companion;
   }

   @Override
   public final ArticleListResponse deserialize(Decoder decoder) {
      return new ArticleListResponse((List)ArticleListResponse.serializer.deserialize(decoder));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return ArticleListResponse.descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, ArticleListResponse response) {
      ArticleListResponse.serializer.serialize(encoder, response.articles);
   }
}
