/*
 * Holds the day-of-month and day-of-week labels of one EPG week day cell. inflate() creates the
 * layout and passes its root to bind(). bind() requires both ids and otherwise throws with the
 * missing one's name.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import nl.beltevia.news.R;

/** Views of ui_item_epg_week_day: one day of a week row in the EPG date picker. */
public final class UiItemEpgWeekDayBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView dayOfMonth;
  public final TextView dayOfWeek;

  private UiItemEpgWeekDayBinding(LinearLayout rootView, TextView dayOfMonth, TextView dayOfWeek) {
    this.rootView = rootView;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, so callers always give a parent argument; it must be non-null when
   * attachToParent is true.
   */
  public static UiItemEpgWeekDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_item_epg_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiItemEpgWeekDayBinding bind(View rootView) {
    int id;
    // A break leaves id at the failed lookup. If dayOfMonth is missing, dayOfWeek is never
    // checked.
    missingId: {
      id = R.id.dayOfMonth;
      TextView dayOfMonth = rootView.findViewById(id);
      if (dayOfMonth == null) {
        break missingId;
      }
      id = R.id.dayOfWeek;
      TextView dayOfWeek = rootView.findViewById(id);
      if (dayOfWeek == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UiItemEpgWeekDayBinding((LinearLayout) rootView, dayOfMonth, dayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
