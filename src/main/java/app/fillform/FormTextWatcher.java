/*
 * Reacts to text edits in form inputs; kind chooses what onTextChanged does. Kinds 0 and 1 mirror
 * a paragraph or short answer field into the view model's formValues map under the field's key, so
 * the map keeps only answers that are non-blank or required. Any other kind restyles a
 * DefaultEditText as the user types: it sets the stored hint, swaps the background for the focus
 * state, and applies padding and hint colours.
 */
package app.fillform;

import text.CharSequencesKt;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Map;

import lang2.Intrinsics;


import viewcompat.DimensionsKt;

import androidx.core.content.ContextCompat;

import nl.beltevia.news.databinding.UiItemDefaultEditTextBinding;
import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.ParagraphFormField;
import nl.beltevia.news.models.ShortAnswerFormField;
import nl.beltevia.news.views.DefaultEditText;

public final class FormTextWatcher implements TextWatcher {
   /**
    * 0 is a paragraph field, 1 a short answer field, and anything else a DefaultEditText.
    */
   public final int kind;
   /**
    * The form field for kinds 0 and 1, or the DefaultEditText for other kinds.
    */
   public final Object owner;
   /**
    * The FillableFormFragment for kinds 0 and 1, or the Context used to load resources for other
    * kinds.
    */
   public final Object other;

   public FormTextWatcher(int kind, Object owner, Object other) {
      this.kind = kind;
      this.owner = owner;
      this.other = other;
   }

   private final void onAfterEdit(Editable editable) {
   }

   private final void onBeforeText(int start, int count, int after, CharSequence sequence) {
   }

   private final void onEditChanged(Editable editable) {
   }

   private final void onEditFinished(Editable editable) {
   }

   private final void onTextSpan(int start, int count, int after, CharSequence sequence) {
   }

   private final void onTextUpdate(int start, int count, int after, CharSequence sequence) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch(this.kind) {
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      switch(this.kind) {
      }
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      switch(this.kind) {
         case 0: {
            ParagraphFormField field = (ParagraphFormField)this.owner;
            FillableFormFragment fragment = (FillableFormFragment)this.other;
            String key = field.key;
            // An answer is kept when its text is non-blank or the field is required. Three spaces
            // typed into an optional field remove its key, while the same spaces on a required
            // field are stored as they are.
            if (sequence != null && !CharSequencesKt.isBlank(sequence) || field.isRequired) {
               Map answers = fragment.getViewModel().formValues;
               String value;
               // A null sequence stores an empty string, so a required field has an entry after
               // any change.
               if (sequence == null || (value = sequence.toString()) == null) {
                  value = "";
               }
               answers.put(key, value);
            } else {
               // Removing the key, rather than storing an empty value, keeps cleared optional
               // fields out of the map.
               fragment.getViewModel().formValues.remove(key);
            }
            return;
         }
         case 1: {
            ShortAnswerFormField field = (ShortAnswerFormField)this.owner;
            FillableFormFragment fragment = (FillableFormFragment)this.other;
            String key = field.key;
            // Same rule as the paragraph case, applied to a short answer field.
            if (sequence != null && !CharSequencesKt.isBlank(sequence) || field.isRequired) {
               Map answers = fragment.getViewModel().formValues;
               String value;
               if (sequence == null || (value = sequence.toString()) == null) {
                  value = "";
               }
               answers.put(key, value);
            } else {
               fragment.getViewModel().formValues.remove(key);
            }
            return;
         }
         default: {
            DefaultEditText editText = (DefaultEditText)this.owner;
            // Clears hintPending and puts hintText into the layout's hint.
            editText.hintPending = false;
            UiItemDefaultEditTextBinding binding = editText.binding;
            // binding must be set before text can change; otherwise the call ends with an
            // exception before any view is touched.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.textInputLayout.setHint(editText.hintText);
            // Focus picks one of two background drawables for the parent view.
            boolean hasFocus = editText.hasFocus();
            Context context = (Context)this.other;
            if (hasFocus) {
               UiItemDefaultEditTextBinding focusedBinding = editText.binding;
               if (focusedBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               focusedBinding.parent.setBackground(ContextCompat.getDrawable(context, 2131231055));
            } else {
               UiItemDefaultEditTextBinding unfocusedBinding = editText.binding;
               if (unfocusedBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               unfocusedBinding.parent.setBackground(ContextCompat.getDrawable(context, 2131231058));
            }
            UiItemDefaultEditTextBinding parentBinding = editText.binding;
            if (parentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            View parent = parentBinding.parent;
            Intrinsics.checkNotNullExpressionValue(parent, "parent");
            // 4 dp converted to pixels pads the parent equally on all four sides.
            int padding = DimensionsKt.dpToPx(4);
            parent.setPadding(padding, padding, padding, padding);
            UiItemDefaultEditTextBinding hintBinding = editText.binding;
            if (hintBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            // The focused and default hint colours come from the same colour resource, so the hint
            // looks the same with or without focus.
            hintBinding.textInputLayout.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, 2131100628)));
            UiItemDefaultEditTextBinding defaultHintBinding = editText.binding;
            if (defaultHintBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            defaultHintBinding.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, 2131100628)));
            return;
         }
      }
   }
}
