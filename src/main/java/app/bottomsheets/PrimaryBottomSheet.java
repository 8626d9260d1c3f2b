/*
 * A final subclass of SheetCallback that declares no members and inherits all its behaviour.
 */
package app.bottomsheets;

import sheets.SheetCallback;

public final class PrimaryBottomSheet extends SheetCallback {
}
