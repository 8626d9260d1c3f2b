/*
 * Inflates or binds fragment_contact_form_step_1 and holds eleven views under a LinearLayout root,
 * from the state animator and component list to the submit button and contact-detail container.
 * inflate builds the tree, attaches it only on request and passes it to bind. bind finds each view
 * by id in a fixed order and stops at the first one absent. Every field is therefore set in any
 * instance, and the references never change afterwards.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import nl.beltevia.news.R;
import nl.beltevia.news.page.PageErrorView;
import nl.beltevia.news.views.DefaultEditText;

/** Views of fragment_contact_form_step_1: the message, attachments, contact details and states (loading, form, error). */
public final class FragmentContactFormStep1Binding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * This is the view with id R.id.parent inside the layout. It is unrelated to the ViewGroup
   * argument of inflate that has the same name.
   */
  public final LinearLayout parent;
  public final ViewAnimator stateAnimator;
  public final EpoxyRecyclerView componentsHolder;
  public final DefaultEditText messageInput;
  public final TextView uploadHintText;
  /**
   * Typed as LinearLayout, so the upload button must be a layout under this id, not a Button; any
   * other type throws ClassCastException in bind.
   */
  public final LinearLayout uploadButton;
  public final LinearLayout uploadedFileContainer;
  public final Button submitButton;
  /**
   * Typed as plain View, so any kind of view under R.id.divider passes the lookup.
   */
  public final View divider;
  public final LinearLayout contactDetailContainer;
  public final PageErrorView errorView;

  private FragmentContactFormStep1Binding(LinearLayout rootView, LinearLayout parent, ViewAnimator stateAnimator, EpoxyRecyclerView componentsHolder, DefaultEditText messageInput, TextView uploadHintText, LinearLayout uploadButton, LinearLayout uploadedFileContainer, Button submitButton, View divider, LinearLayout contactDetailContainer, PageErrorView errorView) {
    this.rootView = rootView;
    this.parent = parent;
    this.stateAnimator = stateAnimator;
    this.componentsHolder = componentsHolder;
    this.messageInput = messageInput;
    this.uploadHintText = uploadHintText;
    this.uploadButton = uploadButton;
    this.uploadedFileContainer = uploadedFileContainer;
    this.submitButton = submitButton;
    this.divider = divider;
    this.contactDetailContainer = contactDetailContainer;
    this.errorView = errorView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentContactFormStep1Binding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_ attributes are not yet applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * Here parent is the container argument, not the R.id.parent view that bind looks up.
   */
  public static FragmentContactFormStep1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives this layout's root. addView runs only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_form_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContactFormStep1Binding bind(View rootView) {
    int id;
    // Searches parent, stateAnimator, componentsHolder, messageInput, uploadHintText,
    // uploadButton, uploadedFileContainer, submitButton, divider, contactDetailContainer and
    // errorView in that order, storing each id first. If uploadButton and errorView are both
    // missing, id is R.id.uploadButton at the break and the last five views are never searched.
    // Each result is cast to its declared type when assigned.
    missingId: {
      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }
      id = R.id.stateAnimator;
      ViewAnimator stateAnimator = rootView.findViewById(id);
      if (stateAnimator == null) {
        break missingId;
      }
      id = R.id.componentsHolder;
      EpoxyRecyclerView componentsHolder = rootView.findViewById(id);
      if (componentsHolder == null) {
        break missingId;
      }
      id = R.id.messageInput;
      DefaultEditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }
      id = R.id.uploadHintText;
      TextView uploadHintText = rootView.findViewById(id);
      if (uploadHintText == null) {
        break missingId;
      }
      id = R.id.uploadButton;
      LinearLayout uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }
      id = R.id.uploadedFileContainer;
      LinearLayout uploadedFileContainer = rootView.findViewById(id);
      if (uploadedFileContainer == null) {
        break missingId;
      }
      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.contactDetailContainer;
      LinearLayout contactDetailContainer = rootView.findViewById(id);
      if (contactDetailContainer == null) {
        break missingId;
      }
      id = R.id.errorView;
      PageErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }
      return new FragmentContactFormStep1Binding((LinearLayout) rootView, parent, stateAnimator, componentsHolder, messageInput, uploadHintText, uploadButton, uploadedFileContainer, submitButton, divider, contactDetailContainer, errorView);
    }
    // The last stored id becomes a resource name, so the NullPointerException reports exactly the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
