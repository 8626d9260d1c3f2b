package app.editor.text;

/**
 * Extends TextSink with start, end and center padding callbacks, each of which receives a
 * ZeroValue.
 */
public interface PaddingCallback extends TextSink {
    void onStartPadding(ZeroValue padding);

    void onEndPadding(ZeroValue padding);

    void onCenterPadding(ZeroValue padding);
}
