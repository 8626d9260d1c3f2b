/*
 * Provides the chained setters for a link text item; each calls onMutation before writing the
 * title, alignment or click action held by LinkTextItemModel and returns the same instance. equals
 * and hashCode cover those three values on top of the base state so Epoxy can diff items, and the
 * bind hooks check that nothing changed between addTo and the end of bind. reset clears the three
 * values and then the base state.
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

public class LinkTextItemModel_ extends LinkTextItemModel implements GeneratedModel<ViewBindingHolder>, LinkTextItemModelBuilder {
  private OnModelBoundListener<LinkTextItemModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LinkTextItemModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LinkTextItemModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LinkTextItemModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LinkTextItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the validation records the model as added; the bind hooks compare
    // against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LinkTextItemModel_)) return false;
    // Base-model state such as the id must match before the link values are compared.
    if (!super.equals(o)) return false;
    LinkTextItemModel_ that = (LinkTextItemModel_) o;
    // Only whether an action is set counts, so two different non-null lambdas leave the models
    // equal.
    if ((clickAction == null) != (that.clickAction == null)) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // alignStart is a primitive compared directly; for the title, null equals only another null.
    if (getAlignStart() != that.getAlignStart()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 == 31^5
    int result = super.hashCode() * 28629151;
    // Example: title null, alignStart true and a click action set give (super.hashCode()*31^5 +
    // 1)*31*31 + 1, which is super.hashCode()*31^7 + 962, with int overflow wrapping.
    result = result + (clickAction != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getAlignStart() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // clickAction is not printed.
    return "LinkTextItemModel_{" +
        "title=" + getTitle() +
        ", alignStart=" + getAlignStart() +
        "}" + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ViewBindingHolder object, final int position) {
    // Fails if the title, alignment or click action changed after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    // Catches changes made during bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LinkTextItemModel_ onBind(OnModelBoundListener onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public LinkTextItemModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public LinkTextItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public LinkTextItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LinkTextItemModel_ alignStart(boolean alignStart) {
    onMutation();
    // alignStart and title are private in LinkTextItemModel, so the chained setters write them
    // through setAlignStart and setTitle.
    setAlignStart(alignStart);
    return this;
  }

  public boolean alignStart() {
    return getAlignStart();
  }

  @Override
  public LinkTextItemModel_ clickAction(kotlin.jvm.functions.Function0 clickAction) {
    onMutation();
    this.clickAction = clickAction;
    return this;
  }

  public kotlin.jvm.functions.Function0 clickAction() {
    return clickAction;
  }

  @Override
  public LinkTextItemModel_ title(String title) {
    onMutation();
    setTitle(title);
    return this;
  }

  public String title() {
    return getTitle();
  }

  @Override
  public LinkTextItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LinkTextItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LinkTextItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LinkTextItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LinkTextItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LinkTextItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LinkTextItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LinkTextItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LinkTextItemModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LinkTextItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LinkTextItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Layout that Epoxy inflates when layout(int) was not called.
    return 2131624124;
  }

  @Override
  public LinkTextItemModel_ reset() {
    // Sets the click action and title to null and alignStart to false through the base setters,
    // then super.reset handles the base-model state.
    clickAction = null;
    setTitle(null);
    setAlignStart(false);
    super.reset();
    return this;
  }
}
