/*
 * Inflates or binds fragment_contact_form_step_2 and keeps nine views under a LinearLayout root:
 * three text inputs, a label, a TitledSpinner, a checkbox, the submit button, the error view and
 * an inner layout. inflate hands the new tree to bind. bind requires every id, resolves them in a
 * fixed order and throws on the first one missing, so an instance never holds an absent view.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;
import nl.beltevia.news.views.DefaultEditText;
import nl.beltevia.news.views.TitledSpinner;

/** Views of fragment_contact_form_step_2: name, e-mail, phone, message type, the consent checkbox and the send button. */
public final class FragmentContactFormStep2Binding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Refers to the view with id R.id.parent in the layout. It is not the container passed to
   * inflate.
   */
  public final LinearLayout parent;
  public final DefaultEditText nameInput;
  public final DefaultEditText emailInput;
  public final DefaultEditText phoneInput;
  public final TextView noPhoneOrEmailLabel;
  /**
   * Must be a TitledSpinner, or its subclass, under R.id.messageType; another view type there
   * throws ClassCastException in bind.
   */
  public final TitledSpinner messageType;
  public final CheckBox agreeCheckbox;
  public final Button submitButton;
  public final PageErrorView errorView;

  private FragmentContactFormStep2Binding(LinearLayout rootView, LinearLayout parent, DefaultEditText nameInput, DefaultEditText emailInput, DefaultEditText phoneInput, TextView noPhoneOrEmailLabel, TitledSpinner messageType, CheckBox agreeCheckbox, Button submitButton, PageErrorView errorView) {
    this.rootView = rootView;
    this.parent = parent;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.noPhoneOrEmailLabel = noPhoneOrEmailLabel;
    this.messageType = messageType;
    this.agreeCheckbox = agreeCheckbox;
    this.submitButton = submitButton;
    this.errorView = errorView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentContactFormStep2Binding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from its layout_ attributes yet.
    return inflate(inflater, null, false);
  }

  public static FragmentContactFormStep2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. Here parent is the container argument, and addView needs it to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_form_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContactFormStep2Binding bind(View rootView) {
    int id;
    // Order is parent, nameInput, emailInput, phoneInput, noPhoneOrEmailLabel, messageType,
    // agreeCheckbox, submitButton, errorView, each id stored before its search. For example, with
    // phoneInput missing, the three earlier views are found, id holds R.id.phoneInput and the
    // later five are not searched.
    missingId: {
      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }
      id = R.id.nameInput;
      DefaultEditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }
      id = R.id.emailInput;
      DefaultEditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.phoneInput;
      DefaultEditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.noPhoneOrEmailLabel;
      TextView noPhoneOrEmailLabel = rootView.findViewById(id);
      if (noPhoneOrEmailLabel == null) {
        break missingId;
      }
      id = R.id.messageType;
      TitledSpinner messageType = rootView.findViewById(id);
      if (messageType == null) {
        break missingId;
      }
      id = R.id.agreeCheckbox;
      CheckBox agreeCheckbox = rootView.findViewById(id);
      if (agreeCheckbox == null) {
        break missingId;
      }
      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.errorView;
      PageErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      return new FragmentContactFormStep2Binding((LinearLayout) rootView, parent, nameInput, emailInput, phoneInput, noPhoneOrEmailLabel, messageType, agreeCheckbox, submitButton, errorView);
    }
    // Builds the message from the resource name of the id that failed and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
