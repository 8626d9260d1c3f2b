/*
 * Gives typed access to the list_component_image_with_text layout: an image, a title and a text.
 * The two texts sit inside a textColumn LinearLayout, which is also exposed. inflate creates the
 * views and passes the root to bind, which checks all four ids in turn and returns a binding only
 * when every one is found.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_image_with_text layout, looked up by id in bind().
 */
public final class ListComponentImageWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textColumn;

  @NonNull
  public final TextView title;

  private ListComponentImageWithTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView text, @NonNull LinearLayout textColumn, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.textColumn = textColumn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentImageWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentImageWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_component_image_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentImageWithTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, text, text_column, title. The first id that finds no view
    // ends the block with id still set to it, so only that one is reported.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }
      id = R.id.text_column;
      LinearLayout textColumn = rootView.findViewById(id);
      if (textColumn == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when all four children exist.
      return new ListComponentImageWithTextBinding((LinearLayout) rootView, image, text, textColumn, title);
    }
    // The message carries the name from getResources, so when only the column is absent it names
    // text_column rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
