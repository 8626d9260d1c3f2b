/*
 * Sets the fluent setup contract that NewslettersModel_ implements. Each method returns the
 * builder so calls can be chained, and component and trackingViewModel supply the two values that
 * NewslettersModel's getters require before bind.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.analytics.BaseTrackingViewModel;

import nl.beltevia.news.models.NewsletterSubscription;

public interface NewslettersModelBuilder {
    NewslettersModelBuilder component(NewsletterSubscription newsletterSubscription);

    /**
     * The id overloads set the Epoxy model id from longs, numbers or char sequences.
     */
    NewslettersModelBuilder id(long id);

    NewslettersModelBuilder id(long id1, long id2);

    NewslettersModelBuilder id(CharSequence charSequence);

    NewslettersModelBuilder id(CharSequence charSequence, long id);

    NewslettersModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    NewslettersModelBuilder id(Number... numbers);

    NewslettersModelBuilder layout(int layoutRes);

    /**
     * Listener setters exist for chaining, but NewslettersModel_ does not keep the listener they
     * receive.
     */
    NewslettersModelBuilder onBind(OnModelBoundListener listener);

    NewslettersModelBuilder onUnbind(OnModelUnboundListener listener);

    NewslettersModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    NewslettersModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    NewslettersModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    NewslettersModelBuilder trackingViewModel(BaseTrackingViewModel baseTrackingViewModel);
}
