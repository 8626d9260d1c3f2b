/*
 * Handles a dialog button click by kind. Kind 0 starts AuthActivity from a HomeActivity target,
 * kind 1 hands the click to MoreController, and any other kind dismisses the dialog and runs
 * target as a Function0.
 */
package app.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import nl.beltevia.news.auth.AuthActivity;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.more.MoreController;

import lang2.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                Context context = (Context) ((HomeActivity) obj);
                // Throws if target is null, and target must be a HomeActivity or the cast above
                // throws.
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, AuthActivity.class));
                return;
            case 1:
                // target is not used here, and the dialog and the clicked button id are passed on
                // unchanged.
                MoreController.onDialogButtonClick(dialogInterface, i);
                return;
            default:
                // Dismissal comes before the callback, and target must be a Function0 or the cast
                // throws.
                dialogInterface.dismiss();
                ((Function0) obj).invoke();
                return;
        }
    }
}
