/*
 * Converts a GetVideoRecommendationsResponse to and from a bare list of items: decoding reads the
 * list with the serializer held on the response type and wraps it, and encoding unwraps items and
 * writes them the same way.
 */
package nl.beltevia.news.apis;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.api.GetVideoRecommendationsResponse;

public final class PersonalisationApi$GetVideoRecommendationsResponse$Companion implements KSerializer<GetVideoRecommendationsResponse> {
   public final KSerializer serializer() {
      return GetVideoRecommendationsResponse.Companion;
   }

   @Override
   public final GetVideoRecommendationsResponse deserialize(Decoder decoder) {
      // Whatever the list serializer returns, including an empty list, becomes the items of a new
      // response.
      return new GetVideoRecommendationsResponse((List)GetVideoRecommendationsResponse.serializer.deserialize(decoder));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return GetVideoRecommendationsResponse.descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, GetVideoRecommendationsResponse response) {
      // Only the items list is written, so any other state on the response object is not encoded.
      GetVideoRecommendationsResponse.serializer.serialize(encoder, response.items);
   }
}
