/*
 * Holds three views of the default text input: the TextInputLayout, its TextInputEditText and a
 * FrameLayout whose id is parent. inflate() creates the layout and passes its root to bind().
 * bind() requires all three ids in the order editText, parent, textInputLayout, and expects a
 * LinearLayout root.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import nl.beltevia.news.R;

/** Views of ui_item_default_edit_text: a text input with its hint. */
public final class UiItemDefaultEditTextBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextInputEditText editText;
  /**
   * A view inside this layout whose id is parent. It is unrelated to the ViewGroup that inflate()
   * takes as its own parent argument.
   */
  public final FrameLayout parent;
  public final TextInputLayout textInputLayout;

  private UiItemDefaultEditTextBinding(LinearLayout rootView, TextInputEditText editText, FrameLayout parent, TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.parent = parent;
    this.textInputLayout = textInputLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UiItemDefaultEditTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is the container argument, not the field of the same name; when attachToParent is
   * true it must not be null.
   */
  public static UiItemDefaultEditTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_item_default_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiItemDefaultEditTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      TextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }
      // This local parent is the FrameLayout found inside the layout, not any container the root
      // was added to.
      id = R.id.parent;
      FrameLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UiItemDefaultEditTextBinding((LinearLayout) rootView, editText, parent, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
