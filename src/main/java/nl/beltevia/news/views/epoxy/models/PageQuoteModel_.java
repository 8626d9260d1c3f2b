/*
 * Gives the row the layout list_component_page_quote and fluent setters that write the public
 * fields and return this, so one chain can set a whole model.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.models.PageQuote;

/**
 * PageQuoteModel with its layout and the setters that components/ComponentBinder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class PageQuoteModel_ extends PageQuoteModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_page_quote;
  }

  public PageQuoteModel_ pageQuote(PageQuote pageQuote) {
    onMutation();
    this.pageQuote = pageQuote;
    return this;
  }

  /**
   * May be null; bind then clears the row's click listener.
   */
  public PageQuoteModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }
}
