/*
 * Adds the layout and chainable setters to TvDetailHeaderModel. Each setter calls onMutation and
 * then writes the public field directly. Equality covers all four fields on top of the base
 * model's equality. This model registers no debug validation and no bind hooks, so onMutation in
 * the setters is its only check on late changes.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;

import nl.beltevia.news.R;
import nl.beltevia.news.models.Settings;
import nl.beltevia.news.models.TvDetailHeader;

/**
 * TvDetailHeaderModel with its layout and the setters that components/ComponentBinder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class TvDetailHeaderModel_ extends TvDetailHeaderModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_tv_detail_header;
  }

  public TvDetailHeaderModel_ component(TvDetailHeader component) {
    onMutation();
    this.component = component;
    return this;
  }

  public TvDetailHeaderModel_ isLive(boolean isLive) {
    onMutation();
    this.isLive = isLive;
    return this;
  }

  public TvDetailHeaderModel_ settings(Settings settings) {
    onMutation();
    this.settings = settings;
    return this;
  }

  public TvDetailHeaderModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    this.pageLanguage = pageLanguage;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TvDetailHeaderModel_) || !super.equals(o)) {
      return false;
    }
    TvDetailHeaderModel_ that = (TvDetailHeaderModel_) o;
    // Each reference field counts as equal when both sides are null or equals holds. A change to
    // settings or pageLanguage alone therefore also makes the row differ.
    return isLive == that.isLive
        && (component != null ? component.equals(that.component) : that.component == null)
        && (settings != null ? settings.equals(that.settings) : that.settings == null)
        && (pageLanguage != null ? pageLanguage.equals(that.pageLanguage) : that.pageLanguage == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null field hashes as 0 and isLive as 1 or 0, matching the null handling in equals.
    result = 31 * result + (component != null ? component.hashCode() : 0);
    result = 31 * result + (isLive ? 1 : 0);
    result = 31 * result + (settings != null ? settings.hashCode() : 0);
    result = 31 * result + (pageLanguage != null ? pageLanguage.hashCode() : 0);
    return result;
  }
}
