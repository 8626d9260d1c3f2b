/*
 * Concrete text model used by Epoxy. Each fluent setter calls onMutation and then writes the
 * inherited TextModel state, and each builder call returns this for chaining. When the model is
 * added to a controller, addTo records its hashCode; handlePreBind and handlePostBind recompute it
 * and throw if a hashed field changed after adding or during bind. equals and hashCode cover the
 * text, the boolean flags, the page language and whether a link handler is set, and these decide
 * whether Epoxy sees a row as changed. reset restores each of these fields to its default.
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

import nl.beltevia.news.models.Text;

import kotlin.jvm.functions.Function1;

import app.viewcompat.PageLanguage;

public class TextModel_ extends TextModel implements GeneratedModel<ViewBindingHolder>, TextModelBuilder {
  private OnModelBoundListener<TextModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TextModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TextModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TextModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TextModel_() {
    super();
  }

  /**
   * Read-side accessors named like the builder setters; they delegate to the inherited getters.
   */
  public boolean hasDivider() {
    return super.getHasDivider();
  }

  public Text text() {
    return text;
  }

  public boolean isEmbedded() {
    return super.isEmbedded();
  }

  public boolean isInArticle() {
    return super.isInArticle();
  }

  public boolean isFirstParagraph() {
    return super.isFirstParagraph();
  }

  public Function1 linkHandler() {
    return super.getLinkHandler();
  }

  public PageLanguage pageLanguage() {
    return super.getPageLanguage();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the current hashCode so the bind-time checks below can detect later changes.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int getDefaultLayout() {
    return 2131624172;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public TextModel_ onBind(OnModelBoundListener<TextModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public TextModel_ onUnbind(OnModelUnboundListener<TextModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public TextModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public TextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public TextModel_ hasDivider(boolean hasDivider) {
    // onMutation runs before the write, so changing a model already added to a controller is
    // rejected instead of altering what is shown.
    onMutation();
    super.setHasDivider(hasDivider);
    return this;
  }

  public TextModel_ text(Text text) {
    onMutation();
    this.text = text;
    return this;
  }

  public TextModel_ isEmbedded(boolean isEmbedded) {
    onMutation();
    super.setEmbedded(isEmbedded);
    return this;
  }

  public TextModel_ isInArticle(boolean isInArticle) {
    onMutation();
    super.setInArticle(isInArticle);
    return this;
  }

  public TextModel_ isFirstParagraph(boolean isFirstParagraph) {
    onMutation();
    super.setFirstParagraph(isFirstParagraph);
    return this;
  }

  /**
   * Swapping one non-null handler for another leaves equals and hashCode unchanged, since only the
   * handler's presence is compared.
   */
  public TextModel_ linkHandler(Function1 linkHandler) {
    onMutation();
    super.setLinkHandler(linkHandler);
    return this;
  }

  public TextModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    super.unbind(object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelInternal, final ViewBindingHolder holder,
      final int position) {
    // Throws with this message if the hashCode no longer matches the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TextModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TextModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TextModel_ reset() {
    // Restores every builder-set field to its default before the superclass reset; isExpanded is
    // not touched, so a reset model keeps its expanded state.
    super.setHasDivider(false);
    text = null;
    super.setEmbedded(false);
    super.setInArticle(false);
    super.setFirstParagraph(false);
    super.setPageLanguage(null);
    super.setLinkHandler(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TextModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextModel_ that = (TextModel_) o;
    if (getHasDivider() != that.getHasDivider()) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (isEmbedded() != that.isEmbedded()) {
      return false;
    }
    if (isInArticle() != that.isInArticle()) {
      return false;
    }
    if (isFirstParagraph() != that.isFirstParagraph()) {
      return false;
    }
    // Only the null-ness of the handler is compared, so two rows that each get a different
    // non-null handler still count as equal.
    if ((getLinkHandler() == null) != (that.getLinkHandler() == null)) {
      return false;
    }
    // Page language is compared with its own equals, while hashCode uses the hash of its code.
    if (getPageLanguage() != null ? !getPageLanguage().equals(that.getPageLanguage()) : that.getPageLanguage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 28629151 is 31^5
    int _result = super.hashCode() * 28629151;
    // With every flag false and every reference null, each later line multiplies by 31 and adds 0,
    // so the result is super.hashCode() times 31^11, wrapping on int overflow; setting only
    // hasDivider gives (super.hashCode() * 31^5 + 1) * 31^6.
    _result = _result + (getHasDivider() ? 1 : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    _result = 31 * _result + (isEmbedded() ? 1 : 0);
    _result = 31 * _result + (isInArticle() ? 1 : 0);
    _result = 31 * _result + (isFirstParagraph() ? 1 : 0);
    _result = 31 * _result + (getPageLanguage() != null ? getPageLanguage().code.hashCode() : 0);
    _result = 31 * _result + (getLinkHandler() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // linkHandler and the expanded state are not included in this text.
    return "TextModel_{" +
        "hasDivider=" + getHasDivider() +
        ", text=" + text +
        ", isEmbedded=" + isEmbedded() +
        ", isInArticle=" + isInArticle() +
        ", isFirstParagraph=" + isFirstParagraph() +
        ", pageLanguage=" + getPageLanguage() +
        "}" + super.toString();
  }
}
