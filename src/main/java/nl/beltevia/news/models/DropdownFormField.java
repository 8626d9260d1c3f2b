/*
 * Holds one dropdown form field and converts it to and from a kotlinx.serialization format through
 * the nested $serializer. deserialize reads six elements by index and sets one bit per element
 * found. The mask constructor then rejects input that lacks id, isRequired or values, and it
 * defaults type, title and label. serialize always writes the three required elements and skips
 * optional ones left at their defaults unless the format asks for defaults. Array slots,
 * descriptor order, switch cases and mask bits all share indexes 0 to 5.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.imagery.CheckboxesFormFieldType;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class DropdownFormField extends FormField {

   public static final Companion Companion = new Companion();

   /**
    * Only slots 2 and 5 are ever read; the other elements use built-in serializers directly.
    */
   public static final KSerializer[] serializers = {null, null, CheckboxesFormFieldType.Companion.serializer(), null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
   public final String id;
   public final boolean isRequired;
   public final CheckboxesFormFieldType type;
   public final String title;
   public final String label;
   /**
    * Holds the strings decoded through the list serializer in slot 5 of serializers.
    */
   public final List values;

   /**
    * The mask 35 is 1 + 2 + 32, which is bits 0, 1 and 5. For example, seen1 = 39 (id, isRequired,
    * type and values) gives 39 & 35 = 35 and passes. seen1 = 7 lacks values and gives 7 & 35 = 3,
    * so it throws.
    */
   public DropdownFormField(int seen1, String id, boolean isRequired, CheckboxesFormFieldType type, String title, String label, List values) {
      // id, isRequired and values are required
      if(35 != (seen1 & 35)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 35, $serializer.INSTANCE.getDescriptor());
         // Never reached, because the call above always throws; the statement only ends the branch
         // for the Java compiler.
         throw null;
      }
      this.id = id;
      this.isRequired = isRequired;
      if((seen1 & 4) == 0) {
         // An absent type becomes UNKNOWN, the value that serialize leaves out, so the round trip
         // keeps it.
         this.type = CheckboxesFormFieldType.UNKNOWN;
      } else {
         this.type = type;
      }

      if((seen1 & 8) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if((seen1 & 16) == 0) {
         this.label = null;
      } else {
         this.label = label;
      }

      // No bit test is needed here, because bit 32 was required above.
      this.values = values;
   }

   /**
    * Uses the same 31-step chain in field order. isRequired adds 1231 or 1237, the values
    * Boolean.hashCode gives for true and false. id and values are dereferenced without null
    * checks, while a null title or label adds 0. The last term, values, is added without a further
    * multiplication.
    */
   public final int hashCode() {
      int withRequired = (this.id.hashCode() * 31 + (this.isRequired ? 1231 : 1237)) * 31;
      int withType = (this.type.hashCode() + withRequired) * 31;
      String title = this.title;
      int withTitle = (withType + (title == null ? 0 : title.hashCode())) * 31;
      String label = this.label;
      int withLabel = (withTitle + (label != null ? label.hashCode() : 0)) * 31;
      return this.values.hashCode() + withLabel;
   }

   /**
    * The same object skips every check. Otherwise the fields are compared in hashCode order, and
    * the method returns true only after all six match.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof DropdownFormField)) {
            return false;
         }

         DropdownFormField field = (DropdownFormField)other;
         if(!Intrinsics.areEqual(this.id, field.id)) {
            return false;
         }

         if(this.isRequired != field.isRequired) {
            return false;
         }

         if(this.type != field.type) {
            return false;
         }

         if(!Intrinsics.areEqual(this.title, field.title)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.label, field.label)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.values, field.values)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Prints all six fields in declaration order.
    */
   public final String toString() {
      return "DropdownFormField(id=" + this.id + ", isRequired=" + this.isRequired + ", type=" + this.type + ", title=" + this.title + ", label=" + this.label + ", values=" + this.values + ")";
   }

   public static final class Companion {
      /**
       * Returns the shared $serializer singleton.
       */
      public final KSerializer serializer() {
         return DropdownFormField.$serializer.INSTANCE;
      }

      public Companion() {
      }
   }

   public static final class $serializer implements GeneratedSerializer {

      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;


      /**
       * Returns one serializer per element in descriptor order; only title and label are wrapped
       * with getNullable.
       */
      public final KSerializer[] childSerializers() {
         KSerializer[] fieldSerializers = DropdownFormField.serializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return (KSerializer[])(new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)fieldSerializers[2], (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), fieldSerializers[5]});
      }

      /**
       * Untyped entry point of GeneratedSerializer; it casts and forwards to the typed overload,
       * so a value of another class throws ClassCastException.
       */
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (DropdownFormField)value);
      }

      /**
       * Loops until decodeElementIndex returns -1, decoding each element into a local and setting
       * its bit in seen. The constructor then checks the bits and fills in defaults.
       */
      public final DropdownFormField deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         KSerializer[] fieldSerializers = DropdownFormField.serializers;
         String id = null;
         boolean isRequired = false;
         CheckboxesFormFieldType type = null;
         String title = null;
         String label = null;
         List values = null;
         boolean reading = true;

         int seen = 0;
         while(reading) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               isRequired = input.decodeBooleanElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               type = (CheckboxesFormFieldType)input.decodeSerializableElement(desc, 2, fieldSerializers[2], type);
               seen |= 4;
               break;
            case 3:
               title = (String)input.decodeNullableSerializableElement(desc, 3, (KSerializer)StringSerializer.INSTANCE, title);
               seen |= 8;
               break;
            case 4:
               label = (String)input.decodeNullableSerializableElement(desc, 4, (KSerializer)StringSerializer.INSTANCE, label);
               seen |= 16;
               break;
            case 5:
               // values uses the plain list serializer, not a nullable wrapper, matching its
               // required, non-null field.
               values = (List)input.decodeSerializableElement(desc, 5, fieldSerializers[5], values);
               seen |= 32;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         // Closes the structure only after the loop has seen -1.
         input.endStructure(desc);
         return new DropdownFormField(seen, id, isRequired, type, title, label, values);
      }

      /**
       * Writes id and isRequired first. type is skipped when it is UNKNOWN, and title and label
       * are skipped when null, unless shouldEncodeElementDefault asks for defaults. values is
       * always written.
       */
      public final void serialize(Encoder encoder, DropdownFormField value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         CompositeEncoder impl = (CompositeEncoder)output;
         impl.encodeStringElement(desc, 0, value.id);
         impl.encodeBooleanElement(desc, 1, value.isRequired);
         boolean encodeType = impl.shouldEncodeElementDefault(desc, 2);
         KSerializer[] fieldSerializers = DropdownFormField.serializers;
         CheckboxesFormFieldType type = value.type;
         // UNKNOWN is the default that the decoding constructor restores, so leaving it out loses
         // nothing.
         if(encodeType || type != CheckboxesFormFieldType.UNKNOWN) {
            impl.encodeSerializableElement(desc, 2, fieldSerializers[2], type);
         }

         boolean encodeTitle = impl.shouldEncodeElementDefault(desc, 3);
         String title = value.title;
         if(encodeTitle || title != null) {
            impl.encodeNullableSerializableElement(desc, 3, (KSerializer)StringSerializer.INSTANCE, title);
         }

         boolean encodeLabel = impl.shouldEncodeElementDefault(desc, 4);
         String label = value.label;
         if(encodeLabel || label != null) {
            impl.encodeNullableSerializableElement(desc, 4, (KSerializer)StringSerializer.INSTANCE, label);
         }

         impl.encodeSerializableElement(desc, 5, fieldSerializers[5], value.values);
         output.endStructure(desc);
      }

      /**
       * Empty because the class has no type parameters.
       */
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Private, so INSTANCE stays the only instance.
       */
      private $serializer() {
      }

      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         // The element order here fixes indexes 0 to 5. The three false entries, id, isRequired
         // and values, must match the mask 35 in the constructor.
         $serializer instance = new $serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.DropdownFormField", instance, 6);
         generatedDescriptor.addElement("id", false);
         generatedDescriptor.addElement("isRequired", false);
         generatedDescriptor.addElement("type", true);
         generatedDescriptor.addElement("title", true);
         generatedDescriptor.addElement("label", true);
         generatedDescriptor.addElement("values", false);
         descriptor = generatedDescriptor;
      }
   }
}
