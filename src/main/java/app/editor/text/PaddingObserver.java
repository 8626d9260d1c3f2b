package app.editor.text;

/**
 * Combines PaddingCallback and StyleListener and declares nothing of its own, so implementers
 * provide both sets of callbacks.
 */
public interface PaddingObserver extends PaddingCallback, StyleListener {
}
