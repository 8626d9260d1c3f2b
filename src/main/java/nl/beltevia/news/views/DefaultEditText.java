/*
 * The constructor inflates the field's layout into this view, reads android:hint, shows it on the
 * TextInputLayout and installs the text watcher and click handler. setErrorText swaps the hint for
 * an error text and sets hintPending. hintText keeps the original hint so it can be shown again
 * after the error.
 */
package nl.beltevia.news.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.fillform.FormTextWatcher;
import app.ui.screens.ClickHandler;

import nl.beltevia.news.databinding.UiItemDefaultEditTextBinding;

/**
 * The forms' text field: a TextInputLayout around a TextInputEditText (ui_item_default_edit_text),
 * with its hint from android:hint. An edit restores the hint and the background (FormTextWatcher);
 * a tap anywhere on the view focuses the inner field (ClickHandler).
 */
public final class DefaultEditText extends LinearLayout {
    public UiItemDefaultEditTextBinding binding;
    // Set while an error text stands in the hint's place; the next edit clears it.
    public boolean hintPending;
    /**
     * Null when the view is declared without android:hint.
     */
    public CharSequence hintText;

    public DefaultEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        binding = UiItemDefaultEditTextBinding.inflate(LayoutInflater.from(context), this, true);
        // The array holds one attribute, so index 0 is android:hint; the TypedArray is recycled
        // right after reading, as the platform requires.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.hint});
        hintText = typedArray.getText(0);
        typedArray.recycle();
        binding.textInputLayout.setHint(hintText);
        binding.editText.addTextChangedListener(new FormTextWatcher(2, this, context));
        setOnClickListener(new ClickHandler(this, 3));
    }

    public final TextInputEditText getEditText() {
        return binding.editText;
    }

    public final TextInputLayout getTextInputLayout() {
        return binding.textInputLayout;
    }

    /** Shows the text in the hint's place until the next edit. */
    public final void setErrorText(String text) {
        hintPending = true;
        binding.textInputLayout.setHint(text);
    }
}
