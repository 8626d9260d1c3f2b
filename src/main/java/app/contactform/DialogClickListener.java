/*
 * Handles a dialog button click according to a kind code fixed at construction: kinds 0 to 4
 * dismiss the dialog, kind 5 leaves it open, and any other kind hands the click to MoreController.
 */
package app.contactform;

import android.content.DialogInterface;

import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.more.MoreController;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                int defaultTabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                return;
            default:
                // The pressed button index i is passed on only in this branch; every other kind
                // ignores which button was pressed.
                MoreController.onDialogButtonClick(dialog, i);
                return;
        }
    }
}
