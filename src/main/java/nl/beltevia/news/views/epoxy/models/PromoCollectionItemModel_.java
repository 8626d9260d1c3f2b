/*
 * Gives the promo model its layout, chained setters that call onMutation before writing, and an
 * equals and hashCode built on item. settings and clickAction take no part in equality, so two
 * models that differ only in those compare equal.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.R;
import nl.beltevia.news.models.PromoCollectionItem;
import nl.beltevia.news.models.Settings;

/**
 * PromoCollectionItemModel with its layout and the setters that components/ComponentBinder calls.
 * Each setter calls onMutation first, so Epoxy rejects a change after the model was added.
 */
public class PromoCollectionItemModel_ extends PromoCollectionItemModel {
  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_promo_collection_item;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PromoCollectionItemModel_)) return false;
    if (!super.equals(o)) return false;
    PromoCollectionItemModel_ that = (PromoCollectionItemModel_) o;
    // Null-safe: two null items are equal, and a null and a non-null item are not.
    return item != null ? item.equals(that.item) : that.item == null;
  }

  @Override
  public int hashCode() {
    // Example: base hash h with a null item gives 31·h; otherwise the item's hash is added.
    return 31 * super.hashCode() + (item != null ? item.hashCode() : 0);
  }

  public PromoCollectionItemModel_ item(PromoCollectionItem item) {
    // Each setter flags the mutation before it writes, so a model that has already been added is
    // refused before its state changes.
    onMutation();
    this.item = item;
    return this;
  }

  public PromoCollectionItemModel_ settings(Settings settings) {
    onMutation();
    this.settings = settings;
    return this;
  }

  public PromoCollectionItemModel_ clickAction(Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }
}
