/*
 * Leaves the contact form screen when invoked. Mode 0 asks the fragment's host activity to handle
 * a back press, and any other mode finishes that activity outright. If the fragment has no
 * activity, nothing happens. Either way Unit is returned, as Function0 callers expect.
 */
package app.contactform;

import kotlin.Unit;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ContactFormCloseAction implements Function0 {
    public final int mode;
    public final Fragment fragment;

    public ContactFormCloseAction(Fragment contactFormStep1Fragment, int mode) {
        this.mode = mode;
        this.fragment = contactFormStep1Fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ComponentActivity hostActivity = this.fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.onBackPressed();
                }
                return Unit.INSTANCE;
            default:
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
