/*
 * A click listener that closes the change-language dialog and passes the stored language code to
 * the handler. Both mode branches do the same two steps.
 */
package app.article;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final ChangeLanguageDialog dialog;
    public final ArticleActionHandler callback;
    public final String languageCode;
    public final int mode;

    public DismissClickListener(ChangeLanguageDialog dialog, ArticleActionHandler callback, String languageCode, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
        this.languageCode = languageCode;
    }

    @Override
    public void onClick(View view) {
        switch(this.mode) {
            case 0:
                // The dialog is dismissed before the handler runs, so the handler's work takes
                // place after the sheet is closed.
                dialog.dismiss();
                callback.invoke(languageCode);
                return;
            default:
                dialog.dismiss();
                callback.invoke(languageCode);
        }
    }
}
