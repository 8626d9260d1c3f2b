/*
 * Binds the intro page, which exposes only its ConstraintLayout root. There are no child views to
 * look up, so bind never reports a missing view.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of fragment_onboarding_intro: the intro text.
 */
public final class FragmentOnboardingIntroBinding implements ViewBinding {
  /**
   * The only field; there are no child references.
   */
  private final ConstraintLayout rootView;

  private FragmentOnboardingIntroBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingIntroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static FragmentOnboardingIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingIntroBinding bind(View rootView) {
    // No id checks. The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new FragmentOnboardingIntroBinding((ConstraintLayout) rootView);
  }
}
