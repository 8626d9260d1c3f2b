/*
 * Concrete Epoxy model for a search result row: chained setters store pageLanguage,
 * searchResultAsset and isRead through SearchResultModel's setters, and four optional listeners
 * are called from Epoxy's bind, unbind and visibility hooks. equals and hashCode compare the three
 * attributes but no listener. The add and bind hooks check that the model is not changed after it
 * is added.
 */
package nl.beltevia.news.views.epoxy.models;

import app.viewcompat.PageLanguage;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import nl.beltevia.news.R;
import nl.beltevia.news.models.SearchResultAsset;

/**
 * Epoxy model of SearchResultModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_search_result.
 */
public class SearchResultModel_ extends SearchResultModel implements GeneratedModel<ViewBindingHolder> {
  /**
   * Each listener field is null until its on... setter runs, and it is skipped while null.
   */
  private OnModelBoundListener<SearchResultModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchResultModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchResultModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchResultModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation records the hash at add time for the checks in handlePreBind and
    // handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_search_result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // When debug validation is on, this fails if pageLanguage, searchResultAsset or isRead changed
    // between adding and binding, since each of them feeds hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The bound listener runs before the check, so any attribute change it makes is caught as a
    // change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbind runs before the listener hears of it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // The listener hears of the new state first, then the superclass handles it;
    // onVisibilityChanged keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Listeners are left out of equals and hashCode, so setting one alone never makes Epoxy see the
   * row as changed.
   */
  public SearchResultModel_ onBind(OnModelBoundListener<SearchResultModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SearchResultModel_ onUnbind(OnModelUnboundListener<SearchResultModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SearchResultModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchResultModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SearchResultModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SearchResultModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public SearchResultModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public SearchResultModel_ searchResultAsset(SearchResultAsset searchResultAsset) {
    onMutation();
    super.setSearchResultAsset(searchResultAsset);
    return this;
  }

  /**
   * isRead is stored through setRead. A change in read state alters equals and hashCode, so
   * Epoxy's diff treats the row as changed and binds it again.
   */
  public SearchResultModel_ isRead(boolean isRead) {
    onMutation();
    super.setRead(isRead);
    return this;
  }

  /**
   * The id, layout, span-size and visibility overrides only return this class, which keeps its
   * setters in the chain; they call no onMutation of their own.
   */
  @Override
  public SearchResultModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchResultModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchResultModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SearchResultModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchResultModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SearchResultModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SearchResultModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchResultModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SearchResultModel_ show() {
    super.show();
    return this;
  }

  /**
   * show(false) acts like hide(): the model stays in the list, but its row is rendered hidden.
   */
  @Override
  public SearchResultModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchResultModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // super.equals settles EpoxyModel's own fields first, and a false there ends the comparison
    // before any attribute is read.
    if (!(o instanceof SearchResultModel_) || !super.equals(o)) {
      return false;
    }
    SearchResultModel_ that = (SearchResultModel_) o;
    if (!java.util.Objects.equals(getPageLanguage(), that.getPageLanguage())) {
      return false;
    }
    // The asset's own equals decides whether the row content changed.
    if (!java.util.Objects.equals(getSearchResultAsset(), that.getSearchResultAsset())) {
      return false;
    }
    if (isRead() != that.isRead()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same order as equals. For example, a running value of 5 with isRead false adds
    // 1237, giving 155 + 1237 = 1392, while true would give 155 + 1231 = 1386.
    int result = super.hashCode();
    result = 31 * result + java.util.Objects.hashCode(getPageLanguage());
    result = 31 * result + java.util.Objects.hashCode(getSearchResultAsset());
    result = 31 * result + Boolean.hashCode(isRead());
    return result;
  }

  @Override
  public String toString() {
    // Lists the three attributes, then appends the superclass's toString; listeners are not
    // printed.
    return "SearchResultModel_{" + "pageLanguage=" + getPageLanguage() + ", searchResultAsset=" + getSearchResultAsset() + ", isRead=" + isRead() + "}" + super.toString();
  }
}
