/*
 * Collects typed references to the fifteen views of the list_component_newsletters layout, rooted
 * in a FrameLayout. They cover the email input and label, the agree checkbox with its error text
 * and frame, the newsletters list holder, frame, label and error, the submit and retry buttons, a
 * submit progress bar, a success label and a ViewAnimator. inflate creates the view tree and
 * passes its root to bind. bind looks up all fifteen ids in turn and builds the binding only when
 * every one is found, so callers can use any field without null checks.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * View references for the list_component_newsletters layout (the newsletter sign-up: loading, form, error and success children of the animator), looked up by id in bind().
 */
public final class ListComponentNewslettersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final TextView agreeCheckboxError;

  @NonNull
  public final FrameLayout agreeCheckboxFrame;

  /**
   * A ViewAnimator shows one child at a time, so the part of the layout that is visible is chosen
   * through this field rather than through the other views.
   */
  @NonNull
  public final ViewAnimator animator;

  @NonNull
  public final TextView description;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView newslettersLabel;

  @NonNull
  public final TextView newslettersListError;

  @NonNull
  public final FrameLayout newslettersListFrame;

  @NonNull
  public final LinearLayout newslettersListHolder;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressBar submitProgress;

  @NonNull
  public final TextView successLabel;

  /**
   * Each field is assigned once from a non-null argument, and only bind calls this constructor.
   */
  private ListComponentNewslettersBinding(@NonNull FrameLayout rootView, @NonNull CheckBox agreeCheckbox, @NonNull TextView agreeCheckboxError, @NonNull FrameLayout agreeCheckboxFrame, @NonNull ViewAnimator animator, @NonNull TextView description, @NonNull EditText emailInput, @NonNull TextView emailLabel, @NonNull TextView newslettersLabel, @NonNull TextView newslettersListError, @NonNull FrameLayout newslettersListFrame, @NonNull LinearLayout newslettersListHolder, @NonNull Button retryButton, @NonNull Button submitButton, @NonNull ProgressBar submitProgress, @NonNull TextView successLabel) {
    this.rootView = rootView;
    this.agreeCheckbox = agreeCheckbox;
    this.agreeCheckboxError = agreeCheckboxError;
    this.agreeCheckboxFrame = agreeCheckboxFrame;
    this.animator = animator;
    this.description = description;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.newslettersLabel = newslettersLabel;
    this.newslettersListError = newslettersListError;
    this.newslettersListFrame = newslettersListFrame;
    this.newslettersListHolder = newslettersListHolder;
    this.retryButton = retryButton;
    this.submitButton = submitButton;
    this.submitProgress = submitProgress;
    this.successLabel = successLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentNewslettersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentNewslettersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the FrameLayout root itself, which bind casts. The
    // parent still lends layout params, and when attachToParent is true addView attaches the root,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_component_newsletters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentNewslettersBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups share one id variable, and each sets id before searching. When any find
    // returns null, the break leaves id at that view. For example, if emailInput is absent, id is
    // R.id.emailInput and the nine later lookups never run.
    missingId: {
      id = R.id.agreeCheckbox;
      // findViewById infers its return type from the assignment, so the view under this id must be
      // a CheckBox; a view of another class throws ClassCastException here instead of reaching the
      // null check.
      CheckBox agreeCheckbox = rootView.findViewById(id);
      if (agreeCheckbox == null) {
        break missingId;
      }
      id = R.id.agreeCheckboxError;
      TextView agreeCheckboxError = rootView.findViewById(id);
      if (agreeCheckboxError == null) {
        break missingId;
      }
      id = R.id.agreeCheckboxFrame;
      FrameLayout agreeCheckboxFrame = rootView.findViewById(id);
      if (agreeCheckboxFrame == null) {
        break missingId;
      }
      id = R.id.animator;
      ViewAnimator animator = rootView.findViewById(id);
      if (animator == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      id = R.id.emailInput;
      EditText emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }
      id = R.id.emailLabel;
      TextView emailLabel = rootView.findViewById(id);
      if (emailLabel == null) {
        break missingId;
      }
      id = R.id.newslettersLabel;
      TextView newslettersLabel = rootView.findViewById(id);
      if (newslettersLabel == null) {
        break missingId;
      }
      id = R.id.newslettersListError;
      TextView newslettersListError = rootView.findViewById(id);
      if (newslettersListError == null) {
        break missingId;
      }
      id = R.id.newslettersListFrame;
      FrameLayout newslettersListFrame = rootView.findViewById(id);
      if (newslettersListFrame == null) {
        break missingId;
      }
      id = R.id.newslettersListHolder;
      LinearLayout newslettersListHolder = rootView.findViewById(id);
      if (newslettersListHolder == null) {
        break missingId;
      }
      id = R.id.retryButton;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }
      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.submitProgress;
      ProgressBar submitProgress = rootView.findViewById(id);
      if (submitProgress == null) {
        break missingId;
      }
      id = R.id.successLabel;
      TextView successLabel = rootView.findViewById(id);
      if (successLabel == null) {
        break missingId;
      }
      // Arguments must follow the constructor's order. Several neighbours share a type, for
      // example emailLabel, newslettersLabel and newslettersListError are all TextViews, so a swap
      // would compile but wire fields to the wrong views.
      return new ListComponentNewslettersBinding((FrameLayout) rootView, agreeCheckbox, agreeCheckboxError, agreeCheckboxFrame, animator, description, emailInput, emailLabel, newslettersLabel, newslettersListError, newslettersListFrame, newslettersListHolder, retryButton, submitButton, submitProgress, successLabel);
    }
    // The int id is turned into its resource name only on this failure path, and the error is
    // raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
