/*
 * Gives typed access to the views of an already inflated weather summary. bind() only casts the
 * root. The private constructor looks up all six ids itself, in field order, and does not check
 * the results.
 */
package nl.beltevia.news.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.R;

/**
 * View references for the list_component_weather_summary layout (the weather summary: region picker, temperature, summary, wind and description), looked up by id in bind().
 */
public final class ListComponentWeatherSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final Spinner regions;
  public final TextView temperature;
  public final TextView shortSummary;
  public final TextView minMaxTemp;
  public final TextView wind;
  public final TextView description;

  /**
   * findViewById returns null for an id that is not in this tree, so in that case the field holds
   * null and no exception is raised.
   */
  private ListComponentWeatherSummaryBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.regions = rootView.findViewById(R.id.regions);
    this.temperature = rootView.findViewById(R.id.temperature);
    this.shortSummary = rootView.findViewById(R.id.shortSummary);
    this.minMaxTemp = rootView.findViewById(R.id.minMaxTemp);
    this.wind = rootView.findViewById(R.id.wind);
    this.description = rootView.findViewById(R.id.description);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only the cast can fail here: a root that is not a LinearLayout throws ClassCastException.
   */
  public static ListComponentWeatherSummaryBinding bind(View rootView) {
    return new ListComponentWeatherSummaryBinding((LinearLayout) rootView);
  }
}
