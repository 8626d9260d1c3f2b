/*
 * Inflates the onboarding notification header, a layout made of a single TextView, and keeps that
 * view as the binding's root.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of onboarding_notification_header: the text above the onboarding notification topics. */
public final class OnboardingNotificationHeaderBinding implements ViewBinding {
  private final TextView rootView;

  private OnboardingNotificationHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static OnboardingNotificationHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root itself is the TextView, so nothing is looked up by id; a root of any other type
    // makes this cast throw.
    return new OnboardingNotificationHeaderBinding((TextView) root);
  }
}
