/*
 * Fluent builder contract for text rows: each setter returns the builder so calls can be chained,
 * and the generated text model implements it with its own type as the return.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.Text;

import kotlin.jvm.functions.Function1;

import app.viewcompat.PageLanguage;

public interface TextModelBuilder {

  /**
   * Content and layout options that match the text model's fields, which its bind reads.
   */
  TextModelBuilder hasDivider(boolean hasDivider);

  TextModelBuilder isEmbedded(boolean isEmbedded);

  TextModelBuilder isInArticle(boolean isInArticle);

  TextModelBuilder isFirstParagraph(boolean isFirstParagraph);

  TextModelBuilder text(Text text);

  TextModelBuilder linkHandler(Function1 linkHandler);

  TextModelBuilder pageLanguage(PageLanguage pageLanguage);

  /**
   * Epoxy id overloads; the id lets Epoxy match the same row across rebuilds of the model list.
   */
  TextModelBuilder id(long id);

  TextModelBuilder id(long id1, long id2);

  TextModelBuilder id(CharSequence key);

  TextModelBuilder id(CharSequence key, long secondaryKey);

  TextModelBuilder id(CharSequence key1,
      CharSequence... key2Args);

  TextModelBuilder id(Number... ids);

  TextModelBuilder layout(int layoutRes);

  TextModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle and visibility listener hooks, typed to the generated model.
   */
  TextModelBuilder onBind(
      OnModelBoundListener<TextModel_, ViewBindingHolder> listener);

  TextModelBuilder onUnbind(
      OnModelUnboundListener<TextModel_, ViewBindingHolder> listener);

  TextModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextModel_, ViewBindingHolder> listener);

  TextModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextModel_, ViewBindingHolder> listener);
}
