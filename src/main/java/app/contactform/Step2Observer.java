/*
 * A single observer class whose kind, fixed at construction, selects one of three reactions to the
 * values the second step receives. Every path returns Unit, as a Function1 used as an observer
 * callback must return a value.
 */
package app.contactform;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.analytics.Failure;
import app.form.FormState;
import app.form.PayloadTooLargeError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.form.contact.ContactFormStep2Fragment;

/**
 * What the contact form's second step observes on the view model it shares with the first step.
 * Kind 1 takes the page state: a failed load shows the error view. Kind 2 takes the outcome of
 * sending, as the first step's handler does: sent shows a toast and closes the form, a refused
 * send explains why in a dialog. Any other kind takes the loading state, which decides together
 * with the consent checkbox whether the send button is enabled.
 */
public final class Step2Observer implements Function1 {
    public final ContactFormStep2Fragment fragment;
    public final int kind;

    public Step2Observer(ContactFormStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                // Any value that is not a Failure hides the error view, so a later successful
                // state clears an earlier error.
                fragment.getBinding().errorView.setVisibility(obj instanceof Failure ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 2: {
                FormState formState = (FormState) obj;
                Context context = fragment.getContext();
                // A null context means the fragment is no longer attached; the outcome is then
                // dropped, with no dialog, toast or finish.
                if (context == null) {
                    return Unit.INSTANCE;
                }
                // Only PayloadTooLargeError is treated as a refusal; every other FormState counts
                // as sent and closes the form.
                if (formState instanceof PayloadTooLargeError) {
                    // The payloadTooLarge flag chooses between two message texts; the title and
                    // the button are the same in both cases.
                    int messageRes = ((PayloadTooLargeError) formState).payloadTooLarge ? 2132017304 : 2132017303;
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    // Cancelable, so back or a tap outside the dialog dismisses it without the
                    // button.
                    builder.setCancelable(true);
                    builder.setTitle(2132017305);
                    builder.setMessage(messageRes);
                    builder.setPositiveButton(2132017302, new DialogClickListener(0)).show();
                } else {
                    Toast.makeText(context, 2132017230, Toast.LENGTH_LONG).show();
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // With no activity, the toast still shows but nothing is closed.
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // The value itself is ignored; only the fact that it changed triggers the
                // re-check.
                fragment.updateSubmitButton();
                return Unit.INSTANCE;
        }
    }
}
