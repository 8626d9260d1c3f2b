/*
 * Binds the episode list screen component: a season dropdown, a loading indicator, an Epoxy
 * recycler list and a title. bind finds the dropdown's root first and wraps it in its own
 * UiItemSeasonDropdownBinding before checking the remaining views. Any missing id aborts the whole
 * binding with an exception naming that id.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import com.airbnb.epoxy.EpoxyRecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_episode_list layout, looked up by id in bind().
 */
public final class ListComponentEpisodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included season dropdown layout, not a plain view, so callers reach its
   * inner views through this object.
   */
  @NonNull
  public final UiItemSeasonDropdownBinding dropdown;

  /**
   * A ContentLoadingProgressBar, from AndroidX core, that callers show and hide while episodes
   * load.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final EpoxyRecyclerView programsList;

  @NonNull
  public final TextView title;

  private ListComponentEpisodeListBinding(@NonNull ConstraintLayout rootView, @NonNull UiItemSeasonDropdownBinding dropdown, @NonNull ContentLoadingProgressBar loadingIndicator, @NonNull EpoxyRecyclerView programsList, @NonNull TextView title) {
    this.rootView = rootView;
    this.dropdown = dropdown;
    this.loadingIndicator = loadingIndicator;
    this.programsList = programsList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentEpisodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added by hand when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_component_episode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentEpisodeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropdown;
      // Looks the dropdown up as a generic View because its type is set by the included layout,
      // and the nested binding takes over from there.
      View dropdownView = rootView.findViewById(id);
      if (dropdownView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it throws surfaces first,
      // ahead of a missing indicator, list or title.
      UiItemSeasonDropdownBinding dropdown = UiItemSeasonDropdownBinding.bind(dropdownView);
      id = R.id.loading_indicator;
      ContentLoadingProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }
      id = R.id.programs_list;
      // An EpoxyRecyclerView from the Epoxy library, which lists the programmes.
      EpoxyRecyclerView programsList = rootView.findViewById(id);
      if (programsList == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Casting the root to ConstraintLayout throws if the inflated layout uses another root type.
      return new ListComponentEpisodeListBinding((ConstraintLayout) rootView, dropdown, loadingIndicator, programsList, title);
    }
    // id still holds the lookup that failed. For example, if the dropdown and indicator exist but
    // programs_list does not, the message names programs_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
