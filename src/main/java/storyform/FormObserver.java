/*
 * One Function1 serves as three observers of the submit-story screen; mode fixes the branch at
 * construction, and every call returns Unit.INSTANCE. Mode 2 gets a load Result and only reports a
 * Failure. Mode 3 gets a send Result: a Success thanks the user and closes the activity, and a
 * Failure opens a dialog. Every other mode gets the loaded SubmitStoryForm, and addAddress and the
 * direct addSection calls append titled sections to the fragment, so the order of those calls is
 * the order on screen.
 */
package storyform;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.analytics.Failure;
import app.analytics.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.R;
import nl.beltevia.news.form.submit_story.SubmitStoryFormFragment;
import nl.beltevia.news.models.SubmitStoryForm;
import nl.beltevia.news.models.SubmitStoryFormContactData;
import nl.beltevia.news.models.SubmitStoryFormContactDataVisitAddress;

/**
 * The submit-story screen's observers; mode picks what is observed: 2 the form's load state, 3 the
 * result of a send, 4 the loaded form.
 */
public final class FormObserver implements Function1 {
    public final SubmitStoryFormFragment fragment;
    public final int mode;

    public FormObserver(SubmitStoryFormFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // This is read once per call and is null while the fragment is detached, in which case the
        // two Result branches show nothing.
        Context context = fragment.getContext();
        switch (mode) {
            case 2:
                // A failed load says so; the fields stay usable (the form only adds the contact
                // details).
                if (obj instanceof Failure && context != null) {
                    Toast.makeText(context, R.string.form_loading_error, Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            case 3:
                // null: no send since the view was made (the view model clears it).
                if (obj instanceof Success && context != null) {
                    Toast.makeText(context, R.string.submit_story_sent, Toast.LENGTH_LONG).show();
                    // A successful send ends the screen; getActivity is checked because it can be
                    // null while the fragment is detached.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else if (obj instanceof Failure && context != null) {
                    // The dialog has only an OK button with no listener, so dismissing it leaves
                    // the form as it was filled in, ready for another try.
                    new AlertDialog.Builder(context).setTitle(R.string.submit_story_error_title)
                            .setMessage(R.string.submit_story_error).setPositiveButton(android.R.string.ok, null).show();
                }
                return Unit.INSTANCE;
            default:
                // The newsroom's contact details, in this order: visit address, postal address,
                // contact details, other details; a part the form lacks adds nothing.
                SubmitStoryFormContactData contactData = obj == null ? null : ((SubmitStoryForm) obj).contactData;
                if (contactData == null) {
                    return Unit.INSTANCE;
                }
                addAddress(R.string.submit_story_visit_address, contactData.visitAddress);
                addAddress(R.string.submit_story_postal_address, contactData.postalAddress);
                if (contactData.contactDetails != null) {
                    SubmitStoryFormFragment.addSection(fragment, fragment.getString(R.string.submit_story_contact_details), contactData.contactDetails);
                }
                if (contactData.otherDetails != null) {
                    SubmitStoryFormFragment.addSection(fragment, fragment.getString(R.string.submit_story_other_details), contactData.otherDetails);
                }
                return Unit.INSTANCE;
        }
    }

    /** Street on one line, postal code and city on the next; an address without any part is left out. */
    private void addAddress(int titleRes, SubmitStoryFormContactDataVisitAddress address) {
        if (address == null || (isEmpty(address.address) && isEmpty(address.zipcode) && isEmpty(address.city))) {
            return;
        }
        List<String> lines = new ArrayList<>();
        if (address.address != null) {
            lines.add(address.address);
        }
        // Postal code and city share one line joined by a space, and a missing part becomes an
        // empty string: zipcode "1234 AB" with no city gives "1234 AB ", and a city alone gives "
        // Utrecht".
        lines.add((address.zipcode == null ? "" : address.zipcode) + " " + (address.city == null ? "" : address.city));
        SubmitStoryFormFragment.addSection(fragment, fragment.getString(titleRes), lines);
    }

    private static boolean isEmpty(String value) {
        // Only null and the zero-length string count as empty; a string of spaces counts as a part
        // and keeps the address.
        return value == null || value.isEmpty();
    }
}
