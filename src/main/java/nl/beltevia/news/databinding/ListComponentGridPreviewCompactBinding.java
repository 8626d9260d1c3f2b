/*
 * Binds a compact grid preview row of three cards, each wrapped in its own
 * UiItemGridPreviewCardBinding. bind looks up first_item, second_item and third_item in order. It
 * binds each card as soon as it is found and stops at the first missing one with an exception
 * naming it.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_grid_preview_compact layout, looked up by id in bind().
 */
public final class ListComponentGridPreviewCompactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested card binding rather than a raw view, so the card's inner views are reached through it.
   */
  @NonNull
  public final UiItemGridPreviewCardBinding firstItem;

  @NonNull
  public final UiItemGridPreviewCardBinding secondItem;

  @NonNull
  public final UiItemGridPreviewCardBinding thirdItem;

  private ListComponentGridPreviewCompactBinding(@NonNull LinearLayout rootView, @NonNull UiItemGridPreviewCardBinding firstItem, @NonNull UiItemGridPreviewCardBinding secondItem, @NonNull UiItemGridPreviewCardBinding thirdItem) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentGridPreviewCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentGridPreviewCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; a true attachToParent needs a non-null parent because it is
    // used directly for addView.
    View root = inflater.inflate(R.layout.list_component_grid_preview_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentGridPreviewCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_item;
      // Each card is first found as a plain View, since its concrete type comes from the included
      // card layout.
      View firstItemView = rootView.findViewById(id);
      if (firstItemView == null) {
        break missingId;
      }
      // Binding the first card happens before the second is looked up. Whatever the nested bind
      // throws therefore surfaces before a missing second_item or third_item is reported.
      UiItemGridPreviewCardBinding firstItem = UiItemGridPreviewCardBinding.bind(firstItemView);
      id = R.id.second_item;
      View secondItemView = rootView.findViewById(id);
      if (secondItemView == null) {
        break missingId;
      }
      UiItemGridPreviewCardBinding secondItem = UiItemGridPreviewCardBinding.bind(secondItemView);
      id = R.id.third_item;
      View thirdItemView = rootView.findViewById(id);
      if (thirdItemView == null) {
        break missingId;
      }
      UiItemGridPreviewCardBinding thirdItem = UiItemGridPreviewCardBinding.bind(thirdItemView);
      // Reached only after all three cards are found and bound; the root must be a LinearLayout.
      return new ListComponentGridPreviewCompactBinding((LinearLayout) rootView, firstItem, secondItem, thirdItem);
    }
    // For example, if the first and second cards exist but third_item does not, id is
    // R.id.third_item and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
