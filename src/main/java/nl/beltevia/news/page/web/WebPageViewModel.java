package nl.beltevia.news.page.web;

import androidx.lifecycle.ViewModel;

import repository.TrackingRepository;

/**
 * Holds only the tracking repository; it has no page state of its own to keep across configuration
 * changes.
 */
public final class WebPageViewModel extends ViewModel {

    public final TrackingRepository trackingRepository;

    public WebPageViewModel(TrackingRepository trackingRepository) {
        this.trackingRepository = trackingRepository;
    }
}
