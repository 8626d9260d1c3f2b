/*
 * Converts a GetPageRecommendationsResponse to and from a bare list of items: decoding reads the
 * list with the serializer held on the response type and wraps it, and encoding unwraps items and
 * writes them the same way.
 */
package nl.beltevia.news.apis;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.api.GetPageRecommendationsResponse;

public final class PersonalisationApi$GetPageRecommendationsResponse$Companion implements KSerializer<GetPageRecommendationsResponse> {
   public final KSerializer serializer() {
      return GetPageRecommendationsResponse.Companion;
   }

   @Override
   public final GetPageRecommendationsResponse deserialize(Decoder decoder) {
      // Whatever the list serializer returns, including an empty list, becomes the items of a new
      // response.
      return new GetPageRecommendationsResponse((List)GetPageRecommendationsResponse.serializer.deserialize(decoder));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return GetPageRecommendationsResponse.descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, GetPageRecommendationsResponse response) {
      // Only the items list is written, so any other state on the response object is not encoded.
      GetPageRecommendationsResponse.serializer.serialize(encoder, response.items);
   }
}
