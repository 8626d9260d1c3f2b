/*
 * Holds an immutable Soundcloud embed item with nine properties and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding collects
 * element values by index, marks each index read as a bit in seenFields and calls the bitmask
 * constructor, which enforces the two required elements and nulls every absent optional one.
 * Encoding writes elements in index order and drops optional ones that are null unless the format
 * asks for defaults. The serializers array, descriptor order and seenFields bits share one
 * numbering, while the constructor takes its values in a different fixed order that deserialize
 * follows.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;



import lang2.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Soundcloud extends SocialEmbed {
   public static final Companion Companion = new Companion();
   /**
    * Per-element serializers indexed like the descriptor: 2 for type, 3 for the alternate
    * ContentItem2 list, 4 for subjects and 6 for targetedBy, both string lists. Null slots are
    * elements whose serializer is named directly in the $serializer methods.
    */
   public static final KSerializer[] serializers;
   public final String url;
   public final String id;
   public final ComponentType type;
   public final List alternate;
   public final List subjects;
   public final Boolean showAnyway;
   public final List targetedBy;
   public final Integer requiresConsentFrom;
   public final String trackId;

   static {
      StringSerializer stringSerializer;
      // The assignment inside the array literal lets the subjects and targetedBy list serializers
      // share one StringSerializer reference.
      serializers = new KSerializer[]{null, null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()),
            new ArrayListSerializer(stringSerializer = StringSerializer.INSTANCE), null, new ArrayListSerializer(stringSerializer), null, null};
   }

   /**
    * Bitmask constructor called by deserialize. Its parameters come in the order type, showAnyway,
    * requiresConsentFrom, url, id, trackId, alternate, subjects, targetedBy, not descriptor order,
    * while bit i of seenFields still refers to descriptor element i; an argument whose bit is
    * clear is replaced by null. Example: seenFields 0x105 sets bits 0, 2 and 8, keeping url, type
    * and trackId and nulling the other six.
    */
   public Soundcloud(int seenFields, ComponentType type, Boolean showAnyway, Integer requiresConsentFrom, String url, String id, String trackId, List alternate, List subjects, List targetedBy) {
      super();
      // "url" (bit 0) and "type" (bit 2) are required
      if (5 != (seenFields & 5)) {
         // Throws a MissingFieldException for whichever of url and type has a clear bit, before
         // any field is assigned.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 5, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // Copied without testing the bitmask because the check above guarantees bit 0 was set.
      this.url = url;
      // Bits are tested in descriptor order: 2 for id, 8 alternate, 0x10 subjects, 0x20
      // showAnyway, 0x40 targetedBy, 0x80 requiresConsentFrom, 0x100 trackId.
      if ((seenFields & 2) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }
      this.type = type;
      if ((seenFields & 8) == 0) {
         this.alternate = null;
      } else {
         this.alternate = alternate;
      }
      if ((seenFields & 0x10) == 0) {
         this.subjects = null;
      } else {
         this.subjects = subjects;
      }
      if ((seenFields & 0x20) == 0) {
         this.showAnyway = null;
      } else {
         this.showAnyway = showAnyway;
      }
      if ((seenFields & 0x40) == 0) {
         this.targetedBy = null;
      } else {
         this.targetedBy = targetedBy;
      }
      if ((seenFields & 0x80) == 0) {
         this.requiresConsentFrom = null;
      } else {
         this.requiresConsentFrom = requiresConsentFrom;
      }
      if ((seenFields & 0x100) == 0) {
         this.trackId = null;
      } else {
         this.trackId = trackId;
      }
   }

   @Override
   public final List getAlternate() {
      return this.alternate;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final Boolean getShowAnyway() {
      return this.showAnyway;
   }

   @Override
   public final List getSubjects() {
      return this.subjects;
   }

   @Override
   public final ComponentType getType() {
      return this.type;
   }

   /**
    * Chains the nine fields in declaration order, multiplying by 31 after each and counting null
    * as 0. url and type are dereferenced directly and must be non-null. It covers the same fields
    * as equals, so equal embeds hash equally.
    */
   @Override
   public final int hashCode() {
      int result = this.url.hashCode() * 31;
      String id = this.id;
      int withId = (result + (id == null ? 0 : id.hashCode())) * 31;
      int withType = ((withId + this.type.hashCode()) * 31);
      List alternate = this.alternate;
      int withAlternate = (withType + (alternate == null ? 0 : alternate.hashCode())) * 31;
      List subjects = this.subjects;
      int withSubjects = (withAlternate + (subjects == null ? 0 : subjects.hashCode())) * 31;
      Boolean showAnyway = this.showAnyway;
      int withShowAnyway = (withSubjects + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
      List targetedBy = this.targetedBy;
      int withTargetedBy = (withShowAnyway + (targetedBy == null ? 0 : targetedBy.hashCode())) * 31;
      Integer requiresConsentFrom = this.requiresConsentFrom;
      int withConsent = (withTargetedBy + (requiresConsentFrom == null ? 0 : requiresConsentFrom.hashCode())) * 31;
      String trackId = this.trackId;
      return withConsent + (trackId != null ? trackId.hashCode() : 0);
   }

   /**
    * Prints the fields in declaration order as name=value pairs, url first.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Soundcloud(url=");
      builder.append(this.url);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", alternate=");
      builder.append(this.alternate);
      builder.append(", subjects=");
      builder.append(this.subjects);
      builder.append(", showAnyway=");
      builder.append(this.showAnyway);
      builder.append(", targetedBy=");
      builder.append(this.targetedBy);
      builder.append(", requiresConsentFrom=");
      builder.append(this.requiresConsentFrom);
      builder.append(", trackId=");
      return com.google.ads.interactivemedia.v3.internal.a.m(builder, this.trackId, ")");
   }

   /**
    * Returns false at the first differing field in declaration order; type is compared by
    * reference with != and every other field with null-safe areEqual, which defers to each value's
    * own equals.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Soundcloud)) {
         return false;
      } else {
         Soundcloud other = (Soundcloud)o;
         if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (this.type != other.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.alternate, other.alternate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subjects, other.subjects)) {
            return false;
         } else if (!Intrinsics.areEqual(this.showAnyway, other.showAnyway)) {
            return false;
         } else if (!Intrinsics.areEqual(this.targetedBy, other.targetedBy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.requiresConsentFrom, other.requiresConsentFrom)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.trackId, other.trackId);
         }
      }
   }

   /**
    * Singleton serializer; its static block builds the nine-element descriptor whose order fixes
    * every index used below.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final Soundcloud.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // The addElement flag marks optional elements: only url and type pass false, matching the
         // constructor's required mask 5.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Soundcloud", instance, 9);
         elements.addElement("url", false);
         elements.addElement("id", true);
         elements.addElement("type", false);
         elements.addElement("alternate", true);
         elements.addElement("subjects", true);
         elements.addElement("showAnyway", true);
         elements.addElement("targetedBy", true);
         elements.addElement("requiresConsentFrom", true);
         elements.addElement("trackId", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      /**
       * One serializer per element index: url and type use non-null serializers, while the seven
       * optional elements are wrapped with getNullable so explicit nulls are accepted, including
       * the Int serializer for requiresConsentFrom.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = Soundcloud.serializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), serializers[2], BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      /**
       * Loops on decodeElementIndex until it returns -1, storing each element in its local and
       * setting bit 1 << index in seenFields. The locals then go to the constructor in its own
       * parameter order; several parameters share the String or List type, so a swapped argument
       * would still type-check.
       */
      @Override
      public final Soundcloud deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         KSerializer[] serializers = Soundcloud.serializers;
         List targetedBy = null;
         ComponentType type = null;
         Boolean showAnyway = null;
         Integer requiresConsentFrom = null;
         String url = null;
         String id = null;
         String trackId = null;
         List alternate = null;
         List subjects = null;
         int reading = 1;
         int seenFields = 0;

         while(reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = 0;
               continue;
            case 0:
               // Bit value 1 set here, together with 4 from type, satisfies the required mask 5.
               url = composite.decodeStringElement(descriptor, 0);
               seenFields |= 1;
               continue;
            case 1:
               // Each nullable read passes the current local as the previous value; a repeated
               // element replaces it.
               id = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
               seenFields |= 2;
               continue;
            case 2:
               type = (ComponentType)composite.decodeSerializableElement(descriptor, 2, serializers[2], type);
               seenFields |= 4;
               continue;
            case 3:
               alternate = (List)composite.decodeNullableSerializableElement(descriptor, 3, serializers[3], alternate);
               seenFields |= 8;
               continue;
            case 4:
               subjects = (List)composite.decodeNullableSerializableElement(descriptor, 4, serializers[4], subjects);
               seenFields |= 16;
               continue;
            case 5:
               showAnyway = (Boolean)composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, showAnyway);
               seenFields |= 32;
               continue;
            case 6:
               targetedBy = (List)composite.decodeNullableSerializableElement(descriptor, 6, serializers[6], targetedBy);
               seenFields |= 64;
               continue;
            case 7:
               requiresConsentFrom = (Integer)composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, requiresConsentFrom);
               seenFields |= 128;
               continue;
            case 8:
               trackId = (String)composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, trackId);
               seenFields |= 256;
               continue;
            // Any other index the decoder returns throws UnknownFieldException, aborting the whole
            // decode.
            default:
               throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(descriptor);
         // Argument order follows the constructor signature, not the locals' declaration order or
         // descriptor order.
         return new Soundcloud(seenFields, type, showAnyway, requiresConsentFrom, url, id, trackId, alternate, subjects, targetedBy);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Bridge for the untyped interface method; a value that is not a Soundcloud fails the cast
       * with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Soundcloud)value);
      }

      /**
       * Writes url and type unconditionally and each optional element only when
       * shouldEncodeElementDefault is true or the value is non-null, since null is the default of
       * every optional element here. Example: with defaults off, an embed with url, type and
       * trackId set and the rest null writes elements 0, 2 and 8, which decode back through
       * seenFields 0x105 to an equal value.
       */
      public final void serialize(Encoder encoder, Soundcloud value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         // The cast is taken before the first write. beginStructure must return a
         // CompositeEncoder, or this throws ClassCastException.
         CompositeEncoder impl = (CompositeEncoder)composite;
         impl.encodeStringElement(descriptor, 0, value.url);
         if (impl.shouldEncodeElementDefault(descriptor, 1) || value.id != null) {
            impl.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.id);
         }

         KSerializer[] serializers = Soundcloud.serializers;
         impl.encodeSerializableElement(descriptor, 2, serializers[2], value.type);
         if (impl.shouldEncodeElementDefault(descriptor, 3) || value.alternate != null) {
            impl.encodeNullableSerializableElement(descriptor, 3, serializers[3], value.alternate);
         }

         if (impl.shouldEncodeElementDefault(descriptor, 4) || value.subjects != null) {
            impl.encodeNullableSerializableElement(descriptor, 4, serializers[4], value.subjects);
         }

         if (impl.shouldEncodeElementDefault(descriptor, 5) || value.showAnyway != null) {
            impl.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, value.showAnyway);
         }

         if (impl.shouldEncodeElementDefault(descriptor, 6) || value.targetedBy != null) {
            impl.encodeNullableSerializableElement(descriptor, 6, serializers[6], value.targetedBy);
         }

         if (impl.shouldEncodeElementDefault(descriptor, 7) || value.requiresConsentFrom != null) {
            impl.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, value.requiresConsentFrom);
         }

         if (impl.shouldEncodeElementDefault(descriptor, 8) || value.trackId != null) {
            impl.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.trackId);
         }

         composite.endStructure(descriptor);
      }
   }

   /**
    * Gives callers the generated serializer, always the shared singleton rather than a new
    * instance.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return Soundcloud.$serializer.INSTANCE;
      }
   }
}
