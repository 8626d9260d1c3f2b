/*
 * Holds one quote item read through kotlinx.serialization: a required type and text plus seven
 * optional fields, with value-based equals, hashCode and toString. The nested $serializer builds a
 * nine-element descriptor, and the order of its elements fixes both the decode indices and the
 * bits of the presence mask. deserialize walks the input elements and records each index it sees
 * as a bit. It then passes that mask to the constructor, which checks the two required bits and
 * sets every absent optional field to null. serialize always writes type and text, and writes each
 * optional field only when it is non-null or the format asks for defaults.
 */
package nl.beltevia.news.models;

import U9.b0_2;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PageQuote extends ContentItem2 {
   /**
    * Serializers indexed like the descriptor elements. Only slot 1 (type), slot 2 (alternate) and
    * slot 3 (subjects) are filled here. The null slots belong to elements whose serializers are
    * named directly in childSerializers, deserialize and serialize.
    */
   public static final KSerializer[] $childSerializers;
   public static final Companion Companion = new Companion();
   /**
    * A list of nested content items, decoded with a list serializer over ContentItem2's
    * serializer. It is null when the element was absent or was given as null.
    */
   public final List alternate;
   public final Boolean showAnyway;
   /**
    * This is one of the two elements the descriptor marks non-optional; its presence bit is 2.
    */
   public final ComponentType type;
   public final String id;
   public final String label;
   /**
    * A list of strings, decoded through slot 3 of $childSerializers.
    */
   public final List subjects;
   /**
    * Read from and written to the element named "_links", not "links".
    */
   public final HALLink links;
   /**
    * This is the other non-optional element; its presence bit is 32.
    */
   public final String text;
   public final String from;

   // seenFields is a bit mask of the elements present in the decoded input
   public PageQuote(int seenFields, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, String text, String from, String label, HALLink links) {
      super();
      // 34 is 2 | 32, the bits for type and text. If either bit is missing, the constructor calls
      // b0_2.l with the mask, the required bits and the descriptor. Example: input that holds only
      // type and text gives mask 34, so the check passes and every other field stays null.
      if (34 != (seenFields & 34)) {
         b0_2.l(seenFields, 34, PageQuote.$serializer.INSTANCE.getDescriptor());
      }

      // Each optional field keeps the passed value only when its bit is set, and otherwise becomes
      // null. The bits follow descriptor order: id 1, alternate 4, subjects 8, showAnyway 16, from
      // 64, label 128, links 256.
      if ((seenFields & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      // type and text are assigned without their own bit test; the required-bit check above covers
      // them.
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

      if ((seenFields & 16) == 0) {
         this.showAnyway = null;
      } else {
         this.showAnyway = showAnyway;
      }

      this.text = text;
      if ((seenFields & 64) == 0) {
         this.from = null;
      } else {
         this.from = from;
      }

      if ((seenFields & 128) == 0) {
         this.label = null;
      } else {
         this.label = label;
      }

      if ((seenFields & 256) == 0) {
         this.links = null;
      } else {
         this.links = links;
      }

   }

   /**
    * These getters override ContentItem2's accessors for the shared fields. text, from, label and
    * links have no getter in this class and are read as public fields.
    */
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

   static {
      // Slot 2 wraps ContentItem2's serializer and slot 3 wraps StringSerializer in an
      // ArrayListSerializer. Both lists are made nullable later, in childSerializers().
      KSerializer[] serializers = new KSerializer[]{null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null};
      $childSerializers = serializers;
   }

   /**
    * Folds the nine fields with the multiply-by-31 pattern, in the same order that equals compares
    * them, and counts a null field as 0. Example: if every optional field is null, the result is
    * ((type hash * 31 * 31 * 31 * 31) + text hash) multiplied by 31 three more times.
    */
   @Override
   public final int hashCode() {
      int linksHash = 0;
      String id = this.id;
      int result;
      if (id == null) {
         result = 0;
      } else {
         result = id.hashCode();
      }

      result *= 31;
      // type is dereferenced without a null check, and text is as well two steps below.
      result = ((result + this.type.hashCode()) * 31);
      List list = this.alternate;
      int fieldHash;
      if (list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result += fieldHash;
      result *= 31;
      list = this.subjects;
      if (list == null) {
         fieldHash = 0;
      } else {
         fieldHash = list.hashCode();
      }

      result += fieldHash;
      result *= 31;
      Boolean showAnyway = this.showAnyway;
      if (showAnyway == null) {
         fieldHash = 0;
      } else {
         fieldHash = showAnyway.hashCode();
      }

      result = (result + fieldHash) * 31;
      result = ((result + this.text.hashCode()) * 31);
      String text = this.from;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.label;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result += fieldHash;
      result *= 31;
      HALLink links = this.links;
      if (links != null) {
         linksHash = links.hashCode();
      }

      return result + linksHash;
   }

   /**
    * Compares the same nine fields that hashCode uses and returns false at the first difference.
    * type is compared by reference with !=. The others go through Intrinsics.areEqual, which
    * treats two nulls as equal and otherwise calls equals.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PageQuote)) {
         return false;
      } else {
         PageQuote quote = (PageQuote)o;
         if (!Intrinsics.areEqual(this.id, quote.id)) {
            return false;
         } else if (this.type != quote.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.alternate, quote.alternate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subjects, quote.subjects)) {
            return false;
         } else if (!Intrinsics.areEqual(this.showAnyway, quote.showAnyway)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, quote.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.from, quote.from)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, quote.label)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.links, quote.links);
         }
      }
   }

   /**
    * Prints every field, so an element that was absent and one that was explicitly null show the
    * same "null".
    */
   @Override
   public final String toString() {
      String id = this.id;
      ComponentType type = this.type;
      List alternate = this.alternate;
      List subjects = this.subjects;
      Boolean showAnyway = this.showAnyway;
      String text = this.text;
      String from = this.from;
      String label = this.label;
      HALLink links = this.links;
      return "PageQuote(id=" + id + ", type=" + type + ", alternate=" + alternate + ", subjects=" + subjects + ", showAnyway=" + showAnyway + ", text=" + text + ", from=" + from + ", label=" + label + ", links=" + links + ")";
   }

   /**
    * serializer() returns the one shared $serializer, which formats use to encode and decode this
    * class.
    */
   public static final class Companion {
      public final KSerializer serializer() {
         return PageQuote.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The element count 9 and the order of addElement calls must match the indices used in
         // deserialize and serialize. The second argument marks an element optional, which leaves
         // only type and text required, and that is why the constructor checks mask 34.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PageQuote", serializer, 9);
         pluginDescriptor.addElement("id", true);
         pluginDescriptor.addElement("type", false);
         pluginDescriptor.addElement("alternate", true);
         pluginDescriptor.addElement("subjects", true);
         pluginDescriptor.addElement("showAnyway", true);
         pluginDescriptor.addElement("text", false);
         pluginDescriptor.addElement("from", true);
         pluginDescriptor.addElement("label", true);
         pluginDescriptor.addElement("_links", true);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      /**
       * Lists the serializers in descriptor order. Every optional element is wrapped as nullable.
       * type (slot 1) and text (plain StringSerializer, slot 5) are left unwrapped.
       */
      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] childSerializers = PageQuote.$childSerializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer[] serializers = new KSerializer[]{
               BuiltinSerializersKt.getNullable(stringSerializer),
               childSerializers[1],
               BuiltinSerializersKt.getNullable(childSerializers[2]),
               BuiltinSerializersKt.getNullable(childSerializers[3]),
               BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
               stringSerializer,
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(stringSerializer),
               BuiltinSerializersKt.getNullable(HALLink.$serializer.INSTANCE)
         };
         return serializers;
      }

      @Override
      public final PageQuote deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         // The structure opened here is closed by endStructure after the loop.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] childSerializers = PageQuote.$childSerializers;
         HALLink links = null;
         String id = null;
         ComponentType type = null;
         List alternate = null;
         List subjects = null;
         Boolean showAnyway = null;
         String text = null;
         String from = null;
         String label = null;
         boolean reading = true;
         int seenFields = 0;

         // decodeElementIndex gives the next element's index, or -1 (CompositeDecoder.DECODE_DONE)
         // at the end. If an element repeats, it is decoded again with the earlier value passed as
         // the old value, and its bit is set again without changing the mask.
         while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Each case uses the same serializer as the matching slot of childSerializers(),
               // and ORs in the bit 1 << index.
               id = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
               seenFields |= 1;
               break;
            case 1:
               type = (ComponentType)input.decodeSerializableElement(descriptor, 1, childSerializers[1], type);
               seenFields |= 2;
               break;
            case 2:
               alternate = (List)input.decodeNullableSerializableElement(descriptor, 2, childSerializers[2], alternate);
               seenFields |= 4;
               break;
            case 3:
               subjects = (List)input.decodeNullableSerializableElement(descriptor, 3, childSerializers[3], subjects);
               seenFields |= 8;
               break;
            case 4:
               showAnyway = (Boolean)input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
               seenFields |= 16;
               break;
            case 5:
               text = input.decodeStringElement(descriptor, 5);
               seenFields |= 32;
               break;
            case 6:
               from = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, from);
               seenFields |= 64;
               break;
            case 7:
               label = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, label);
               seenFields |= 128;
               break;
            case 8:
               links = (HALLink)input.decodeNullableSerializableElement(descriptor, 8, HALLink.$serializer.INSTANCE, links);
               seenFields |= 256;
               break;
            default:
               // Any index outside 0..8 throws instead of being skipped.
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // The constructor receives the raw mask and applies the required-field check and the
         // nulling of absent fields.
         return new PageQuote(seenFields, id, type, alternate, subjects, showAnyway, text, from, label, links);
      }

      /**
       * Writes elements in descriptor order. For an optional element, shouldEncodeElementDefault
       * lets the format force the write; otherwise a null value is left out. So an object decoded
       * without an element is written back without it.
       */
      public final void serialize(Encoder encoder, PageQuote value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         PageQuote.Companion companion = PageQuote.Companion;
         boolean encodeId = output.shouldEncodeElementDefault(descriptor, 0);
         String id = value.id;
         if (encodeId || id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
         }

         KSerializer[] childSerializers = PageQuote.$childSerializers;
         KSerializer typeSerializer = childSerializers[1];
         // The cast needs the encoder returned by beginStructure to be a CompositeEncoder; any other
         // CompositeEncoder throws ClassCastException here.
         CompositeEncoder elementEncoder = (CompositeEncoder)output;
         elementEncoder.encodeSerializableElement(descriptor, 1, typeSerializer, value.type);
         boolean encodeAlternate = output.shouldEncodeElementDefault(descriptor, 2);
         List alternate = value.alternate;
         if (encodeAlternate || alternate != null) {
            output.encodeNullableSerializableElement(descriptor, 2, childSerializers[2], alternate);
         }

         boolean encodeSubjects = output.shouldEncodeElementDefault(descriptor, 3);
         List subjects = value.subjects;
         if (encodeSubjects || subjects != null) {
            output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3], subjects);
         }

         boolean encodeShowAnyway = output.shouldEncodeElementDefault(descriptor, 4);
         Boolean showAnyway = value.showAnyway;
         if (encodeShowAnyway || showAnyway != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
         }

         // text is written unconditionally with no null check, like type above.
         elementEncoder.encodeStringElement(descriptor, 5, value.text);
         boolean encodeFrom = output.shouldEncodeElementDefault(descriptor, 6);
         String from = value.from;
         if (encodeFrom || from != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, from);
         }

         boolean encodeLabel = output.shouldEncodeElementDefault(descriptor, 7);
         String label = value.label;
         if (encodeLabel || label != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, label);
         }

         boolean encodeLinks = output.shouldEncodeElementDefault(descriptor, 8);
         HALLink links = value.links;
         if (encodeLinks || links != null) {
            output.encodeNullableSerializableElement(descriptor, 8, HALLink.$serializer.INSTANCE, links);
         }

         // endStructure closes the structure opened at the start of this method.
         output.endStructure(descriptor);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * This class declares no type parameters; the method returns b0_2.b.
       */
      @Override
      public KSerializer[] typeParametersSerializers() {
         return b0_2.b;
      }

      /**
       * The untyped interface method casts to PageQuote, so any other value throws
       * ClassCastException.
       */
      @Override
      public void serialize(Encoder encoder, Object value) {
         this.serialize(encoder, (PageQuote)value);
      }
   }
}
