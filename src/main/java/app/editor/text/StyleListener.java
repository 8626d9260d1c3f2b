package app.editor.text;

/**
 * Adds four padding callbacks to TextSink. Only onPaddingReset takes no ZeroValue.
 */
public interface StyleListener extends TextSink {
    void onPaddingChanged(ZeroValue padding);

    void onPaddingReset();

    void onPaddingSet(ZeroValue padding);

    void onPaddingApplied(ZeroValue padding);
}
