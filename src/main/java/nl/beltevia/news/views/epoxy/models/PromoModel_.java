package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.models.ImageDimensions;

/**
 * PromoModel with its layout and the setters that components/ComponentBinder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class PromoModel_ extends PromoModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_promo;
  }

  public PromoModel_ imageDimensions(ImageDimensions imageDimensions) {
    onMutation();
    this.imageDimensions = imageDimensions;
    return this;
  }

  public PromoModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public PromoModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public PromoModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    this.isEmbedded = isEmbedded;
    return this;
  }

  public PromoModel_ isLandscape(boolean isLandscape) {
    onMutation();
    this.isLandscape = isLandscape;
    return this;
  }

  public PromoModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }
}
