/*
 * Converts a PodcastsGetResponse to and from a bare list: decoding wraps the list read by the
 * response type's list serializer, and encoding writes items with that same serializer.
 */
package nl.beltevia.news.apis;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.api.PodcastsGetResponse;

public final class PodcastsApi$PodcastsGetResponse$Companion implements KSerializer<PodcastsGetResponse> {
   public final KSerializer serializer() {
      return PodcastsGetResponse.Companion;
   }

   @Override
   public final PodcastsGetResponse deserialize(Decoder decoder) {
      // The decoded list is passed straight to the constructor; an empty list gives an empty
      // response.
      return new PodcastsGetResponse((List)PodcastsGetResponse.serializer.deserialize(decoder));
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return PodcastsGetResponse.descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, PodcastsGetResponse response) {
      PodcastsGetResponse.serializer.serialize(encoder, response.items);
   }
}
