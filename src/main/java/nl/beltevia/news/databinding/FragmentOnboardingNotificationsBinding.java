/*
 * Inflates the onboarding notifications layout and finds its single RecyclerView, keeping both
 * views in final fields for the caller. Both inflate overloads end in bind, which also works on a
 * root that is already inflated. If the list view is missing, bind throws at once instead of the
 * failure appearing later.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of fragment_onboarding_notifications: the list of notification topics.
 */
public final class FragmentOnboardingNotificationsBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final RecyclerView notificationsContainer;

  private FragmentOnboardingNotificationsBinding(FrameLayout rootView, RecyclerView notificationsContainer) {
    this.rootView = rootView;
    this.notificationsContainer = notificationsContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOnboardingNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. The parent only supplies layout
    // parameters, and attaching is done by hand below, so bind always receives the layout's own
    // root. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_onboarding_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingNotificationsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.notificationsContainer;
      RecyclerView notificationsContainer = rootView.findViewById(id);
      if (notificationsContainer == null) {
        break missingId;
      }
      return new FragmentOnboardingNotificationsBinding((FrameLayout) rootView, notificationsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
