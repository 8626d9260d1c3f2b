/*
 * Declares the chainable setters for building a radio detail header model: one per attribute of
 * RadioDetailHeaderModel, plus Epoxy's id, layout, span-size and lifecycle-listener hooks, each
 * returning the builder.
 */
package nl.beltevia.news.views.epoxy.models;

import app.analytics.FeedViewModel;

import app.viewcompat.PageLanguage;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.RadioDetailHeader;
import nl.beltevia.news.models.Settings;

import kotlin.jvm.functions.Function0;

public interface RadioDetailHeaderModelBuilder {
   RadioDetailHeaderModelBuilder component(RadioDetailHeader radioDetailHeader);

   /**
    * These overloads follow EpoxyModel's id methods; ids need to be unique within one controller's
    * model list so Epoxy can diff models.
    */
   RadioDetailHeaderModelBuilder id(CharSequence key);

   RadioDetailHeaderModelBuilder id(CharSequence key, long id);

   RadioDetailHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

   RadioDetailHeaderModelBuilder id(Number... ids);

   RadioDetailHeaderModelBuilder id(long id);

   RadioDetailHeaderModelBuilder id(long id1, long id2);

   RadioDetailHeaderModelBuilder isListening(boolean isListening);

   RadioDetailHeaderModelBuilder isLive(boolean isLive);

   RadioDetailHeaderModelBuilder layout(int layoutRes);

   /**
    * Bind and unbind listeners receive the generated RadioDetailHeaderModel_ together with its
    * ViewBindingHolder.
    */
   RadioDetailHeaderModelBuilder onBind(OnModelBoundListener<RadioDetailHeaderModel_, ViewBindingHolder> listener);

   RadioDetailHeaderModelBuilder onUnbind(OnModelUnboundListener<RadioDetailHeaderModel_, ViewBindingHolder> listener);

   RadioDetailHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioDetailHeaderModel_, ViewBindingHolder> listener);

   RadioDetailHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioDetailHeaderModel_, ViewBindingHolder> listener);

   RadioDetailHeaderModelBuilder pageLanguage(PageLanguage pageLanguage);

   RadioDetailHeaderModelBuilder settings(Settings settings);

   RadioDetailHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

   /**
    * Must be set before the listen/watch toggle is clicked, since the model's getter throws while
    * it is unset.
    */
   RadioDetailHeaderModelBuilder switchViewModeAction(Function0 switchViewModeAction);

   RadioDetailHeaderModelBuilder videoHasConsent(boolean videoHasConsent);

   RadioDetailHeaderModelBuilder viewModel(FeedViewModel feedViewModel);
}
