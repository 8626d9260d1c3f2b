/*
 * Holds a photo header content item with a required title and image, an optional subtitle and
 * summary, and the fields shared with other content items, serialized as 9 named elements.
 * Deserializing collects each decoded element into a local and records its index as a bit in a
 * mask. The constructor then rejects input missing type, title or image and nulls each optional
 * field whose bit is clear. Serializing writes elements in index order and leaves out null
 * optionals unless the encoder requests defaults. The serializers array, the child serializer list
 * and the static descriptor share one index order.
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

/**
 * Overrides ContentItem2's id, type, alternate, subjects and showAnyway accessors; title, image,
 * subtitle and summary are read as public fields.
 */
@Serializable
public final class PhotoHeader extends ContentItem2 {
   public static final Companion Companion = new Companion();
   public final String id;
   public final ComponentType type;
   public final List alternate;
   public final List subjects;
   public final Boolean showAnyway;
   public final String title;
   public final ImageAsset image;
   public final String subtitle;
   public final String summary;
   /**
    * Only slots 1 to 3 hold serializers. The rest are null because the code picks
    * StringSerializer, BooleanSerializer or ImageAsset's serializer directly for those indices.
    */
   public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null};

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
    * Each bit in seen0 marks a decoded element: 1 id, 2 type, 4 alternate, 8 subjects, 16
    * showAnyway, 32 title, 64 image, 128 subtitle, 256 summary.
    */
   public PhotoHeader(int seen0, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, String title, ImageAsset image, String subtitle, String summary) {
      super();
      // type, title and image are required
      if(98 != (98 & seen0)) {
         // 98 is 2 | 32 | 64. A mask of 99 (id, type, title, image) keeps 98 and passes, while 35,
         // lacking image, masks to 34 and ends here, so no object is built.
         b0_2.l(seen0, 98, PhotoHeader.$serializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         // A clear bit nulls the field regardless of the argument passed in.
         if((seen0 & 1) == 0) {
            this.id = null;
         } else {
            this.id = id;
         }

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

         // title and image are taken without a bit test since the check above ensures both were
         // decoded.
         this.title = title;
         this.image = image;
         if((seen0 & 128) == 0) {
            this.subtitle = null;
         } else {
            this.subtitle = subtitle;
         }

         if((seen0 & 256) == 0) {
            this.summary = null;
         } else {
            this.summary = summary;
         }

      }
   }

   @Override
   public final int hashCode() {
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (result + this.type.hashCode()) * 31;
      result = (result + (this.alternate == null ? 0 : this.alternate.hashCode())) * 31;
      result = (result + (this.subjects == null ? 0 : this.subjects.hashCode())) * 31;
      // Folds showAnyway and then title in one step. Title is hashed without a null check, like
      // type and image, because the constructor requires all three.
      result = ((result + (this.showAnyway == null ? 0 : this.showAnyway.hashCode())) * 31 + this.title.hashCode()) * 31;
      result = (result + this.image.hashCode()) * 31;
      result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
      return result + (this.summary == null ? 0 : this.summary.hashCode());
   }

   @Override
   public final String toString() {
      return "PhotoHeader(id=" + this.getId() + ", type=" + this.getType() + ", alternate=" + this.getAlternate() + ", subjects=" + this.getSubjects() + ", showAnyway=" + this.getShowAnyway() + ", title=" + this.title + ", image=" + this.image + ", subtitle=" + this.subtitle + ", summary=" + this.summary + ")";
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof PhotoHeader) {
            PhotoHeader header = (PhotoHeader)o;
            // type is compared with ==, and the other eight fields use the null-safe
            // Intrinsics.areEqual. The field set matches the one hashCode uses, so equal headers
            // hash alike.
            if(Intrinsics.areEqual(this.getId(), header.getId()) && this.getType() == header.getType() && Intrinsics.areEqual(this.getAlternate(), header.getAlternate()) && Intrinsics.areEqual(this.getSubjects(), header.getSubjects()) && Intrinsics.areEqual(this.getShowAnyway(), header.getShowAnyway()) && Intrinsics.areEqual(this.title, header.title) && Intrinsics.areEqual(this.image, header.image) && Intrinsics.areEqual(this.subtitle, header.subtitle) && Intrinsics.areEqual(this.summary, header.summary)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the static serializer singleton.
         return PhotoHeader.$serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer {
      public static final PhotoHeader.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         KSerializer[] serializers = PhotoHeader.serializers;
         // Nullable wrappers cover the optional elements. type, title and image use plain
         // serializers, matching the three elements added as required.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), StringSerializer.INSTANCE, ImageAsset.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public final PhotoHeader deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         KSerializer[] serializers = PhotoHeader.serializers;
         // bit mask of the elements present in the input
         int seen = 0;
         String id = null;
         ComponentType type = null;
         List alternate = null;
         List subjects = null;
         Boolean showAnyway = null;
         String title = null;
         ImageAsset image = null;
         String subtitle = null;
         String summary = null;
         boolean running = true;

         while(running) {
            // -1 ends the loop; any other index selects one element to decode.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               running = false;
               break;
            case 0:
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
               // Uses the primitive string call instead of a nullable serializer, since title is
               // required.
               title = input.decodeStringElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               // Passes the previous image so that a repeated element is decoded again and the
               // last value wins.
               image = (ImageAsset)input.decodeSerializableElement(descriptor, 6, ImageAsset.$serializer.INSTANCE, image);
               seen |= 64;
               break;
            case 7:
               subtitle = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, subtitle);
               seen |= 128;
               break;
            case 8:
               summary = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, summary);
               seen |= 256;
               break;
            default:
               // Indices above 8 have no field and stop decoding with UnknownFieldException.
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Required-field validation happens in the constructor, driven by seen.
         return new PhotoHeader(seen, id, type, alternate, subjects, showAnyway, title, image, subtitle, summary);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Casts the untyped value; anything other than a PhotoHeader throws ClassCastException.
         serialize(encoder, (PhotoHeader) value);
      }

      public final void serialize(Encoder encoder, PhotoHeader value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Companion companion = PhotoHeader.Companion;
         // Optional elements are written only when non-null or when output.shouldEncodeElementDefault(descriptor, 0) is true.
         // A skipped null comes back as null through the constructor default.
         if(output.shouldEncodeElementDefault(descriptor, 0) || value.getId() != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.getId());
         }

         KSerializer[] serializers = PhotoHeader.serializers;
         // Requires the structure encoder to be a CompositeEncoder; another CompositeEncoder type throws
         // ClassCastException.
         CompositeEncoder elementEncoder = (CompositeEncoder) output;
         // type is always written, with no null or default check.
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

         // title and image are always written, since the descriptor marks them required.
         elementEncoder.encodeStringElement(descriptor, 5, value.title);
         elementEncoder.encodeSerializableElement(descriptor, 6, ImageAsset.$serializer.INSTANCE, value.image);
         if(output.shouldEncodeElementDefault(descriptor, 7) || value.subtitle != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.subtitle);
         }

         if(output.shouldEncodeElementDefault(descriptor, 8) || value.summary != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.summary);
         }

         // Ends the structure, so no element may be written after this call.
         output.endStructure(descriptor);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         PhotoHeader.$serializer serializer = new PhotoHeader.$serializer();
         INSTANCE = serializer;
         // The count 9 must match the addElement calls. The flag marks optionality and is false
         // only for type, title and image.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PhotoHeader", serializer, 9);
         elements.addElement("id", true);
         elements.addElement("type", false);
         elements.addElement("alternate", true);
         elements.addElement("subjects", true);
         elements.addElement("showAnyway", true);
         elements.addElement("title", false);
         elements.addElement("image", false);
         elements.addElement("subtitle", true);
         elements.addElement("summary", true);
         descriptor = elements;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return b0_2.b;
      }
   }
}
