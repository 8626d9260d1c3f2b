/*
 * A holder with final fields only: the kind and both view models are fixed at construction, so
 * pointing a page at other home view models takes a new instance.
 */
package tracking;

import app.home.HomeViewModel;
import app.home.HomeViewModel2;

/**
 * The page's tracking listener (PageViewModel2.trackingListener), kind 6: holds the home content
 * and carousel view models a page inside the home screen reports to. Set by PageFragment only when
 * both exist; onDestroyView clears it.
 */
public final class TrackingListener {
    public final int kind;
    public final HomeViewModel2 contentViewModel;
    public final HomeViewModel carouselViewModel;

    public TrackingListener(int kind, HomeViewModel2 contentViewModel, HomeViewModel carouselViewModel) {
        this.kind = kind;
        this.contentViewModel = contentViewModel;
        this.carouselViewModel = carouselViewModel;
    }
}
