/*
 * Keeps typed references to the root LinearLayout and four child views that show one poll option's
 * result: a bar view, the title, a vote count and a percentage. Inflation always goes through
 * bind, which looks the children up in a fixed order and throws for the first one absent. A
 * constructed binding therefore never holds null.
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
 * View references for the list_component_poll_vote_result layout (an option's share of the votes), looked up by id in bind().
 */
public final class ListComponentPollVoteResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the element with this id may be any view class, not only a
   * ProgressBar.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voteCount;

  @NonNull
  public final TextView votePercent;

  private ListComponentPollVoteResultBinding(@NonNull LinearLayout rootView, @NonNull View progressBar, @NonNull TextView title, @NonNull TextView voteCount, @NonNull TextView votePercent) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
    this.voteCount = voteCount;
    this.votePercent = votePercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentPollVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentPollVoteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding happens below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_component_poll_vote_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentPollVoteResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.voteCount;
      TextView voteCount = rootView.findViewById(id);
      if (voteCount == null) {
        break missingId;
      }
      id = R.id.votePercent;
      TextView votePercent = rootView.findViewById(id);
      if (votePercent == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; any other root type ends in
      // ClassCastException rather than the missing-view exception.
      return new ListComponentPollVoteResultBinding((LinearLayout) rootView, progressBar, title, voteCount, votePercent);
    }
    // getResourceName turns the int id left by the failed lookup into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
