/*
 * Declares the chainable setters for a tab group item: identity and layout, the TabGroup
 * component, a tracking view model, the set of content items it refers to, a two-argument
 * tab-selection callback and the last tab position, plus the bind and visibility listener hooks.
 * Each returns the builder type so calls chain, and TabGroupModel_ narrows every return to itself.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Set;

import kotlin.jvm.functions.Function2;

import app.analytics.BaseTrackingViewModel;

import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.TabGroup;

/**
 * Chainable setters implemented by {@link TabGroupModel_}.
 */
@SuppressWarnings({ "unchecked", "MissingTestCall", "rawtypes" })
public interface TabGroupModelBuilder {
  TabGroupModelBuilder id(long id);

  TabGroupModelBuilder id(long id1, long id2);

  TabGroupModelBuilder id(CharSequence key);

  TabGroupModelBuilder id(CharSequence key1, long key2);

  TabGroupModelBuilder id(CharSequence key1, CharSequence... key2);

  TabGroupModelBuilder id(Number... ids);

  TabGroupModelBuilder layout(int layoutRes);

  TabGroupModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  // Of the values set below, only component is compared by content in equals; viewModel,
  // allReferencedComponents and the callback count only as present or absent, and lastTabPosition
  // is compared by value.
  TabGroupModelBuilder component(TabGroup component);

  TabGroupModelBuilder viewModel(BaseTrackingViewModel viewModel);

  TabGroupModelBuilder allReferencedComponents(Set<? extends ContentItem2> allReferencedComponents);

  TabGroupModelBuilder onTabSelectedCallback(
      Function2 onTabSelectedCallback);

  TabGroupModelBuilder lastTabPosition(int lastTabPosition);

  TabGroupModelBuilder onBind(OnModelBoundListener<TabGroupModel_, ViewBindingHolder> listener);

  TabGroupModelBuilder onUnbind(OnModelUnboundListener<TabGroupModel_, ViewBindingHolder> listener);

  TabGroupModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TabGroupModel_, ViewBindingHolder> listener);

  TabGroupModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TabGroupModel_, ViewBindingHolder> listener);
}
