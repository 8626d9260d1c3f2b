package nl.beltevia.news.views.epoxy.models;

/** Hears about an image list item for tracking; the image models keep it. */
public interface ImageTrackingListener {
}
