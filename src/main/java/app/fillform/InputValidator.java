/*
 * Validates a text input field and shows an error under it when the text fails. The paragraph
 * constructor sets kind 0, where only a required field with no text fails. The short answer
 * constructor sets kind 1. There, empty text fails only if the field is required, and non-empty
 * text goes through a phone, email, decimal or integer test chosen via ValidationSwitchMap. As
 * with the other validators, the first failure in a pass scrolls the form to this field and sets
 * scrolledToError.
 */
package app.fillform;

import validation.StringUtils;


import android.telephony.PhoneNumberUtils;
import android.view.View;

import lang2.Intrinsics;

import text.NumberUtils;
import text.StringConversions;

import nl.beltevia.news.databinding.FormFieldInputBinding;
import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.TextFormField;
import nl.beltevia.news.models.ParagraphFormField;
import nl.beltevia.news.models.ShortAnswerFormField;

public final class InputValidator extends Validator {
   /**
    * 0 for a paragraph field, 1 for a short answer field; set by the constructor that is used.
    */
   public final int kind;
   public final FormFieldInputBinding binding;
   public final TextFormField model;
   public final FillableFormFragment fragment;

   public InputValidator(FormFieldInputBinding binding, ShortAnswerFormField model, FillableFormFragment fragment) {
      this.kind = 1;
      this.binding = binding;
      this.model = model;
      this.fragment = fragment;
   }

   public InputValidator(ParagraphFormField model, FormFieldInputBinding binding, FillableFormFragment fragment) {
      this.kind = 0;
      this.model = model;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final boolean validate() {
      if (this.kind != 0) {
         FormFieldInputBinding binding = this.binding;
         String text = String.valueOf(binding.input.getText());
         // Empty text skips the format checks, so an optional field may be left blank.
         boolean empty = text.length() == 0;
         ShortAnswerFormField field = (ShortAnswerFormField)this.model;
         FillableFormFragment fragment = this.fragment;
         boolean valid;
         if (empty) {
            if (!field.isRequired) {
               valid = true;
            } else {
               binding.error.setText(fragment.getString(2132017308));
               valid = false;
            }
         } else {
            ShortAnswerFormField.Validation validation = field.kind;
            int validationCase;
            if (validation == null) {
               // A field with no validation type maps to -1, which reaches the default case and
               // passes.
               validationCase = -1;
            } else {
               // The table turns the enum ordinal into a case label: ordinal 2 becomes case 2, the
               // email test, and ordinal 0 becomes case 4, the integer test.
               validationCase = ValidationSwitchMap.$SwitchMap$app$imagery$FormFieldKind[validation.ordinal()];
            }

            // Each failing case writes its own message into the error view, which is made visible
            // below.
            switch(validationCase) {
               case 1:
                  if (PhoneNumberUtils.isGlobalPhoneNumber(text)) {
                     valid = true;
                  } else {
                     binding.error.setText(fragment.getString(2132017310));
                     valid = false;
                  }
                  break;
               case 2:
                  if (StringUtils.isValidEmail(text)) {
                     valid = true;
                  } else {
                     binding.error.setText(fragment.getString(2132017306));
                     valid = false;
                  }
                  break;
               case 3:
                  // The decimal and integer checks pass when the parse yields a value, and both
                  // use the same error message.
                  if (NumberUtils.parseDecimal(text) != null) {
                     valid = true;
                  } else {
                     binding.error.setText(fragment.getString(2132017309));
                     valid = false;
                  }
                  break;
               case 4:
                  if (StringConversions.parseInteger(text) != null) {
                     valid = true;
                  } else {
                     binding.error.setText(fragment.getString(2132017309));
                     valid = false;
                  }
                  break;
               default:
                  valid = true;
            }
         }

         View error = binding.error;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         // 0 and 8 are View.VISIBLE and View.GONE, so a passing field also hides an earlier error.
         error.setVisibility(!valid ? 0 : 8);
         if (!valid && !fragment.scrolledToError) {
            ((FragmentFillableFormBinding)fragment.getBinding()).scrollView.smoothScrollTo(0, binding.getRoot().getTop());
            fragment.scrolledToError = true;
         }

         return valid;
      } else {
         boolean required = ((ParagraphFormField)this.model).isRequired;
         if (required) {
            FormFieldInputBinding binding = this.binding;
            CharSequence text = binding.input.getText();
            // Null or zero-length text counts as empty; whitespace alone passes.
            boolean empty = text == null || text.length() == 0;

            View error = binding.error;
            Intrinsics.checkNotNullExpressionValue(error, "error");
            error.setVisibility(empty ? 0 : 8);
            if (empty) {
               FillableFormFragment fragment = this.fragment;
               if (!fragment.scrolledToError) {
                  ((FragmentFillableFormBinding)fragment.getBinding()).scrollView.scrollTo(0, binding.getRoot().getTop());
                  fragment.scrolledToError = true;
               }
            }

            return !empty;
         } else {
            // Optional paragraph fields always pass and leave the error view as it is.
            return true;
         }
      }
   }
}
