/*
 * Holds the image and title of one spotlight slide under a FrameLayout root. Inflation adds the
 * root to its parent only when asked. bind then looks up the image first and the title second,
 * stopping at the first view that is missing.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the ui_item_spotlight_slide layout, looked up by id in bind().
 */
public final class UiItemSpotlightSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private UiItemSpotlightSlideBinding(@NonNull FrameLayout rootView, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemSpotlightSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached slide, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemSpotlightSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a false flag and adding by hand keeps bind working on the slide root rather
    // than on the parent. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_item_spotlight_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemSpotlightSlideBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the message. If both image and title are missing, the exception
    // names the image, because its lookup runs first.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // A root of a type other than FrameLayout throws ClassCastException here.
      return new UiItemSpotlightSlideBinding((FrameLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
