package events;

/**
 * Stand-in for the Piano Analytics SDK's property names (shrunk name W8.j): the page keys the app
 * uses and the check that a key is a valid property name. Analytics is not rebuilt; see
 * app.prefs.AnalyticsSdk.
 */
public final class PropertyNames {
    public static final String PAGE = "page";
    public static final String PAGE_CHAPTER1 = "page_chapter1";
    public static final String PAGE_CHAPTER2 = "page_chapter2";
    public static final String PAGE_CHAPTER3 = "page_chapter3";

    private PropertyNames() {
    }

    /** A key is lower case letters, digits and underscores, starting with a letter. */
    public static void validate(String key) {
        if (key == null || !key.matches("[a-z][a-z0-9_]*")) {
            throw new IllegalArgumentException("Property name can contain only `a-z`, `0-9`, `_`, must begin with `a-z`: " + key);
        }
    }
}
