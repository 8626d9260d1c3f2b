/*
 * Binds the interests page: a ScrollView root wrapping one LinearLayout container. bind demands
 * the container and throws if it cannot be found, so the field is non-null once constructed.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of fragment_onboarding_interests: the container of the interest tags.
 */
public final class FragmentOnboardingInterestsBinding implements ViewBinding {
  private final ScrollView rootView;
  /**
   * The only required child and the only id bind looks up.
   */
  public final LinearLayout container;

  private FragmentOnboardingInterestsBinding(ScrollView rootView, LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent drops the root's layout_ attributes, since no container exists to build
   * LayoutParams from.
   */
  public static FragmentOnboardingInterestsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind receives the ScrollView itself; parent must be non-null when
   * attachToParent is true.
   */
  public static FragmentOnboardingInterestsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingInterestsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // Throws ClassCastException if the top view is not a ScrollView.
      return new FragmentOnboardingInterestsBinding((ScrollView) rootView, container);
    }
    // Can only name the container id, the single lookup above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
