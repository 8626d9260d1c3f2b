/*
 * Binds the consent page, exposing only the LinearLayout that holds its content inside a
 * FrameLayout root. bind requires that container and throws if it is absent, so the field is never
 * null.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of fragment_onboarding_consent: the consent page content.
 */
public final class FragmentOnboardingConsentBinding implements ViewBinding {
  private final FrameLayout rootView;
  /**
   * The single required child; a null lookup for it is the only missing-view case.
   */
  public final LinearLayout container;

  private FragmentOnboardingConsentBinding(FrameLayout rootView, LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no LayoutParams until it is added to
   * a container.
   */
  public static FragmentOnboardingConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, as addView is called on it directly.
   */
  public static FragmentOnboardingConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingConsentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }
      // Throws ClassCastException if the tree's top view is not a FrameLayout.
      return new FragmentOnboardingConsentBinding((FrameLayout) rootView, container);
    }
    // Only R.id.container can reach this line, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
