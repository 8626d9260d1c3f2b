/*
 * Fixes which format test InputValidator applies to each short answer validation type; the table
 * is built once, when the class loads.
 */
package app.fillform;

import nl.beltevia.news.models.ShortAnswerFormField;

/** Maps validation ordinals to the case labels used by {@link InputValidator}. */
public abstract class ValidationSwitchMap {
   /**
    * Validation ordinal 3 gives case 1 (phone), 2 gives case 2 (email), 1 gives case 3 (decimal)
    * and 0 gives case 4 (integer).
    */
   public static final int[] $SwitchMap$app$imagery$FormFieldKind;

   static {
      // Slots that are not set stay 0, which falls to InputValidator's default case, and the text
      // passes.
      int[] kinds = new int[ShortAnswerFormField.Validation.values().length];
      try {
         ShortAnswerFormField.Validation.Companion companion = ShortAnswerFormField.Validation.Companion;
         kinds[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ShortAnswerFormField.Validation.Companion companion = ShortAnswerFormField.Validation.Companion;
         kinds[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ShortAnswerFormField.Validation.Companion companion = ShortAnswerFormField.Validation.Companion;
         kinds[1] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ShortAnswerFormField.Validation.Companion companion = ShortAnswerFormField.Validation.Companion;
         kinds[0] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$imagery$FormFieldKind = kinds;
   }
}
