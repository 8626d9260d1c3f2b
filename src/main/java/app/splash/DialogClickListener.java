/*
 * Dialog button handler whose action is fixed by the button id given at construction; the dialog's
 * which argument is ignored. Id 0 restarts the splash flow, and every other id closes the splash
 * activity.
 */
package app.splash;

import android.content.DialogInterface;
import android.net.Uri;

import nl.beltevia.news.splash.SplashActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final int buttonId;

    public DialogClickListener(SplashActivity activity, int i) {
        this.buttonId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.buttonId) {
            case 0: {
                SplashActivity splashActivity = this.activity;
                int i = SplashActivity.INITIAL_FLAG;
                SplashViewModel viewModel = splashActivity.getSplashViewModel();
                Uri data = this.activity.getIntent().getData();
                // The launch intent's data URI is passed on as a string, so the restarted flow
                // receives the same URI the activity was opened with; with no data, null is
                // passed.
                viewModel.startSplashFlow(this.activity, data != null ? data.toString() : null);
                return;
            }
            case 1: {
                SplashActivity splashActivity2 = this.activity;
                int i2 = SplashActivity.INITIAL_FLAG;
                // Ids 1 and 2 and any other id all just finish the activity, so the dialogs in
                // SplashStateHandler that use them simply close the splash screen.
                splashActivity2.finish();
                return;
            }
            case 2: {
                SplashActivity splashActivity3 = this.activity;
                int i3 = SplashActivity.INITIAL_FLAG;
                splashActivity3.finish();
                return;
            }
            default: {
                SplashActivity splashActivity4 = this.activity;
                int i4 = SplashActivity.INITIAL_FLAG;
                splashActivity4.finish();
            }
        }
    }
}
