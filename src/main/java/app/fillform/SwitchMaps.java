/*
 * Builds two tables once, at class load: one for short answer validation types and one for file
 * upload types. Each entry is the case number a switch uses for that constant.
 */
package app.fillform;

import nl.beltevia.news.models.FileUploadFormField;
import nl.beltevia.news.models.ShortAnswerFormField;

/** Maps enum ordinals to the case labels used by switch statements. */
public abstract class SwitchMaps {
   /**
    * Indexed by Validation ordinal: 0 gives 1, 1 gives 2, 3 gives 3 and 2 gives 4. This order
    * differs from ValidationSwitchMap, which InputValidator reads.
    */
   public static final int[] $SwitchMap$app$imagery$FormFieldKind;
   /**
    * Indexed by FileType ordinal: ordinals 0, 1 and 2 give 1, 2 and 3.
    */
   public static final int[] $SwitchMap$app$imagery$FileUploadType;

   static {
      // Sized from the enum's values, so ordinals without an entry stay 0 and match no case label.
      int[] kinds = new int[ShortAnswerFormField.Validation.values().length];
      // A NoSuchFieldError leaves its slot at 0 instead of failing class initialisation.
      try {
         ShortAnswerFormField.Validation.Companion companion = ShortAnswerFormField.Validation.Companion;
         kinds[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ShortAnswerFormField.Validation.Companion companion = ShortAnswerFormField.Validation.Companion;
         kinds[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ShortAnswerFormField.Validation.Companion companion = ShortAnswerFormField.Validation.Companion;
         kinds[3] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ShortAnswerFormField.Validation.Companion companion = ShortAnswerFormField.Validation.Companion;
         kinds[2] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$imagery$FormFieldKind = kinds;
      int[] fileTypes = new int[FileUploadFormField.FileType.values().length];
      try {
         FileUploadFormField.FileType.Companion companion = FileUploadFormField.FileType.Companion;
         fileTypes[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         FileUploadFormField.FileType.Companion companion = FileUploadFormField.FileType.Companion;
         fileTypes[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         FileUploadFormField.FileType.Companion companion = FileUploadFormField.FileType.Companion;
         fileTypes[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$imagery$FileUploadType = fileTypes;
   }
}
