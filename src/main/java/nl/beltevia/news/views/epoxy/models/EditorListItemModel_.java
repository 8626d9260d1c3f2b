/*
 * Gives EditorListItemModel its phone layout and a chainable item setter. The setter calls
 * onMutation before storing the editor.
 */
package nl.beltevia.news.views.epoxy.models;

import nl.beltevia.news.R;
import nl.beltevia.news.models.EditorListItem;

/**
 * EditorListItemModel with its layout and the setter that components/EditorContentModelBuilder calls.
 * The setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class EditorListItemModel_ extends EditorListItemModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_editor_list_item;
  }

  public EditorListItemModel_ item(EditorListItem item) {
    onMutation();
    // setItem is the Kotlin setter of the lateinit item property.
    setItem(item);
    return this;
  }
}
