/*
 * Requires a checkbox to be ticked and reveals its error view when it isn't.
 */
package app.fillform;

import android.view.View;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.FormFieldLinkCheckboxBinding;

public final class LinkCheckboxValidator extends Validator {
   public final FormFieldLinkCheckboxBinding binding;

   public LinkCheckboxValidator(FormFieldLinkCheckboxBinding binding) {
      this.binding = binding;
   }

   @Override
   public final boolean validate() {
      FormFieldLinkCheckboxBinding binding = this.binding;
      if (!binding.checkbox.isChecked()) {
         View error = binding.error;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         error.setVisibility(0);
      }

      // The result is the checkbox state read again; this method only ever shows the error view.
      return binding.checkbox.isChecked();
   }
}
