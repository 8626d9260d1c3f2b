/*
 * Keeps direct references to the views of one forecast day column, so a caller can fill in each
 * value without searching the tree again. The caller inflates the layout elsewhere and passes its
 * root to bind(). bind() looks up eight ids in a fixed order and builds the binding only when
 * every one is found. getRoot() returns the same view that was passed in.
 */
package nl.beltevia.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_weather_forecast_day layout (one day column of the weather forecast grid), looked up by id in bind().
 */
public final class ListComponentWeatherForecastDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final TextView chanceOfRain;

  @NonNull
  public final TextView wind;

  @NonNull
  public final TextView sunHours;

  @NonNull
  public final TextView waterTemperature;

  /**
   * Private, so bind() is the only way in; bind() passes only references it has already checked
   * for null.
   */
  private ListComponentWeatherForecastDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayName, @NonNull ImageView weatherIcon, @NonNull TextView maxTemp, @NonNull TextView minTemp, @NonNull TextView chanceOfRain, @NonNull TextView wind, @NonNull TextView sunHours, @NonNull TextView waterTemperature) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.weatherIcon = weatherIcon;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.chanceOfRain = chanceOfRain;
    this.wind = wind;
    this.sunHours = sunHours;
    this.waterTemperature = waterTemperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListComponentWeatherForecastDayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return. For example, a
    // layout without sunHours stops at that check, and the later waterTemperature lookup never
    // runs.
    missingId: {
      id = R.id.dayName;
      TextView dayName = rootView.findViewById(id);
      if (dayName == null) {
        break missingId;
      }
      id = R.id.weatherIcon;
      ImageView weatherIcon = rootView.findViewById(id);
      if (weatherIcon == null) {
        break missingId;
      }
      id = R.id.maxTemp;
      TextView maxTemp = rootView.findViewById(id);
      if (maxTemp == null) {
        break missingId;
      }
      id = R.id.minTemp;
      TextView minTemp = rootView.findViewById(id);
      if (minTemp == null) {
        break missingId;
      }
      id = R.id.chanceOfRain;
      TextView chanceOfRain = rootView.findViewById(id);
      if (chanceOfRain == null) {
        break missingId;
      }
      id = R.id.wind;
      TextView wind = rootView.findViewById(id);
      if (wind == null) {
        break missingId;
      }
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
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListComponentWeatherForecastDayBinding((LinearLayout) rootView, dayName, weatherIcon, maxTemp, minTemp, chanceOfRain, wind, sunHours, waterTemperature);
    }
    // Turns the numeric id left by the failed step into its resource name, so the exception names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
