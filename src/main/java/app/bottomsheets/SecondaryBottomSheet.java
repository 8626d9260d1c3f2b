/*
 * Declares a final SheetCallback subtype with no members of its own, so all its behaviour is
 * inherited.
 */
package app.bottomsheets;

import sheets.SheetCallback;

public final class SecondaryBottomSheet extends SheetCallback {
}
