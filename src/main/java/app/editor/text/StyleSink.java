package app.editor.text;

/**
 * Adds center, start and end style callbacks to TextSink, and each one receives a ZeroValue.
 */
public interface StyleSink extends TextSink {
    void onStyleCenter(ZeroValue padding);

    void onStyleStart(ZeroValue padding);

    void onStyleEnd(ZeroValue padding);
}
