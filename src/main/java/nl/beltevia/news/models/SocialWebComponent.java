/*
 * Holds an immutable social web component item with eight properties and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Decoding reads elements
 * by index into locals, records each index read as one bit of seenFields, and passes both to the
 * bitmask constructor, which checks required fields and fills defaults for absent ones. Encoding
 * walks the same indices in order and skips optional elements holding their default unless the
 * format asks for defaults. The static serializers array, the descriptor element order and the
 * seenFields bits share one index numbering, so all three must change together.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.imagery.SocialType;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class SocialWebComponent extends ContentItem2 {
   public static final Companion Companion = new Companion();
   /**
    * Per-element serializers indexed like the descriptor: slot 1 for type, 2 for the alternate
    * list of ContentItem2 items, 3 for the subjects string list and 6 for socialType. Null slots
    * belong to elements whose string or Boolean serializer is named directly in childSerializers,
    * deserialize and serialize.
    */
   public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(),
         new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, SocialType.Companion.serializer(),
         null};
   public final String id;
   public final ComponentType type;
   public final List alternate;
   public final List subjects;
   public final Boolean showAnyway;
   public final String widgetId;
   /**
    * Absent input becomes SocialType.UNKNOWN rather than null, unlike every other optional field
    * here.
    */
   public final SocialType socialType;
   public final String title;

   /**
    * Bitmask constructor used by deserialize: bit i of seenFields is set when descriptor element i
    * was read, and an argument whose bit is clear is ignored in favour of the field's default.
    * Example: seenFields 0x62 sets bits 1, 5 and 6, so type, widgetId and socialType are kept
    * while id, alternate, subjects, showAnyway and title become null.
    */
   public SocialWebComponent(int seenFields, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, String widgetId, SocialType socialType, String title) {
      super();
      // "type" (bit 1) and "widgetId" (bit 5) are required
      if (34 != (seenFields & 0x22)) {
         // Throws a MissingFieldException for the required elements whose bits are clear, before
         // any field is assigned.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 34, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      if ((seenFields & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }
      this.type = type;
      if ((seenFields & 4) == 0) {
         this.alternate = null;
      } else {
         this.alternate = alternate;
      }
      if ((seenFields & 8) == 0) {
         this.subjects = null;
      } else {
         this.subjects = subjects;
      }
      if ((seenFields & 0x10) == 0) {
         this.showAnyway = null;
      } else {
         this.showAnyway = showAnyway;
      }
      this.widgetId = widgetId;
      // socialType is the one optional field with a non-null default; serialize compares against
      // the same UNKNOWN constant when deciding whether to omit it.
      if ((seenFields & 0x40) == 0) {
         this.socialType = SocialType.UNKNOWN;
      } else {
         this.socialType = socialType;
      }
      if ((seenFields & 0x80) == 0) {
         this.title = null;
      } else {
         this.title = title;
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
    * Folds the fields in declaration order with multiplier 31, counting null as 0. It hashes the
    * same eight fields that equals compares, so equal items hash equally. type, widgetId and
    * socialType are dereferenced without a null check, so they must be non-null.
    */
   @Override
   public final int hashCode() {
      String id = this.id;
      int result = (id == null ? 0 : id.hashCode()) * 31;
      int withType = ((result + this.type.hashCode()) * 31);
      List alternate = this.alternate;
      int withAlternate = (withType + (alternate == null ? 0 : alternate.hashCode())) * 31;
      List subjects = this.subjects;
      int withSubjects = (withAlternate + (subjects == null ? 0 : subjects.hashCode())) * 31;
      Boolean showAnyway = this.showAnyway;
      int withWidgetId = (((withSubjects + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31 + this.widgetId.hashCode()) * 31);
      int withSocialType = (this.socialType.hashCode() + withWidgetId) * 31;
      String title = this.title;
      return withSocialType + (title != null ? title.hashCode() : 0);
   }

   /**
    * Lists all eight fields in declaration order as name=value pairs; the fields appended to the
    * builder print null as the text null.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SocialWebComponent(id=");
      builder.append(this.id);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", alternate=");
      builder.append(this.alternate);
      builder.append(", subjects=");
      builder.append(this.subjects);
      builder.append(", showAnyway=");
      builder.append(this.showAnyway);
      builder.append(", widgetId=");
      builder.append(this.widgetId);
      builder.append(", socialType=");
      builder.append(this.socialType);
      builder.append(", title=");
      return com.google.ads.interactivemedia.v3.internal.a.m(builder, this.title, ")");
   }

   /**
    * Compares fields in declaration order and returns false at the first difference. Nullable
    * values and lists use null-safe areEqual, which defers to their own equals, while type and
    * socialType are compared by reference with !=.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SocialWebComponent)) {
         return false;
      } else {
         SocialWebComponent other = (SocialWebComponent)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (this.type != other.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.alternate, other.alternate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subjects, other.subjects)) {
            return false;
         } else if (!Intrinsics.areEqual(this.showAnyway, other.showAnyway)) {
            return false;
         } else if (!Intrinsics.areEqual(this.widgetId, other.widgetId)) {
            return false;
         } else if (this.socialType != other.socialType) {
            return false;
         } else {
            return Intrinsics.areEqual(this.title, other.title);
         }
      }
   }

   /**
    * Singleton serializer whose descriptor, built once in the static block, lists the eight
    * elements in the order that fixes their indices.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final SocialWebComponent.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // The boolean passed to addElement marks an element optional: only type and widgetId pass
         // false, matching the 0x22 required mask in the constructor.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SocialWebComponent", instance, 8);
         elements.addElement("id", true);
         elements.addElement("type", false);
         elements.addElement("alternate", true);
         elements.addElement("subjects", true);
         elements.addElement("showAnyway", true);
         elements.addElement("widgetId", false);
         elements.addElement("socialType", true);
         elements.addElement("title", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      /**
       * Returns one serializer per element index. Optional elements whose default is null are
       * wrapped with getNullable so an explicit null is accepted, while type, widgetId and
       * socialType use non-null serializers.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = SocialWebComponent.serializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), stringSerializer, serializers[6], BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      /**
       * Reads elements in whatever order the decoder reports them until decodeElementIndex returns
       * -1, the end marker, then hands the collected values and seenFields to the bitmask
       * constructor, which rejects input lacking type or widgetId.
       */
      @Override
      public final SocialWebComponent deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         KSerializer[] serializers = SocialWebComponent.serializers;
         String id = null;
         ComponentType type = null;
         List alternate = null;
         List subjects = null;
         Boolean showAnyway = null;
         String widgetId = null;
         SocialType socialType = null;
         String title = null;
         int seenFields = 0;
         int reading = 1;

         while(reading != 0) {
            // Any index outside 0..7 that the decoder returns reaches the default branch and
            // throws UnknownFieldException, aborting the whole decode.
            int index = composite.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = 0;
               continue;
            case 0:
               // Each decode passes the value read so far as the previous value; if an element
               // repeats, the later result replaces the local.
               id = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
               seenFields |= 1;
               continue;
            case 1:
               type = (ComponentType)composite.decodeSerializableElement(descriptor, 1, serializers[1], type);
               seenFields |= 2;
               continue;
            case 2:
               alternate = (List)composite.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
               seenFields |= 4;
               continue;
            case 3:
               subjects = (List)composite.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
               seenFields |= 8;
               continue;
            case 4:
               showAnyway = (Boolean)composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
               seenFields |= 16;
               continue;
            case 5:
               // widgetId is read as a plain string with no nullable path, and its bit 32 is one
               // half of the required mask.
               widgetId = composite.decodeStringElement(descriptor, 5);
               seenFields |= 32;
               continue;
            case 6:
               // Left null when absent; the constructor turns a clear bit 6 into
               // SocialType.UNKNOWN.
               socialType = (SocialType)composite.decodeSerializableElement(descriptor, 6, serializers[6], socialType);
               seenFields |= 64;
               continue;
            case 7:
               title = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, title);
               seenFields |= 128;
               continue;
            default:
               throw new UnknownFieldException(index);
            }
         }

         // The structure is closed only after the loop ends, so the decoder finishes the object
         // before the constructor runs.
         composite.endStructure(descriptor);
         return new SocialWebComponent(seenFields, id, type, alternate, subjects, showAnyway, widgetId, socialType, title);
      }

      /**
       * There are no type arguments to serialize, so the shared empty array is returned.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Bridge for the untyped interface method; a value that is not a SocialWebComponent fails
       * the cast with ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (SocialWebComponent)value);
      }

      /**
       * Writes elements in index order. type and widgetId are always written; every other element
       * is written when shouldEncodeElementDefault is true or its value differs from its default,
       * null for most and UNKNOWN for socialType. Example: with defaults off, an item holding only
       * type, widgetId and socialType UNKNOWN writes just elements 1 and 5, and decoding that
       * output restores the same values.
       */
      public final void serialize(Encoder encoder, SocialWebComponent value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder composite = encoder.beginStructure(descriptor);
         SocialWebComponent.Companion companion = SocialWebComponent.Companion;
         if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
         }

         KSerializer[] serializers = SocialWebComponent.serializers;
         // The cast requires beginStructure to return a CompositeEncoder; any other
         // CompositeEncoder throws ClassCastException.
         CompositeEncoder impl = (CompositeEncoder)composite;
         impl.encodeSerializableElement(descriptor, 1, serializers[1], value.type);
         if (composite.shouldEncodeElementDefault(descriptor, 2) || value.alternate != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, serializers[2], value.alternate);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 3) || value.subjects != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, serializers[3], value.subjects);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 4) || value.showAnyway != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
         }

         impl.encodeStringElement(descriptor, 5, value.widgetId);
         if (composite.shouldEncodeElementDefault(descriptor, 6) || value.socialType != SocialType.UNKNOWN) {
            impl.encodeSerializableElement(descriptor, 6, serializers[6], value.socialType);
         }

         if (composite.shouldEncodeElementDefault(descriptor, 7) || value.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.title);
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
         return SocialWebComponent.$serializer.INSTANCE;
      }
   }
}
