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

  public PageQuoteModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PageQuoteModel_)) return false;
    if (!super.equals(o)) return false;
    PageQuoteModel_ that = (PageQuoteModel_) o;
    // The click action counts only as set or unset; it acts on the quote, which is compared.
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return pageQuote != null ? pageQuote.equals(that.pageQuote) : that.pageQuote == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (clickAction != null ? 1 : 0);
    result = 31 * result + (pageQuote != null ? pageQuote.hashCode() : 0);
    return result;
  }
}
