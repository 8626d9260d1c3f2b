/*
 * Supplies the lumiq widget layout and chainable setters for LumiqModel's public fields.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nl.beltevia.news.R;
import nl.beltevia.news.models.LumiqComponent;
import nl.beltevia.news.models.Settings;

/**
 * LumiqModel with its layout and the setters that components/ComponentModelBuilder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class LumiqModel_ extends LumiqModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_lumiq_widget;
  }

  public LumiqModel_ component(LumiqComponent component) {
    // Each setter returns this, so the calls can be chained before the model is added.
    onMutation();
    this.component = component;
    return this;
  }

  public LumiqModel_ settings(Settings settings) {
    onMutation();
    this.settings = settings;
    return this;
  }

  public LumiqModel_ onItemClicked(Function1 onItemClicked) {
    onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  public LumiqModel_ onImpression(Function1 onImpression) {
    onMutation();
    this.onImpression = onImpression;
    return this;
  }

  public LumiqModel_ onCreate(Function2 onCreate) {
    onMutation();
    this.onCreate = onCreate;
    return this;
  }
}
