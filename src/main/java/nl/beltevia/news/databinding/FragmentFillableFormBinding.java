/*
 * Binds the form screen's views so callers can fill the form, show progress and switch states. The
 * stateAnimator holds the alternative views while sendProgressBar sits outside it. bind checks all
 * seven ids in order and throws on the first one missing, so a constructed binding never holds a
 * null view.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of fragment_fillable_form: the form (title, fields, send and cancel) and its states (loading, form, error). */
public final class FragmentFillableFormBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout's top view must be one.
   */
  private final LinearLayout rootView;
  /**
   * A separate field from stateAnimator, so send progress can be shown regardless of which child
   * the animator displays.
   */
  public final ProgressBar sendProgressBar;
  public final ViewAnimator stateAnimator;
  public final TextView title;
  /**
   * Fields are presumably added into this container at run time. The binding only holds the
   * reference, and any views added later are not tracked here.
   */
  public final LinearLayout formHolder;
  public final TextView sendButton;
  public final TextView cancelButton;
  public final ScrollView scrollView;

  private FragmentFillableFormBinding(LinearLayout rootView, ProgressBar sendProgressBar, ViewAnimator stateAnimator, TextView title, LinearLayout formHolder, TextView sendButton, TextView cancelButton, ScrollView scrollView) {
    this.rootView = rootView;
    this.sendProgressBar = sendProgressBar;
    this.stateAnimator = stateAnimator;
    this.title = title;
    this.formHolder = formHolder;
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.scrollView = scrollView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no LayoutParams; prefer the
   * three-argument form when a container is known.
   */
  public static FragmentFillableFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static FragmentFillableFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fillable_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFillableFormBinding bind(View rootView) {
    // Holds the id of the lookup in progress so a failure names the right view.
    int id;
    // Lookups run from sendProgressBar to scrollView. With both title and scrollView absent, the
    // message names title.
    missingId: {
      id = R.id.sendProgressBar;
      ProgressBar sendProgressBar = rootView.findViewById(id);
      if (sendProgressBar == null) {
        break missingId;
      }
      id = R.id.stateAnimator;
      ViewAnimator stateAnimator = rootView.findViewById(id);
      if (stateAnimator == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.formHolder;
      LinearLayout formHolder = rootView.findViewById(id);
      if (formHolder == null) {
        break missingId;
      }
      id = R.id.sendButton;
      TextView sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      // All seven views were found; only the cast of the root can still fail.
      return new FragmentFillableFormBinding((LinearLayout) rootView, sendProgressBar, stateAnimator, title, formHolder, sendButton, cancelButton, scrollView);
    }
    // Builds the message from the resource name of the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
