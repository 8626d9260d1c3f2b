/*
 * Holds direct references to the no-consent list item's root LinearLayout and its three children:
 * a consent button, a text leading to the platform and a description. Callers either inflate the
 * layout with inflate(), which hands the new tree to bind(), or pass an already inflated tree to
 * bind(). bind() checks each id and throws with the name of the first view it cannot find.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_no_consent layout, looked up by id in bind().
 */
public final class ListComponentNoConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonGiveConsent;

  @NonNull
  public final TextView buttonGoToPlatform;

  @NonNull
  public final TextView description;

  private ListComponentNoConsentBinding(@NonNull LinearLayout rootView, @NonNull View buttonGiveConsent, @NonNull TextView buttonGoToPlatform, @NonNull TextView description) {
    this.rootView = rootView;
    this.buttonGiveConsent = buttonGiveConsent;
    this.buttonGoToPlatform = buttonGoToPlatform;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentNoConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentNoConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without adding the
    // view; the addView below attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_component_no_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentNoConsentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it names the missing view: if
    // button_give_consent is found but button_go_to_platform is not, the message carries
    // button_go_to_platform's resource name.
    int id;
    missingId: {
      id = R.id.button_give_consent;
      View buttonGiveConsent = rootView.findViewById(id);
      if (buttonGiveConsent == null) {
        break missingId;
      }
      id = R.id.button_go_to_platform;
      TextView buttonGoToPlatform = rootView.findViewById(id);
      if (buttonGoToPlatform == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }
      return new ListComponentNoConsentBinding((LinearLayout) rootView, buttonGiveConsent, buttonGoToPlatform, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
