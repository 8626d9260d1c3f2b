/*
 * Binds the language choice page: two entries, default and other, each made of a container, an
 * image and a name text. bind looks up all six ids in order and throws on the first one missing,
 * so every field is non-null in a constructed binding.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * Views of fragment_onboarding_language: the default and the other language, each with flag and name.
 */
public final class FragmentOnboardingLanguageBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Typed as plain View, so the layout may use any view class for this container without a cast
   * failure.
   */
  public final View defaultLanguageContainer;
  public final ImageView defaultLanguage;
  public final TextView defaultLanguageName;
  /**
   * Also a plain View, matching defaultLanguageContainer.
   */
  public final View otherLanguageContainer;
  public final ImageView otherLanguage;
  public final TextView otherLanguageName;

  private FragmentOnboardingLanguageBinding(ConstraintLayout rootView, View defaultLanguageContainer, ImageView defaultLanguage, TextView defaultLanguageName, View otherLanguageContainer, ImageView otherLanguage, TextView otherLanguageName) {
    this.rootView = rootView;
    this.defaultLanguageContainer = defaultLanguageContainer;
    this.defaultLanguage = defaultLanguage;
    this.defaultLanguageName = defaultLanguageName;
    this.otherLanguageContainer = otherLanguageContainer;
    this.otherLanguage = otherLanguage;
    this.otherLanguageName = otherLanguageName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no LayoutParams.
   */
  public static FragmentOnboardingLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the ConstraintLayout root is what bind receives; parent must be
   * non-null when attachToParent is true.
   */
  public static FragmentOnboardingLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOnboardingLanguageBinding bind(View rootView) {
    // Holds the id under test so the error message names the first view that was missing.
    int id;
    // All default-language views are checked before the other-language ones. If both
    // defaultLanguageName and otherLanguage were absent, the message names defaultLanguageName.
    missingId: {
      id = R.id.defaultLanguageContainer;
      View defaultLanguageContainer = rootView.findViewById(id);
      if (defaultLanguageContainer == null) {
        break missingId;
      }
      id = R.id.defaultLanguage;
      // The typed assignment casts the found view, so a non-ImageView with this id throws
      // ClassCastException rather than the missing-view error.
      ImageView defaultLanguage = rootView.findViewById(id);
      if (defaultLanguage == null) {
        break missingId;
      }
      id = R.id.defaultLanguageName;
      TextView defaultLanguageName = rootView.findViewById(id);
      if (defaultLanguageName == null) {
        break missingId;
      }
      id = R.id.otherLanguageContainer;
      View otherLanguageContainer = rootView.findViewById(id);
      if (otherLanguageContainer == null) {
        break missingId;
      }
      id = R.id.otherLanguage;
      ImageView otherLanguage = rootView.findViewById(id);
      if (otherLanguage == null) {
        break missingId;
      }
      id = R.id.otherLanguageName;
      TextView otherLanguageName = rootView.findViewById(id);
      if (otherLanguageName == null) {
        break missingId;
      }
      // All six views were found; only the root cast can still fail.
      return new FragmentOnboardingLanguageBinding((ConstraintLayout) rootView, defaultLanguageContainer, defaultLanguage, defaultLanguageName, otherLanguageContainer, otherLanguage, otherLanguageName);
    }
    // Converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
