/*
 * Returns a new StringBuilder that already holds first followed by second, ready for further
 * appends by the caller.
 */
package app.text;

/** Starts a StringBuilder with two pieces, as the id builders of the photo grid join "id-photoId". */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder startingWith(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
