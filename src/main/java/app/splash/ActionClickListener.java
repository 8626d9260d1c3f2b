/*
 * Handles a dialog button press in one of two ways, chosen by the action code given at
 * construction. The two Object fields are cast differently for each way. Action 0 treats data as a
 * required-update record and callback as the splash activity, and opens the record's link. Every
 * other action treats data as an activity and opens the system notification settings for this app.
 * It then dismisses the dialog and runs callback as a no-argument function.
 */
package app.splash;

import app.accessibility.LogLevel;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.analytics.BaseActivity;

import app.di.Logger;

import errors.StackTraces;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.models.SettingsRequiredUpdate;
import nl.beltevia.news.splash.SplashActivity;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Object data;
    public final Object callback;
    public final int action;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.data = obj;
        this.callback = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object obj = this.callback;
        Object obj2 = this.data;
        switch (this.action) {
            case 0:
                // These casts throw ClassCastException if the constructor received other types for
                // action 0, and SplashStateHandler builds action 0 only when the record's link and
                // link title are both non-null.
                SettingsRequiredUpdate settingsRequiredUpdate = (SettingsRequiredUpdate) obj2;
                SplashActivity splashActivity = (SplashActivity) obj;
                int i = SplashActivity.INITIAL_FLAG;
                try {
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(settingsRequiredUpdate.link)));
                } catch (Exception e) {
                    // Any exception from parsing or launching the link is logged as a warning with
                    // its stack trace, so it never escapes onClick.
                    Logger.log(LogLevel.Warning, null, "Unable to start info link from required update dialog!\n".concat(StackTraces.getStackTrace(e)));
                }
                break;
            default:
                BaseActivity activity = (BaseActivity) obj2;
                Intrinsics.checkNotNullParameter(activity, "<this>");
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.addFlags(268435456);
                // The package and uid go under plain keys, and the package also goes under the
                // provider extra key, so a settings screen reading either set of extras finds this
                // app.
                intent.putExtra("app_package", activity.getPackageName());
                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                activity.startActivity(intent, null);
                // Dismissal and the callback run only after startActivity returns; if
                // startActivity throws, neither happens.
                dialog.dismiss();
                ((Function0) obj).invoke();
        }
    }
}
