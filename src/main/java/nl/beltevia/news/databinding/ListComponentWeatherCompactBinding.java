/*
 * Gives typed access to the title text of the list_component_weather_compact layout, under a
 * LinearLayout root. bind takes a root the caller inflated and finds the title by id. It returns a
 * binding holding the title, or throws a NullPointerException with the id's resource name if the
 * title is absent.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_weather_compact layout (the compact weather component), looked up by id in bind().
 */
public final class ListComponentWeatherCompactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ListComponentWeatherCompactBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentWeatherCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The root is cast without a check, so any root other than a LinearLayout throws
      // ClassCastException.
      return new ListComponentWeatherCompactBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
