package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.R;
import nl.beltevia.news.models.Quote;

/**
 * QuotedTextModel with its layout and the setter that components/EditorContentModelBuilder calls.
 * The setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class QuotedTextModel_ extends QuotedTextModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_quoted_text;
  }

  public QuotedTextModel_ quote(Quote quote) {
    onMutation();
    this.quote = quote;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuotedTextModel_)) return false;
    if (!super.equals(o)) return false;
    QuotedTextModel_ that = (QuotedTextModel_) o;
    return quote != null ? quote.equals(that.quote) : that.quote == null;
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + (quote != null ? quote.hashCode() : 0);
  }
}
