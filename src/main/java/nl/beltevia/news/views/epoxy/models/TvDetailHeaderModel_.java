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
}
