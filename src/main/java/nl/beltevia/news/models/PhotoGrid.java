/*
 * Holds one photo grid content item that kotlinx.serialization reads and writes as a structure of
 * 13 named elements. Deserializing walks the decoder's element indices. Each value goes into a
 * local, and that element's bit is set in a mask. The values and the mask then go to the
 * bit-checking constructor, which rejects input lacking type or items and nulls any optional field
 * whose bit is clear. Serializing writes the elements back in index order and skips null optionals
 * unless the encoder asks for defaults. The shared serializers array, the child serializer list
 * and the descriptor built in the static block all keep one index order.
 */
package nl.beltevia.news.models;

import app.imagery.ThumbnailRatio;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Extends ContentItem2 and overrides its id, type, alternate, subjects and showAnyway accessors;
 * the remaining fields are read directly as public finals.
 */
@Serializable
public final class PhotoGrid extends ContentItem2 {
   public static final Companion Companion = new Companion();
   public final String id;
   public final ComponentType type;
   /**
    * Raw List whose entries, per serializers[2], are decoded as ContentItem2 values.
    */
   public final List alternate;
   public final List subjects;
   public final Boolean showAnyway;
   /**
    * Raw List decoded through serializers[5], so its entries are PhotoAlbumPhoto values.
    */
   public final List items;
   public final String title;
   public final String moreLinkTitle;
   /**
    * Travels under the serial name _links, set in the static descriptor block, not under the field
    * name.
    */
   public final HALLink links;
   /**
    * Kept as a raw string, like expireDateTime; no date parsing happens in this class.
    */
   public final String startDateTime;
   public final String expireDateTime;
   public final Integer photoAlbumTrackingId;
   public final ThumbnailRatio thumbnailRatio;
   /**
    * Indexed by element number: slot 1 type, 2 alternate, 3 subjects, 5 items, 12 thumbnailRatio.
    * Null slots are elements whose serializer the code names directly, such as StringSerializer
    * for index 0 or HALLink's serializer for index 8.
    */
   public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(PhotoAlbumPhoto.Companion.serializer()), null, null, null, null, null, null, ThumbnailRatio.Companion.serializer()};

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final ComponentType getType() {
      return this.type;
   }

   @Override
   public final List getAlternate() {
      return this.alternate;
   }

   @Override
   public final List getSubjects() {
      return this.subjects;
   }

   @Override
   public final Boolean getShowAnyway() {
      return this.showAnyway;
   }

   /**
    * Called by deserialize with the mask of elements seen, where bit n stands for element index n,
    * so id is 1, type 2, items 32 and thumbnailRatio 4096.
    */
   public PhotoGrid(int seen0, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, List items, String title, String moreLinkTitle, HALLink links, String startDateTime, String expireDateTime, Integer photoAlbumTrackingId, ThumbnailRatio thumbnailRatio) {
      super();
      // type and items are required
      if(34 != (34 & seen0)) {
         // 34 is 2 | 32. With seen0 = 35 (id, type, items) the masked value is 34 and construction
         // goes on, while seen0 = 3 masks to 2 and lands here, reporting against this class's
         // descriptor, so no object is built.
         b0_2.l(seen0, 34, PhotoGrid.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         // An element absent from the input leaves its bit clear, and the field becomes null
         // whatever the matching argument holds.
         if((seen0 & 1) == 0) {
            this.id = null;
         } else {
            this.id = id;
         }

         // Assigned without a bit test because the check above already guarantees bit 2 is set;
         // items below is handled the same way for bit 32.
         this.type = type;
         if((seen0 & 4) == 0) {
            this.alternate = null;
         } else {
            this.alternate = alternate;
         }

         if((seen0 & 8) == 0) {
            this.subjects = null;
         } else {
            this.subjects = subjects;
         }

         if((seen0 & 16) == 0) {
            this.showAnyway = null;
         } else {
            this.showAnyway = showAnyway;
         }

         this.items = items;
         if((seen0 & 64) == 0) {
            this.title = null;
         } else {
            this.title = title;
         }

         if((seen0 & 128) == 0) {
            this.moreLinkTitle = null;
         } else {
            this.moreLinkTitle = moreLinkTitle;
         }

         if((seen0 & 256) == 0) {
            this.links = null;
         } else {
            this.links = links;
         }

         if((seen0 & 512) == 0) {
            this.startDateTime = null;
         } else {
            this.startDateTime = startDateTime;
         }

         if((seen0 & 1024) == 0) {
            this.expireDateTime = null;
         } else {
            this.expireDateTime = expireDateTime;
         }

         if((seen0 & 2048) == 0) {
            this.photoAlbumTrackingId = null;
         } else {
            this.photoAlbumTrackingId = photoAlbumTrackingId;
         }

         if((seen0 & 4096) == 0) {
            this.thumbnailRatio = null;
         } else {
            this.thumbnailRatio = thumbnailRatio;
         }

      }
   }

   @Override
   public final int hashCode() {
      // Folds fields in declaration order with a multiplier of 31. A null optional adds 0, while
      // type and items are hashed directly since the constructor only runs once both were decoded.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (result + this.type.hashCode()) * 31;
      result = (result + (this.alternate == null ? 0 : this.alternate.hashCode())) * 31;
      result = (result + (this.subjects == null ? 0 : this.subjects.hashCode())) * 31;
      result = (result + (this.showAnyway == null ? 0 : this.showAnyway.hashCode())) * 31;
      result = (result + this.items.hashCode()) * 31;
      result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
      result = (result + (this.moreLinkTitle == null ? 0 : this.moreLinkTitle.hashCode())) * 31;
      result = (result + (this.links == null ? 0 : this.links.hashCode())) * 31;
      result = (result + (this.startDateTime == null ? 0 : this.startDateTime.hashCode())) * 31;
      result = (result + (this.expireDateTime == null ? 0 : this.expireDateTime.hashCode())) * 31;
      result = (result + (this.photoAlbumTrackingId == null ? 0 : this.photoAlbumTrackingId.hashCode())) * 31;
      return result + (this.thumbnailRatio == null ? 0 : this.thumbnailRatio.hashCode());
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof PhotoGrid) {
            PhotoGrid grid = (PhotoGrid)o;
            // type and thumbnailRatio are compared by reference with ==, and every other field
            // goes through Intrinsics.areEqual, which treats two nulls as equal. The compared
            // fields are the same ones hashCode folds, so equal objects hash alike.
            if(Intrinsics.areEqual(this.getId(), grid.getId()) && this.getType() == grid.getType() && Intrinsics.areEqual(this.getAlternate(), grid.getAlternate()) && Intrinsics.areEqual(this.getSubjects(), grid.getSubjects()) && Intrinsics.areEqual(this.getShowAnyway(), grid.getShowAnyway()) && Intrinsics.areEqual(this.items, grid.items) && Intrinsics.areEqual(this.title, grid.title) && Intrinsics.areEqual(this.moreLinkTitle, grid.moreLinkTitle) && Intrinsics.areEqual(this.links, grid.links) && Intrinsics.areEqual(this.startDateTime, grid.startDateTime) && Intrinsics.areEqual(this.expireDateTime, grid.expireDateTime) && Intrinsics.areEqual(this.photoAlbumTrackingId, grid.photoAlbumTrackingId) && this.thumbnailRatio == grid.thumbnailRatio) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order; null fields appear as the text null through
      // string concatenation.
      return "PhotoGrid(id=" + this.getId() + ", type=" + this.getType() + ", alternate=" + this.getAlternate() + ", subjects=" + this.getSubjects() + ", showAnyway=" + this.getShowAnyway() + ", items=" + this.items + ", title=" + this.title + ", moreLinkTitle=" + this.moreLinkTitle + ", links=" + this.links + ", startDateTime=" + this.startDateTime + ", expireDateTime=" + this.expireDateTime + ", photoAlbumTrackingId=" + this.photoAlbumTrackingId + ", thumbnailRatio=" + this.thumbnailRatio + ')';
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single serializer instance created in the $serializer static block.
         return PhotoGrid.$serializer.INSTANCE;
      }
   }

   /**
    * Stateless singleton whose descriptor is fixed once in its static block and shared by every
    * call.
    */
   public static final class $serializer implements GeneratedSerializer {
      public static final PhotoGrid.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = PhotoGrid.serializers;
         // Same order as the descriptor. Only type and items stay non-nullable, matching the two
         // elements added as required.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), serializers[5], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(HALLink.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[12])};
      }

      @Override
      public final PhotoGrid deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         // Elements may arrive in any order, so each value is kept in a local until the loop ends.
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] serializers = PhotoGrid.serializers;
         // bit mask of the elements present in the input
         int seen = 0;
         ComponentType type = null;
         List alternate = null;
         List subjects = null;
         Boolean showAnyway = null;
         List items = null;
         String title = null;
         String moreLinkTitle = null;
         HALLink links = null;
         String startDateTime = null;
         String expireDateTime = null;
         Integer photoAlbumTrackingId = null;
         ThumbnailRatio thumbnailRatio = null;
         String id = null;
         boolean running = true;

         while(running) {
            // Yields the next present element's index, or -1 once the structure is finished.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               running = false;
               break;
            case 0:
               // The current local is passed as the previous value, so if an element repeats it is
               // decoded again and the last one wins.
               id = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
               seen |= 1;
               break;
            case 1:
               type = (ComponentType)input.decodeSerializableElement(descriptor, 1, serializers[1], type);
               seen |= 2;
               break;
            case 2:
               alternate = (List)input.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
               seen |= 4;
               break;
            case 3:
               subjects = (List)input.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
               seen |= 8;
               break;
            case 4:
               showAnyway = (Boolean)input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
               seen |= 16;
               break;
            case 5:
               // Uses the non-nullable decode call because items is a required element.
               items = (List)input.decodeSerializableElement(descriptor, 5, serializers[5], items);
               seen |= 32;
               break;
            case 6:
               title = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, title);
               seen |= 64;
               break;
            case 7:
               moreLinkTitle = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, moreLinkTitle);
               seen |= 128;
               break;
            case 8:
               links = (HALLink)input.decodeNullableSerializableElement(descriptor, 8, HALLink.$serializer.INSTANCE, links);
               seen |= 256;
               break;
            case 9:
               startDateTime = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, startDateTime);
               seen |= 512;
               break;
            case 10:
               expireDateTime = (String)input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, expireDateTime);
               seen |= 1024;
               break;
            case 11:
               photoAlbumTrackingId = (Integer)input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, photoAlbumTrackingId);
               seen |= 2048;
               break;
            case 12:
               thumbnailRatio = (ThumbnailRatio)input.decodeNullableSerializableElement(descriptor, 12, serializers[12], thumbnailRatio);
               seen |= 4096;
               break;
            default:
               // An index outside 0 to 12 has no matching field here and aborts decoding.
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Required elements are checked inside the constructor, after endStructure has run.
         return new PhotoGrid(seen, id, type, alternate, subjects, showAnyway, items, title, moreLinkTitle, links, startDateTime, expireDateTime, photoAlbumTrackingId, thumbnailRatio);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridges the untyped interface method; a value that is not a PhotoGrid fails the cast
         // with ClassCastException.
         serialize(encoder, (PhotoGrid) value);
      }

      public final void serialize(Encoder encoder, PhotoGrid value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Companion companion = PhotoGrid.Companion;
         // Optional elements are written only when non-null or when output.shouldEncodeElementDefault(descriptor, 0) is true.
         // A skipped element decodes back to null through the constructor's unset-bit branch, so
         // omitting it round-trips.
         if(output.shouldEncodeElementDefault(descriptor, 0) || value.getId() != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.getId());
         }

         KSerializer[] serializers = PhotoGrid.serializers;
         // The cast requires the encoder returned by beginStructure to be a CompositeEncoder; any other
         // CompositeEncoder throws ClassCastException here.
         CompositeEncoder elementEncoder = (CompositeEncoder) output;
         // type gets no null or default check and is always written.
         elementEncoder.encodeSerializableElement(descriptor, 1, serializers[1], value.getType());
         if(output.shouldEncodeElementDefault(descriptor, 2) || value.getAlternate() != null) {
            output.encodeNullableSerializableElement(descriptor, 2, serializers[2], value.getAlternate());
         }

         if(output.shouldEncodeElementDefault(descriptor, 3) || value.getSubjects() != null) {
            output.encodeNullableSerializableElement(descriptor, 3, serializers[3], value.getSubjects());
         }

         if(output.shouldEncodeElementDefault(descriptor, 4) || value.getShowAnyway() != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.getShowAnyway());
         }

         // items is always written, like type, because the descriptor marks both as required.
         elementEncoder.encodeSerializableElement(descriptor, 5, serializers[5], value.items);
         if(output.shouldEncodeElementDefault(descriptor, 6) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.title);
         }

         if(output.shouldEncodeElementDefault(descriptor, 7) || value.moreLinkTitle != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.moreLinkTitle);
         }

         if(output.shouldEncodeElementDefault(descriptor, 8) || value.links != null) {
            // Element 8 is emitted under the serial name _links.
            output.encodeNullableSerializableElement(descriptor, 8, HALLink.$serializer.INSTANCE, value.links);
         }

         if(output.shouldEncodeElementDefault(descriptor, 9) || value.startDateTime != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.startDateTime);
         }

         if(output.shouldEncodeElementDefault(descriptor, 10) || value.expireDateTime != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.expireDateTime);
         }

         if(output.shouldEncodeElementDefault(descriptor, 11) || value.photoAlbumTrackingId != null) {
            output.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, value.photoAlbumTrackingId);
         }

         if(output.shouldEncodeElementDefault(descriptor, 12) || value.thumbnailRatio != null) {
            output.encodeNullableSerializableElement(descriptor, 12, serializers[12], value.thumbnailRatio);
         }

         // Closes the structure opened by beginStructure, so every element write must come before
         // it.
         output.endStructure(descriptor);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PhotoGrid.$serializer serializer = new PhotoGrid.$serializer();
         INSTANCE = serializer;
         // The count 13 must equal the number of addElement calls. The boolean marks an element
         // optional, and only type and items pass false.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PhotoGrid", serializer, 13);
         elements.addElement("id", true);
         elements.addElement("type", false);
         elements.addElement("alternate", true);
         elements.addElement("subjects", true);
         elements.addElement("showAnyway", true);
         elements.addElement("items", false);
         elements.addElement("title", true);
         elements.addElement("moreLinkTitle", true);
         // The serial name here differs from the field name links; renaming it changes the wire
         // format.
         elements.addElement("_links", true);
         elements.addElement("startDateTime", true);
         elements.addElement("expireDateTime", true);
         elements.addElement("photoAlbumTrackingId", true);
         elements.addElement("thumbnailRatio", true);
         descriptor = elements;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return b0_2.b;
      }
   }
}
