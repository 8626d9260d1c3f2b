/*
 * Only one ratio is defined; the string sent is read from value and is written as width:height.
 */
package analytics;

/** The aspect ratio of a video as sent in av_aspect_ratio of the video events. */
public enum VideoAspectRatio {
    /** The full-screen vertical video. */
    STICKY("9:16");

    public final String value;

    VideoAspectRatio(String value) {
        this.value = value;
    }
}
