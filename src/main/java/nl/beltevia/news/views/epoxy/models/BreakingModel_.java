/*
 * Gives BreakingModel the layout whose ListComponentBreakingBinding its bind fills.
 */
package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.R;

/**
 * BreakingModel with its layout; DispatchFunction2 reads its date to sort the items.
 */
public class BreakingModel_ extends BreakingModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_breaking;
  }
}
