/*
 * Wraps one optional LoadMoreAllOfLinks value, read from the "_links" element, with value-based
 * equals, hashCode and toString. The nested $serializer uses a one-element descriptor. It turns
 * the presence of that element into mask bit 1 for the constructor. On output it writes the value
 * only when it is non-null or the format asks for defaults. Companion.serializer() returns that
 * single serializer instance.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class PaginatedComponentAllOfPagination {
   public static final Companion Companion = new Companion();
   /**
    * Null when "_links" was missing or was given as null.
    */
   public final LoadMoreAllOfLinks links;

   // seenFields is a bit mask of the elements present in the decoded input
   public PaginatedComponentAllOfPagination(int seenFields, LoadMoreAllOfLinks links) {
      // Bit 1 marks "_links" as present. With mask 0 the field is null whatever value was passed.
      if ((seenFields & 1) == 0) {
         this.links = null;
      } else {
         this.links = links;
      }

   }

   /**
    * Equality depends only on links, compared with Intrinsics.areEqual, so two instances with null
    * links are equal.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PaginatedComponentAllOfPagination)) {
         return false;
      } else {
         PaginatedComponentAllOfPagination pagination = (PaginatedComponentAllOfPagination)o;
         return Intrinsics.areEqual(this.links, pagination.links);
      }
   }

   /**
    * The hash is links' own hash, or 0 when links is null, which keeps it consistent with equals.
    */
   @Override
   public final int hashCode() {
      LoadMoreAllOfLinks links = this.links;
      int result;
      if (links == null) {
         result = 0;
      } else {
         result = links.hashCode();
      }

      return result;
   }

   /**
    * Prints "links=null" when the element was absent.
    */
   @Override
   public final String toString() {
      LoadMoreAllOfLinks links = this.links;
      return "PaginatedComponentAllOfPagination(links=" + links + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PaginatedComponentAllOfPagination.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // A single optional element named "_links" at index 0.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PaginatedComponentAllOfPagination", serializer, 1);
         pluginDescriptor.addElement("_links", true);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final PaginatedComponentAllOfPagination deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         LoadMoreAllOfLinks links = null;

         // Reads until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE).
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               links = (LoadMoreAllOfLinks)input.decodeNullableSerializableElement(descriptor, 0, LoadMoreAllOfLinks.$serializer.INSTANCE, links);
               // With one element the mask can only be 0 or 1, so setting it to 1 records
               // presence. A repeated "_links" is decoded again over the previous value.
               seenFields = 1;
               break;
            // Any index other than 0 or -1 throws UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new PaginatedComponentAllOfPagination(seenFields, links);
      }

      /**
       * links is written when it is non-null or when shouldEncodeElementDefault asks for it;
       * otherwise the structure is written with no elements.
       */
      public final void serialize(Encoder encoder, PaginatedComponentAllOfPagination value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         boolean encodeLinks = output.shouldEncodeElementDefault(descriptor, 0);
         LoadMoreAllOfLinks links = value.links;
         if (encodeLinks || links != null) {
            output.encodeNullableSerializableElement(descriptor, 0, LoadMoreAllOfLinks.$serializer.INSTANCE, links);
         }

         output.endStructure(descriptor);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return b0_2.b;
      }

      /**
       * A single nullable serializer, matching the optional "_links" element.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(LoadMoreAllOfLinks.$serializer.INSTANCE)};
         return serializers;
      }

      /**
       * Casts to PaginatedComponentAllOfPagination, so any other value throws ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (PaginatedComponentAllOfPagination)value);
      }
   }
}
