/*
 * Concrete promo model for Epoxy: getDefaultLayout picks the row layout, the chained setters fill
 * PromoModel's public fields, and equals and hashCode decide whether Epoxy treats two builds of
 * the same row as unchanged.
 */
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

  /**
   * Compares every attribute, but clickAction only by whether it is set. Two models that differ
   * only in which action they hold compare equal, so Epoxy may keep the row bound with the earlier
   * model's action.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PromoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromoModel_ that = (PromoModel_) o;
    if (imageDimensions != null ? !imageDimensions.equals(that.imageDimensions) : that.imageDimensions != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (isEmbedded != that.isEmbedded) {
      return false;
    }
    if (isLandscape != that.isLandscape) {
      return false;
    }
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals except that isEmbedded and isLandscape are left out. Models that are equal
    // under equals still get equal hashes, because every hashed value is also compared there.
    int result = super.hashCode();
    result = 31 * result + (imageDimensions != null ? imageDimensions.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // Adds 1 or 0 for clickAction, matching equals, which looks only at whether an action is set.
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }
}
