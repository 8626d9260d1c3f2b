/*
 * Holds the facts a video tracking event needs beside the asset. Its values are fixed at
 * construction and exposed through getters only. The second constructor takes a bitmask of
 * arguments to leave at their default, null, and then passes everything on to the first.
 */
package nl.beltevia.news.views.epoxy.models;

/**
 * What the tracking of a video view needs to know besides the asset: where it is shown, its length
 * in seconds, whether it is live, its publisher and publish date, and its place in a carousel.
 */
public final class VideoMetadata {
    private final boolean isOnHomepage;
    /**
     * Boxed, so it can hold the null that the defaults constructor stores for a set bit. Only
     * isOnHomepage is primitive and has no null form.
     */
    private final Integer lengthInSec;
    private final Boolean isLive;
    private final String publisher;
    // The parsed publish date (app.datetime.LocalDateTimeWrapper); nothing reads it yet.
    private final Object publishedAt;
    private final Integer positionInCarousel;

    public VideoMetadata(boolean isOnHomepage, Integer lengthInSec, Boolean isLive, String publisher, Object publishedAt, Integer positionInCarousel) {
        this.isOnHomepage = isOnHomepage;
        this.lengthInSec = lengthInSec;
        this.isLive = isLive;
        this.publisher = publisher;
        this.publishedAt = publishedAt;
        this.positionInCarousel = positionInCarousel;
    }

    /**
     * Each set bit of defaults leaves that argument (bit 1 &lt;&lt; position) at its default,
     * null; the last argument is unused.
     */
    public VideoMetadata(boolean isOnHomepage, Integer lengthInSec, Boolean isLive, String publisher, Object publishedAt, Integer positionInCarousel, int defaults, Object unused) {
        // Bit 1, for isOnHomepage, is never tested, so that argument is always taken as passed.
        // Defaults of 10 (bits 2 and 8) set lengthInSec and publisher to null and keep the rest.
        this(isOnHomepage, (defaults & 2) != 0 ? null : lengthInSec, (defaults & 4) != 0 ? null : isLive,
                (defaults & 8) != 0 ? null : publisher, (defaults & 16) != 0 ? null : publishedAt,
                (defaults & 32) != 0 ? null : positionInCarousel);
    }

    public final boolean isOnHomepage() {
        return isOnHomepage;
    }

    public final Integer getLengthInSec() {
        return lengthInSec;
    }

    public final Boolean isLive() {
        return isLive;
    }

    public final String getPublisher() {
        return publisher;
    }

    public final Object getPublishedAt() {
        return publishedAt;
    }

    public final Integer getPositionInCarousel() {
        return positionInCarousel;
    }
}
