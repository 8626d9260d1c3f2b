/*
 * Concrete form of LaneExtraItemVerticalModel with its layout resource and two chainable setters
 * that each return this. Assigning the public fields directly would skip the onMutation check.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;

/**
 * LaneExtraItemVerticalModel with its layout and the setters that components/ComponentBinder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class LaneExtraItemVerticalModel_ extends LaneExtraItemVerticalModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_lane_extra_item_vertical;
  }

  public LaneExtraItemVerticalModel_ linkTitle(String linkTitle) {
    onMutation();
    this.linkTitle = linkTitle;
    return this;
  }

  public LaneExtraItemVerticalModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }
}
