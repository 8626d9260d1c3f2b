/*
 * Has one constant, so Livestream is the only stream kind a page can name.
 */
package app.analytics;

/** The kind of stream a page plays (BaseTrackingViewModel.streamType): a live stream shows as live. */
public enum StreamType {
    Livestream
}
