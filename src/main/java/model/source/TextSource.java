/*
 * Accepts a string only to hand it to i_2.e; nothing is stored.
 */
package model.source;

import n9.i_2;

public final class TextSource implements LinkRenderer {
    public TextSource(String string) {
        i_2.e(string, "string");
    }

    public TextSource() {
    }
}
