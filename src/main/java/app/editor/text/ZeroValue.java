/*
 * Padding choices, one constant per style; nothing here carries a width.
 */
package app.editor.text;

/** How a number field is padded to its width: not at all, with zeros or with spaces. */
public enum ZeroValue {
    NONE,
    ZERO,
    SPACE
}
