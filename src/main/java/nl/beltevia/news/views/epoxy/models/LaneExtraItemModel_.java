/*
 * Concrete form of LaneExtraItemModel that Epoxy can create. getDefaultLayout names the layout
 * that the base bind fills, and each setter returns this, so a caller can build the model in one
 * chain before adding it.
 */
package nl.beltevia.news.views.epoxy.models;

import app.imagery.ThumbnailRatio;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.models.NewsAsset;

/**
 * LaneExtraItemModel with its layout and the setters that components/ComponentBinder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class LaneExtraItemModel_ extends LaneExtraItemModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_lane_extra_item;
  }

  public LaneExtraItemModel_ linkTitle(String linkTitle) {
    // Assigning the public field directly also works but skips this check, so these setters are
    // the checked path.
    onMutation();
    this.linkTitle = linkTitle;
    return this;
  }

  public LaneExtraItemModel_ previousAsset(NewsAsset previousAsset) {
    onMutation();
    this.previousAsset = previousAsset;
    return this;
  }

  public LaneExtraItemModel_ thumbnailRatio(ThumbnailRatio thumbnailRatio) {
    onMutation();
    this.thumbnailRatio = thumbnailRatio;
    return this;
  }

  public LaneExtraItemModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }
}
