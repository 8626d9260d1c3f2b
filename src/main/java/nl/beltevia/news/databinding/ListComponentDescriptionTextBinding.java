/*
 * Holds direct references to the root, divider and title views of an inflated
 * list_component_description_text layout. Both inflate overloads end in bind, which looks up each
 * required id in a fixed order. It returns a binding only when every view is found, and otherwise
 * throws naming the first absent id.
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
 * View references for the list_component_description_text layout, looked up by id in bind().
 */
public final class ListComponentDescriptionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView textTitle;

  private ListComponentDescriptionTextBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ListComponentDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentDescriptionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params
    // without adding the view. Attaching is done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_component_description_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentDescriptionTextBinding bind(@NonNull View rootView) {
    // Records the id being looked up. Breaking out of the labelled block leaves it at the first
    // missing view, so the message names that one. For example, if the divider is found but
    // text_title is not, id ends as R.id.text_title.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }
      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListComponentDescriptionTextBinding((LinearLayout) rootView, bottomDivider, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
