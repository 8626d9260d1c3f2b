/*
 * Checks a choice field built from checkboxes or radio buttons. Mode 0 casts the buttons to
 * CheckBox and reads the required flag of a CheckboxesFormField; any other mode casts them to
 * RadioButton and reads a MultipleChoiceFormField. The field passes, and its error view is hidden,
 * when it is optional or at least one button is checked. On failure the error is shown. If no
 * earlier field has scrolled yet, the scroll view jumps here and the fragment's scrolledToError
 * flag is set.
 */
package app.fillform;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import java.util.ArrayList;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.FormFieldLabelBinding;
import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.CheckboxesFormField;
import nl.beltevia.news.models.FormField;
import nl.beltevia.news.models.MultipleChoiceFormField;

public final class ChoiceValidator extends Validator {
   /**
    * 0 selects the checkbox branch; every other value selects the radio button branch.
    */
   public final int mode;
   /**
    * The option views. Each is cast to the type the mode expects, so a mismatched list throws
    * ClassCastException.
    */
   public final ArrayList buttons;
   public final FormField field;
   public final FormFieldLabelBinding binding;
   public final FillableFormFragment fragment;

   public ChoiceValidator(ArrayList buttons, FormField field, FormFieldLabelBinding binding, FillableFormFragment fragment, int mode) {
      this.mode = mode;
      this.buttons = buttons;
      this.field = field;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final boolean validate() {
      switch(this.mode) {
         case 0: {
            boolean checked = false;

            // An empty list leaves checked false, so a required field with no options always
            // fails.
            for(Object button : this.buttons) {
               if (((CheckBox)button).isChecked()) {
                  checked = true;
               }
            }

            FormField field = this.field;
            FormFieldLabelBinding binding = this.binding;
            if (!((CheckboxesFormField)field).isRequired || checked) {
               View error = binding.error;
               Intrinsics.checkNotNullExpressionValue(error, "error");
               // 8 is View.GONE, so the error of a passing field takes no space.
               error.setVisibility(8);
               return true;
            }

            View error = binding.error;
            Intrinsics.checkNotNullExpressionValue(error, "error");
            error.setVisibility(0);
            FillableFormFragment fragment = this.fragment;
            // scrolledToError is shared by every field of the fragment, so only the first failing
            // field in a pass moves the scroll view.
            if (!fragment.scrolledToError) {
               ((FragmentFillableFormBinding)fragment.getBinding()).scrollView.scrollTo(0, binding.getRoot().getTop());
               fragment.scrolledToError = true;
            }

            return false;
         }
         default: {
            boolean checked = false;

            for(Object button : this.buttons) {
               if (((RadioButton)button).isChecked()) {
                  checked = true;
               }
            }

            FormField field = this.field;
            FormFieldLabelBinding binding = this.binding;
            // Same rule as the checkbox case, read from the multiple choice field's required flag.
            if (!((MultipleChoiceFormField)field).required || checked) {
               View error = binding.error;
               Intrinsics.checkNotNullExpressionValue(error, "error");
               error.setVisibility(8);
               return true;
            } else {
               View error = binding.error;
               Intrinsics.checkNotNullExpressionValue(error, "error");
               error.setVisibility(0);
               FillableFormFragment fragment = this.fragment;
               if (!fragment.scrolledToError) {
                  ((FragmentFillableFormBinding)fragment.getBinding()).scrollView.scrollTo(0, binding.getRoot().getTop());
                  fragment.scrolledToError = true;
               }

               return false;
            }
         }
      }
   }
}
