/*
 * Each constant carries the lowercase string that is sent, which is read through value rather than
 * name().
 */
package analytics;

/** Where a clicked article was referred from, as sent in click_chapter2 of an article click. */
public enum ArticleReferenceSource {
    /** The article came from a component with a personalised (recommendation) label. */
    XROAD("xroad"),
    NONE("none");

    public final String value;

    ArticleReferenceSource(String value) {
        this.value = value;
    }
}
