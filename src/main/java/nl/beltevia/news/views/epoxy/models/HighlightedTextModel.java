/*
 * Binds a highlighted text row by copying the text of its assigned Text component into the title
 * view of the row's view binding.
 */
package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.databinding.ListComponentHighlightedTextBinding;
import nl.beltevia.news.models.Text;

public abstract class HighlightedTextModel extends BaseModel<ListComponentHighlightedTextBinding> {

  public Text textComponent;

  public final Text getTextComponent() {
    return this.textComponent;
  }

  public final void setTextComponent(Text text) {
    this.textComponent = text;
  }

  @Override
  public void bind(ListComponentHighlightedTextBinding binding) {
    // textComponent must be set before bind; if it is null, reading its text field throws a
    // NullPointerException.
    binding.textTitle.setText(getTextComponent().text);
  }
}
