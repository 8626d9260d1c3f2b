/*
 * Builds the Epoxy model for a section header, holding a title, a flag to drop vertical margin,
 * and embedded and in-article flags. Callers chain the setters and add the model to an
 * EpoxyController. Each setter for the header's own fields calls onMutation before writing, so the
 * base model can reject changes after the add. addTo records the state that handlePreBind and
 * handlePostBind later check, and equals and hashCode over the same four fields let Epoxy tell
 * changed headers from unchanged ones.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HeaderModel_ extends HeaderModel
    implements GeneratedModel<ViewBindingHolder>, HeaderModelBuilder {
  private OnModelBoundListener<HeaderModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the controller already holds the model. It rejects duplicate
    // adds and remembers the hashCode that the bind checks later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // Fixed layout resource that is used unless layout(int) picks another one.
    return 2131624114;
  }

  @Override
  public HeaderModel_ title(String title) {
    // onMutation runs before setTitle so a header that is already added fails without its title
    // being changed.
    onMutation();
    setTitle(title);
    return this;
  }

  public String title() {
    return getTitle();
  }

  @Override
  public HeaderModel_ discardVerticalMargin(boolean discardVerticalMargin) {
    onMutation();
    // Setting this flag changes equals and hashCode, so Epoxy rebinds the header when it flips.
    setDiscardVerticalMargin(discardVerticalMargin);
    return this;
  }

  public boolean discardVerticalMargin() {
    return getDiscardVerticalMargin();
  }

  @Override
  public HeaderModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  @Override
  public boolean isEmbedded() {
    return super.isEmbedded();
  }

  @Override
  public HeaderModel_ isInArticle(boolean isInArticle) {
    onMutation();
    super.setInArticle(isInArticle);
    return this;
  }

  @Override
  public boolean isInArticle() {
    return super.isInArticle();
  }

  @Override
  public HeaderModel_ onBind(OnModelBoundListener<HeaderModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public HeaderModel_ onUnbind(OnModelUnboundListener<HeaderModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public HeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public HeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public HeaderModel_ reset() {
    // Sets the title back to null and every flag back to false, then lets the base reset clear the
    // id and other shared state.
    setTitle(null);
    setDiscardVerticalMargin(false);
    super.setEmbedded(false);
    super.setInArticle(false);
    super.reset();
    return this;
  }

  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ViewBindingHolder viewHolder, final int position) {
    // Fails when the state changed between addTo and binding, detected because the current
    // hashCode differs from the recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // Same check after binding, catching changes made inside bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    // Reads the fields through their getters and appends the base toString after the closing
    // brace.
    return "HeaderModel_{" +
        "title=" + getTitle() +
        ", discardVerticalMargin=" + getDiscardVerticalMargin() +
        ", isEmbedded=" + isEmbedded() +
        ", isInArticle=" + isInArticle() +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeaderModel_)) {
      return false;
    }
    // super.equals covers the base model state, such as the id, before the header's own fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    HeaderModel_ that = (HeaderModel_) o;
    // Null-safe title comparison: two null titles are equal, and null never equals a non-null
    // title.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getDiscardVerticalMargin() != that.getDiscardVerticalMargin()) {
      return false;
    }
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    if (isInArticle() != that.isInArticle()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151 + (getTitle() != null ? getTitle().hashCode() : 0);
    // The title hash is scaled by 31^3 through the following lines, while the flags add 961, 31
    // and 1 in order. For example, a header with only isInArticle true hashes exactly 1 higher
    // than the same header with all flags false.
    result = 31 * result + (getDiscardVerticalMargin() ? 1 : 0);
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (isInArticle() ? 1 : 0);
    return result;
  }
}
