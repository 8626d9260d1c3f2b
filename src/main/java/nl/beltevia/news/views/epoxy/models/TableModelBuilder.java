/*
 * Declares the chainable setters for a table item: identity through the id overloads, layout and
 * span size, the Table component, and the bind and visibility listener hooks. Each method returns
 * TableModelBuilder so calls can be chained one after another.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.Table;

/**
 * Chainable setters for the table model.
 */
@SuppressWarnings({ "unchecked", "MissingTestCall", "rawtypes" })
public interface TableModelBuilder {
  TableModelBuilder id(long id);

  TableModelBuilder id(long id1, long id2);

  TableModelBuilder id(CharSequence key);

  TableModelBuilder id(CharSequence key1, long key2);

  TableModelBuilder id(CharSequence key1, CharSequence... key2);

  TableModelBuilder id(Number... ids);

  TableModelBuilder layout(int layoutRes);

  TableModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  // component is the only value specific to this item; the remaining methods have the same shape
  // as in SpaceModelBuilder and TabGroupModelBuilder.
  TableModelBuilder component(Table component);

  TableModelBuilder onBind(OnModelBoundListener<TableModel_, ViewBindingHolder> listener);

  TableModelBuilder onUnbind(OnModelUnboundListener<TableModel_, ViewBindingHolder> listener);

  TableModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TableModel_, ViewBindingHolder> listener);

  TableModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TableModel_, ViewBindingHolder> listener);
}
