/*
 * Fails a dropdown field whose selection is still the first entry. It then shows the error view
 * and scrolls smoothly to the field, unless another field has already scrolled.
 */
package app.fillform;

import android.view.View;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.FormFieldDropdownBinding;
import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;

public final class DropdownValidator extends Validator {
   public final FormFieldDropdownBinding binding;
   public final FillableFormFragment fragment;

   public DropdownValidator(FormFieldDropdownBinding binding, FillableFormFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final boolean validate() {
      FormFieldDropdownBinding binding = this.binding;
      // Position 0 is the placeholder entry, so it counts as no selection.
      if (binding.dropdown.getSelectedItemPosition() == 0) {
         View error = binding.error;
         Intrinsics.checkNotNullExpressionValue(error, "error");
         error.setVisibility(0);
         FillableFormFragment fragment = this.fragment;
         // The fragment-wide scrolledToError flag lets only the first failing field move the
         // scroll view.
         if (!fragment.scrolledToError) {
            ((FragmentFillableFormBinding)fragment.getBinding()).scrollView.smoothScrollTo(0, binding.getRoot().getTop());
            fragment.scrolledToError = true;
         }
      }

      // The result repeats the position test: position 2 passes, position 0 fails.
      if (binding.dropdown.getSelectedItemPosition() == 0) {
         return false;
      } else {
         return true;
      }
   }
}
