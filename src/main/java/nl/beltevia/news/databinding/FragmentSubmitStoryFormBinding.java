/*
 * Gives typed access to the story form's toolbar, name and email inputs, type spinner, message
 * input, upload views, submit button and contact container. bind only calls the constructor. The
 * constructor casts the root and then resolves each field through find, in declaration order, so
 * the first missing id stops construction and reports its resource name. Callers bind a view they
 * already inflated, because this binding has no inflate method.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of fragment_submit_story_form: the story form's fields, buttons and contact details. */
public final class FragmentSubmitStoryFormBinding implements ViewBinding {
  public final LinearLayout root;
  public final Toolbar toolbar;
  public final EditText nameInput;
  public final EditText emailInput;
  public final Spinner messageType;
  public final EditText messageInput;
  public final LinearLayout uploadButton;
  public final LinearLayout uploadedFileContainer;
  public final Button submitButton;
  public final LinearLayout contactContainer;

  private FragmentSubmitStoryFormBinding(View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing id is reported.
    this.root = (LinearLayout) rootView;
    // The lookups run in field order. If several views are missing, toolbar is reported first and
    // contactContainer last.
    this.toolbar = find(rootView, R.id.toolbar);
    this.nameInput = find(rootView, R.id.nameInput);
    this.emailInput = find(rootView, R.id.emailInput);
    this.messageType = find(rootView, R.id.messageType);
    this.messageInput = find(rootView, R.id.messageInput);
    this.uploadButton = find(rootView, R.id.uploadButton);
    this.uploadedFileContainer = find(rootView, R.id.uploadedFileContainer);
    this.submitButton = find(rootView, R.id.submitButton);
    this.contactContainer = find(rootView, R.id.contactContainer);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentSubmitStoryFormBinding bind(View rootView) {
    return new FragmentSubmitStoryFormBinding(rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // T is inferred from the field being assigned. A view of the wrong class therefore fails as a
    // ClassCastException at that assignment in the constructor, not inside this method.
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName gives the id's package:type/entry name, so the message tells which view is
      // missing.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
