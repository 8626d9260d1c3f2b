package nl.beltevia.news.page.web;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;
/**
 * Holds only the tracking repository; it has no page state of its own to keep across configuration
 * changes.
 */
public final class WebPageViewModel extends ViewModel {

    public final AnalyticsTracker trackingRepository;

    public WebPageViewModel(AnalyticsTracker trackingRepository) {
        this.trackingRepository = trackingRepository;
    }
}
