/*
 * Concrete Epoxy model for the no-consent view, adding chainable setters over NoConsentModel's
 * copy strings and click actions plus Epoxy's add and bind hooks. Each content setter calls
 * onMutation before writing. addTo records the model's hash when it enters a controller, and
 * handlePreBind and handlePostBind check that the hash is unchanged at bind time. equals and
 * hashCode use the same fields, which is what those checks and Epoxy's diffing compare. reset
 * clears every field so the instance can be reused.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NoConsentModel_ extends NoConsentModel implements GeneratedModel<ViewBindingHolder>, NoConsentModelBuilder {
  /**
   * The four listener fields take part in equals, hashCode and reset only through whether they are
   * null.
   */
  private OnModelBoundListener<NoConsentModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoConsentModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoConsentModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoConsentModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash at add time; handlePreBind and handlePostBind later compare the
    // current hash against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoConsentModel_)) return false;
    // Superclass state such as id and layout must match before this class's fields are compared.
    if (!super.equals(o)) return false;
    NoConsentModel_ that = (NoConsentModel_) o;
    // Listeners are compared only by null-ness, so two models holding different listeners still
    // compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Copy strings are compared by value, with two nulls counting as equal.
    if ((getGoToPlatformCopy() != null ? !getGoToPlatformCopy().equals(that.getGoToPlatformCopy()) : that.getGoToPlatformCopy() != null)) {
      return false;
    }
    if ((getDescriptionCopy() != null ? !getDescriptionCopy().equals(that.getDescriptionCopy()) : that.getDescriptionCopy() != null)) {
      return false;
    }
    // Click actions count only as present or absent: swapping one lambda for another leaves the
    // model equal, so Epoxy does not rebind for that alone.
    if ((clickConsentAction == null) != (that.clickConsentAction == null)) {
      return false;
    }
    if ((clickGoToPlatformAction == null) != (that.clickGoToPlatformAction == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result = 31 * result + part, where listeners and click actions add 1
    // when set and 0 when null. Example: with both click actions set and everything else null, the
    // result is h * 31^8 + 31 + 1, h being super.hashCode(), wrapping on int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getGoToPlatformCopy() != null ? getGoToPlatformCopy().hashCode() : 0);
    _result = 31 * _result + (getDescriptionCopy() != null ? getDescriptionCopy().hashCode() : 0);
    _result = 31 * _result + (clickConsentAction != null ? 1 : 0);
    _result = 31 * _result + (clickGoToPlatformAction != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the two copy strings are printed; lambdas and listeners are left out, and the
    // superclass text follows the closing brace.
    return "NoConsentModel_{" +
        "goToPlatformCopy=" + getGoToPlatformCopy() +
        ", descriptionCopy=" + getDescriptionCopy() +
        "}" + super.toString();
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public NoConsentModel_ clickConsentAction(Function0<Unit> clickConsentAction) {
    // onMutation comes before the write so Epoxy's debug validation can reject a change to a model
    // already added to a controller.
    onMutation();
    this.clickConsentAction = clickConsentAction;
    return this;
  }

  /**
   * No-argument getter overload; the field it reads is inherited from NoConsentModel.
   */
  public Function0<Unit> clickConsentAction() {
    return clickConsentAction;
  }

  @Override
  public NoConsentModel_ clickGoToPlatformAction(Function0<Unit> clickGoToPlatformAction) {
    onMutation();
    this.clickGoToPlatformAction = clickGoToPlatformAction;
    return this;
  }

  public Function0<Unit> clickGoToPlatformAction() {
    return clickGoToPlatformAction;
  }

  @Override
  public NoConsentModel_ descriptionCopy(String descriptionCopy) {
    onMutation();
    // Storage goes through the inherited setter, and descriptionCopy() reads back through the
    // inherited getter.
    super.setDescriptionCopy(descriptionCopy);
    return this;
  }

  public String descriptionCopy() {
    return super.getDescriptionCopy();
  }

  @Override
  public NoConsentModel_ goToPlatformCopy(String goToPlatformCopy) {
    onMutation();
    super.setGoToPlatformCopy(goToPlatformCopy);
    return this;
  }

  public String goToPlatformCopy() {
    return super.getGoToPlatformCopy();
  }

  @Override
  public NoConsentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NoConsentModel_, ViewBindingHolder> onVisibilityChanged) {
    onMutation();
    return this;
  }

  @Override
  public NoConsentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NoConsentModel_, ViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder holder) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public NoConsentModel_ id(long id) {
    // Each id overload defers to Epoxy's id handling and returns this so chained calls keep the
    // NoConsentModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public NoConsentModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NoConsentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NoConsentModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoConsentModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NoConsentModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NoConsentModel_ layout(int layoutRes) {
    // Overrides the layout that getDefaultLayout would otherwise supply.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NoConsentModel_ onBind(OnModelBoundListener<NoConsentModel_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    return this;
  }

  @Override
  public NoConsentModel_ onUnbind(OnModelUnboundListener<NoConsentModel_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    return this;
  }

  @Override
  public NoConsentModel_ show() {
    // show, show(boolean) and hide defer to the superclass visibility handling and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public NoConsentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoConsentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NoConsentModel_ spanSizeOverride(@org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // A null callback is accepted, as the annotation states.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ViewBindingHolder dataBindingHolder, final int position) {
    // Throws with this message if the hash differs from the one recorded in addTo. Lambdas count
    // only by null-ness, so replacing one set lambda with another does not change the hash checked
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder_epoxyGeneratedModel, int position) {
    // Checked again after bind, so a change to the model made during bind is reported with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NoConsentModel_ reset() {
    // Every field, including the inherited copy strings and click actions, returns to null before
    // the superclass reset runs, so no copy, action or listener carries over when the instance is
    // reused.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setGoToPlatformCopy(null);
    setDescriptionCopy(null);
    this.clickConsentAction = null;
    this.clickGoToPlatformAction = null;
    super.reset();
    return this;
  }

  // Layout resource id
  @Override
  public int getDefaultLayout() {
    return 2131624136;
  }
}
