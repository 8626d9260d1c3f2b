/*
 * Recomputes whether the second step's send button is enabled each time the consent checkbox
 * changes.
 */
package app.contactform;

import android.widget.CompoundButton;

import nl.beltevia.news.form.contact.ContactFormStep2Fragment;

/**
 * The consent checkbox of the contact form's second step: each change re-checks whether the send
 * button may be enabled.
 */
public final class ContactStep2CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ContactFormStep2Fragment fragment;
    public final int kind;

    public ContactStep2CheckedListener(ContactFormStep2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The new checked value is not passed on; the button is re-evaluated on every change, both
        // to checked and to unchecked.
        fragment.updateSubmitButton();
    }
}
