/*
 * Maps an integer kind to one click action on a stored target: closing a screen, moving focus into
 * a text field, or opening a spinner. The target is kept as Object and cast only when a click
 * arrives. A wrong pairing of kind and target therefore fails with a ClassCastException at click
 * time, not at construction.
 */
package app.ui.screens;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import nl.beltevia.news.authors.AuthorDetailActivity;
import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.databinding.UiItemDefaultEditTextBinding;
import nl.beltevia.news.vertical_video.VerticalVideoActivity;
import nl.beltevia.news.views.DefaultEditText;
import nl.beltevia.news.views.TitledSpinner;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public ClickHandler(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override
    public final void onClick(View view) {
        // Kinds 0 and 2 finish the target activity, and kind 1 finishes the fragment's activity.
        // Each kind must be paired with a target of the matching type.
        switch (this.kind) {
            case 0: {
                ((AuthorDetailActivity) target).finish();
                return;
            }
            case 1: {
                AuthorOverviewFragment fragment = (AuthorOverviewFragment) target;
                fragment.requireActivity().finish();
                return;
            }
            case 2: {
                VerticalVideoActivity activity = (VerticalVideoActivity) target;
                activity.finish();
                return;
            }
            // Kind 3 reads the field's binding twice and checks each read; if the binding is not
            // set yet, the click throws instead of moving focus.
            case 3: {
                DefaultEditText editText = (DefaultEditText) target;
                UiItemDefaultEditTextBinding b = editText.binding;
                if (b == null) {
                    n9.i_2.i("binding");
                    throw null;
                }
                b.editText.requestFocus();
                UiItemDefaultEditTextBinding b2 = editText.binding;
                if (b2 == null) {
                    n9.i_2.i("binding");
                    throw null;
                }
                TextInputEditText innerEditText = b2.editText;
                n9.i_2.d(innerEditText, "editText");
                // Runs after requestFocus, on the same inner field that has just taken focus.
                I4.a.L(innerEditText);
                return;
            }
            default: { // TitledSpinner
                TitledSpinner titledSpinner = (TitledSpinner) target;
                int i3 = TitledSpinner.NO_FLAGS;
                // Any kind other than 0 to 3, negatives included, lands here and passes the click
                // on to the inner spinner as if it were tapped directly.
                titledSpinner.getSpinner().performClick();
                return;
            }
        }
    }
}
