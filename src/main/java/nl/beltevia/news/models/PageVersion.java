/*
 * Holds an optional language and an optional links object, each null when absent from decoded
 * input, with value-based equals, hashCode and toString. The nested $serializer describes two
 * elements, language and "_links". deserialize reads elements until the decoder signals the end
 * and records presence as bits (language 1, links 2) for the constructor. serialize writes each
 * field only when it is non-null or the format asks for defaults. Companion.serializer() hands out
 * the single serializer instance.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PageVersion {
   public static final Companion Companion = new Companion();
   public final String language;
   /**
    * Carried on the wire under the element name "_links".
    */
   public final HALLink links;

   // seenFields is a bit mask of the elements present in the decoded input
   public PageVersion(int seenFields, String language, HALLink links) {
      // Neither element is required, so there is no mask check. A mask of 0, from an empty object,
      // leaves both fields null, and a cleared bit discards whatever value was passed.
      if ((seenFields & 1) == 0) {
         this.language = null;
      } else {
         this.language = language;
      }

      if ((seenFields & 2) == 0) {
         this.links = null;
      } else {
         this.links = links;
      }

   }

   /**
    * Two instances are equal when both fields match under Intrinsics.areEqual, where two nulls
    * count as equal.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PageVersion)) {
         return false;
      } else {
         PageVersion version = (PageVersion)o;
         if (!Intrinsics.areEqual(this.language, version.language)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.links, version.links);
         }
      }
   }

   /**
    * Computes language hash * 31 + links hash, with null counting as 0. Example: language "a"
    * (hash 97) and links null gives 97 * 31 = 3007; both null gives 0.
    */
   @Override
   public final int hashCode() {
      int linksHash = 0;
      String language = this.language;
      int result;
      if (language == null) {
         result = 0;
      } else {
         result = language.hashCode();
      }

      result *= 31;
      HALLink links = this.links;
      if (links != null) {
         linksHash = links.hashCode();
      }

      return result + linksHash;
   }

   /**
    * Prints null for an absent field, the same as for an explicit null.
    */
   @Override
   public final String toString() {
      String language = this.language;
      HALLink links = this.links;
      return "PageVersion(language=" + language + ", links=" + links + ")";
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return PageVersion.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The element count 2 and this element order set the indices 0 and 1 used in deserialize
         // and serialize. Both elements are marked optional.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PageVersion", serializer, 2);
         pluginDescriptor.addElement("language", true);
         pluginDescriptor.addElement("_links", true);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      @Override
      public final PageVersion deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seenFields = 0;
         String language = null;
         HALLink links = null;

         // The loop ends when decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). A
         // repeated element is decoded again over the previous value.
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               language = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, language);
               seenFields |= 1;
               break;
            case 1:
               links = (HALLink)input.decodeNullableSerializableElement(descriptor, 1, HALLink.$serializer.INSTANCE, links);
               seenFields |= 2;
               break;
            // An unexpected index throws instead of being skipped.
            default:
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         return new PageVersion(seenFields, language, links);
      }

      /**
       * Each field is written only when shouldEncodeElementDefault says so or the value is
       * non-null. Object {} is therefore written back as {} unless the format encodes defaults.
       */
      public final void serialize(Encoder encoder, PageVersion value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         boolean encodeLanguage = output.shouldEncodeElementDefault(descriptor, 0);
         String language = value.language;
         if (encodeLanguage || language != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, language);
         }

         boolean encodeLinks = output.shouldEncodeElementDefault(descriptor, 1);
         HALLink links = value.links;
         if (encodeLinks || links != null) {
            output.encodeNullableSerializableElement(descriptor, 1, HALLink.$serializer.INSTANCE, links);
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
       * Wraps both serializers as nullable, in descriptor order, to match the optional elements.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HALLink.$serializer.INSTANCE)};
         return serializers;
      }

      /**
       * Casts to PageVersion, so any other value throws ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (PageVersion)value);
      }
   }
}
