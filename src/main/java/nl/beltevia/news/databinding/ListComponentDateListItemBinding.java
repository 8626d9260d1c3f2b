/*
 * Gives typed access to a dated list item: a content view, a date holder with day, month and year
 * text views, and a title and lead text view, under a LinearLayout root. inflate builds the layout
 * and passes the root to bind. bind checks all seven children in a fixed order and returns the
 * binding only when every one is found. Otherwise it throws with the resource name of the first id
 * that is missing.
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
 * View references for the list_component_date_list_item layout, looked up by id in bind().
 */
public final class ListComponentDateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View content;

  @NonNull
  public final View dateHolder;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView lead;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  private ListComponentDateListItemBinding(@NonNull LinearLayout rootView, @NonNull View content, @NonNull View dateHolder, @NonNull TextView day, @NonNull TextView lead, @NonNull TextView month, @NonNull TextView title, @NonNull TextView year) {
    this.rootView = rootView;
    this.content = content;
    this.dateHolder = dateHolder;
    this.day = day;
    this.lead = lead;
    this.month = month;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentDateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComponentDateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done once, by addView below. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_component_date_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComponentDateListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id holding the lookup that failed. The order is content, date_holder,
    // day, lead, month, title, year, so if lead and year are both missing, lead is reported.
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      id = R.id.date_holder;
      View dateHolder = rootView.findViewById(id);
      if (dateHolder == null) {
        break missingId;
      }
      // day is looked up from the root like the other children, not from dateHolder, so it is
      // found wherever it sits under the root.
      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }
      id = R.id.lead;
      TextView lead = rootView.findViewById(id);
      if (lead == null) {
        break missingId;
      }
      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }
      // This cast throws ClassCastException if the root is not a LinearLayout, after all seven
      // lookups have succeeded.
      return new ListComponentDateListItemBinding((LinearLayout) rootView, content, dateHolder, day, lead, month, title, year);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
