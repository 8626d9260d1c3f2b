package nl.beltevia.news.page.web;

import androidx.lifecycle.ViewModel;

import analytics.AnalyticsTracker;

/**
 * Holds only the tracker; it has no page state of its own to keep across configuration
 * changes.
 */
public final class WebPageViewModel extends ViewModel {

    public final AnalyticsTracker analyticsTracker;

    public WebPageViewModel(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }
}
