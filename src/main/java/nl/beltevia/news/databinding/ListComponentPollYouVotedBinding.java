/*
 * Binds the root LinearLayout and its single title TextView; both inflate overloads route into
 * bind, which throws when the title id is absent.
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
 * View references for the list_component_poll_you_voted layout (the label naming the option voted for), looked up by id in bind().
 */
public final class ListComponentPollYouVotedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ListComponentPollYouVotedBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentPollYouVotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentPollYouVotedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that the returned root, not the parent, reaches
    // bind; attachToParent true assumes parent is non-null.
    View root = inflater.inflate(R.layout.list_component_poll_you_voted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentPollYouVotedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is required, so any exception from this bind names title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Casting here means a root of any other type throws ClassCastException.
      return new ListComponentPollYouVotedBinding((LinearLayout) rootView, title);
    }
    // Reached only by the break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
