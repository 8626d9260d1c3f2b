package app.editor.text;

/**
 * A single callback for changed text. PaddingCallback, StyleListener and StyleSink all build on
 * it.
 */
public interface TextSink {
    void onTextChanged(String text);
}
