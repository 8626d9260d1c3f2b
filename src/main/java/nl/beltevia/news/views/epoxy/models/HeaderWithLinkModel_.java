/*
 * Builds the Epoxy model for a header that shows a title, a link title and an embedded flag and
 * holds a click action. Callers chain the setters and add the model to an EpoxyController. Each
 * setter for these fields calls onMutation before writing, so the base model can reject changes
 * after the add. addTo records the current state for handlePreBind and handlePostBind to verify.
 * equals and hashCode use the titles, the flag and only the presence of the click action, so a new
 * action object alone does not count as a change.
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

public class HeaderWithLinkModel_ extends HeaderWithLinkModel
    implements GeneratedModel<ViewBindingHolder>, HeaderWithLinkModelBuilder {
  private OnModelBoundListener<HeaderWithLinkModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderWithLinkModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderWithLinkModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderWithLinkModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base addTo. It rejects a model that is added twice and stores the hashCode
    // used by the later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // Fixed layout resource that is used unless layout(int) overrides it.
    return 2131624333;
  }

  @Override
  public HeaderWithLinkModel_ title(String title) {
    onMutation();
    setTitle(title);
    return this;
  }

  public String title() {
    return getTitle();
  }

  @Override
  public HeaderWithLinkModel_ linkTitle(String linkTitle) {
    // onMutation comes first, so a header that is already added fails before its link title is
    // overwritten.
    onMutation();
    setLinkTitle(linkTitle);
    return this;
  }

  public String linkTitle() {
    return getLinkTitle();
  }

  @Override
  public HeaderWithLinkModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  @Override
  public boolean isEmbedded() {
    return super.isEmbedded();
  }

  @Override
  public HeaderWithLinkModel_ clickAction(kotlin.jvm.functions.Function0 clickAction) {
    onMutation();
    // Only the nullness of this action reaches equals and hashCode. Swapping in a different action
    // does not make Epoxy see the header as changed, so it is not rebound for that change alone.
    this.clickAction = clickAction;
    return this;
  }

  public kotlin.jvm.functions.Function0 clickAction() {
    return clickAction;
  }

  @Override
  public HeaderWithLinkModel_ onBind(OnModelBoundListener<HeaderWithLinkModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public HeaderWithLinkModel_ onUnbind(OnModelUnboundListener<HeaderWithLinkModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public HeaderWithLinkModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderWithLinkModel_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public HeaderWithLinkModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderWithLinkModel_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public HeaderWithLinkModel_ reset() {
    // Clears both titles, the flag and the action before the base reset clears the id and other
    // shared state. A reused instance then equals a freshly created one.
    setTitle(null);
    setLinkTitle(null);
    super.setEmbedded(false);
    clickAction = null;
    super.reset();
    return this;
  }

  @Override
  public HeaderWithLinkModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderWithLinkModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderWithLinkModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderWithLinkModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderWithLinkModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeaderWithLinkModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HeaderWithLinkModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeaderWithLinkModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderWithLinkModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderWithLinkModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeaderWithLinkModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ViewBindingHolder viewHolder, final int position) {
    // Fails if the hashCode differs from the one recorded at addTo, meaning a setter ran between
    // adding and binding.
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
    // clickAction is not printed, and the base model's toString follows the closing brace.
    return "HeaderWithLinkModel_{" +
        "title=" + getTitle() +
        ", linkTitle=" + getLinkTitle() +
        ", isEmbedded=" + isEmbedded() +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeaderWithLinkModel_)) {
      return false;
    }
    // super.equals compares the base model state, such as the id, before the header's own fields
    // are checked.
    if (!super.equals(o)) {
      return false;
    }
    HeaderWithLinkModel_ that = (HeaderWithLinkModel_) o;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // Null-safe comparison: a missing link title equals only another missing link title.
    if (getLinkTitle() != null ? !getLinkTitle().equals(that.getLinkTitle()) : that.getLinkTitle() != null) {
      return false;
    }
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    // Compares presence only, matching the 1 or 0 that hashCode adds for the action.
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151 + (getTitle() != null ? getTitle().hashCode() : 0);
    // The title is scaled by 31^3 by the end, the link title by 31^2, the embedded flag adds 31
    // and a set action adds 1. For example, a header with an action hashes exactly 1 higher than
    // the same header without one.
    result = 31 * result + (getLinkTitle() != null ? getLinkTitle().hashCode() : 0);
    result = 31 * result + (isEmbedded() ? 1 : 0);
    result = 31 * result + (clickAction != null ? 1 : 0);
    return result;
  }
}
