/*
 * Holds direct references to the root FrameLayout, the ProgressBar and the title TextView of one
 * poll vote option row, so callers avoid repeated lookups. Both inflate overloads end in bind,
 * which is the only path to the constructor; bind checks each id in turn and throws for the first
 * one it cannot find.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/**
 * View references for the list_component_poll_vote_option layout (an option to vote for and its spinner), looked up by id in bind().
 */
public final class ListComponentPollVoteOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance comes through bind, which has already proved all three views
   * non-null.
   */
  private ListComponentPollVoteOptionBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentPollVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentPollVoteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching, so bind always receives the inflated root itself; attachToParent true needs a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.list_component_poll_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentPollVoteOptionBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found; a layout with progressBar but no title reports title's resource name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      return new ListComponentPollVoteOptionBinding((FrameLayout) rootView, progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
