/*
 * Holds references to the sunHours and waterTemperature label rows of an already inflated label
 * column. bind() looks both up, in that order, and builds the binding only when both exist;
 * otherwise it throws.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_weather_forecast_labels layout (the label column of the weather forecast grid (the rows that can be hidden)), looked up by id in bind().
 */
public final class ListComponentWeatherForecastLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sunHours;

  @NonNull
  public final TextView waterTemperature;

  private ListComponentWeatherForecastLabelsBinding(@NonNull LinearLayout rootView, @NonNull TextView sunHours, @NonNull TextView waterTemperature) {
    this.rootView = rootView;
    this.sunHours = sunHours;
    this.waterTemperature = waterTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentWeatherForecastLabelsBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failed id in id to the throw below. If sunHours is
    // missing, waterTemperature is never looked up.
    missingId: {
      id = R.id.sunHours;
      TextView sunHours = rootView.findViewById(id);
      if (sunHours == null) {
        break missingId;
      }
      id = R.id.waterTemperature;
      TextView waterTemperature = rootView.findViewById(id);
      if (waterTemperature == null) {
        break missingId;
      }
      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new ListComponentWeatherForecastLabelsBinding((LinearLayout) rootView, sunHours, waterTemperature);
    }
    // The message gives the missing view's resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
