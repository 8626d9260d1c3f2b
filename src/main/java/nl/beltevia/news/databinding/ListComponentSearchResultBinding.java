/*
 * Exposes typed references to the fourteen child views of a search result row held in a
 * FrameLayout root, one of them a nested UiItemSelritiaIndicatorBinding. Inflation goes through
 * bind, which checks every id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. The private constructor is reached only when all lookups
 * succeed, so no field is ever null after construction.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_search_result layout, looked up by id in bind().
 */
public final class ListComponentSearchResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final TextView broadcaster;
  @NonNull
  public final TextView category;
  /**
   * Plain View, so the element with id category_divider may be of any view class.
   */
  @NonNull
  public final View categoryDivider;
  @NonNull
  public final LinearLayout categoryWrapper;
  /**
   * Typed as the androidx ConstraintLayout, so the view with id content must be one, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout content;
  @NonNull
  public final ImageView contentTypeIndicator;
  @NonNull
  public final ImageView cover;
  @NonNull
  public final View highlighter;
  @NonNull
  public final TextView lead;
  @NonNull
  public final View pageBackground;
  /**
   * Holds a nested binding rather than a View, created by UiItemSelritiaIndicatorBinding.bind from
   * the child with id selritia_indicator.
   */
  @NonNull
  public final UiItemSelritiaIndicatorBinding selritiaIndicator;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView videoDuration;
  /**
   * The fourteen arguments, several of them of type TextView or View, must line up with the call
   * in bind; a swap between two of the same type still compiles.
   */
  private ListComponentSearchResultBinding(@NonNull FrameLayout rootView, @NonNull TextView broadcaster, @NonNull TextView category, @NonNull View categoryDivider, @NonNull LinearLayout categoryWrapper, @NonNull ConstraintLayout content, @NonNull ImageView contentTypeIndicator, @NonNull ImageView cover, @NonNull View highlighter, @NonNull TextView lead, @NonNull View pageBackground, @NonNull UiItemSelritiaIndicatorBinding selritiaIndicator, @NonNull TextView time, @NonNull TextView title, @NonNull TextView videoDuration) {
    this.rootView = rootView;
    this.broadcaster = broadcaster;
    this.category = category;
    this.categoryDivider = categoryDivider;
    this.categoryWrapper = categoryWrapper;
    this.content = content;
    this.contentTypeIndicator = contentTypeIndicator;
    this.cover = cover;
    this.highlighter = highlighter;
    this.lead = lead;
    this.pageBackground = pageBackground;
    this.selritiaIndicator = selritiaIndicator;
    this.time = time;
    this.title = title;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below attaches when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_component_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Layout ids are snake_case while the fields are camelCase, so R.id.category_divider fills
    // categoryDivider; renaming an id in the layout changes the R.id name used here.
    missingId: {
      id = R.id.broadcaster;
      TextView broadcaster = rootView.findViewById(id);
      if (broadcaster == null) {
        break missingId;
      }
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }
      id = R.id.category_divider;
      View categoryDivider = rootView.findViewById(id);
      if (categoryDivider == null) {
        break missingId;
      }
      id = R.id.category_wrapper;
      LinearLayout categoryWrapper = rootView.findViewById(id);
      if (categoryWrapper == null) {
        break missingId;
      }
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.content_type_indicator;
      ImageView contentTypeIndicator = rootView.findViewById(id);
      if (contentTypeIndicator == null) {
        break missingId;
      }
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.highlighter;
      View highlighter = rootView.findViewById(id);
      if (highlighter == null) {
        break missingId;
      }
      id = R.id.lead;
      TextView lead = rootView.findViewById(id);
      if (lead == null) {
        break missingId;
      }
      id = R.id.page_background;
      View pageBackground = rootView.findViewById(id);
      if (pageBackground == null) {
        break missingId;
      }
      id = R.id.selritia_indicator;
      // Checked as a plain View before delegating, so the nested bind never receives null.
      View selritiaIndicatorView = rootView.findViewById(id);
      if (selritiaIndicatorView == null) {
        break missingId;
      }
      // Runs before time, title and video_duration are looked up.
      UiItemSelritiaIndicatorBinding selritiaIndicator = UiItemSelritiaIndicatorBinding.bind(selritiaIndicatorView);
      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Last lookup; when only video_duration is absent, every earlier check has passed and the
      // message names video_duration.
      id = R.id.video_duration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast to succeed.
      return new ListComponentSearchResultBinding((FrameLayout) rootView, broadcaster, category, categoryDivider, categoryWrapper, content, contentTypeIndicator, cover, highlighter, lead, pageBackground, selritiaIndicator, time, title, videoDuration);
    }
    // getResourceName expands the int id remembered at the failed step into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
