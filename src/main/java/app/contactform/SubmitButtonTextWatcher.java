/*
 * Keeps the contact form's submit button enabled only while the watched text is non-empty,
 * checking after every edit. The two other TextWatcher callbacks do nothing.
 */
package app.contactform;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.FragmentContactFormStep1Binding;
import nl.beltevia.news.form.contact.ContactFormStep1Fragment;

public final class SubmitButtonTextWatcher implements TextWatcher {
    public final ContactFormStep1Fragment fragment;

    public SubmitButtonTextWatcher(ContactFormStep1Fragment contactFormStep1Fragment) {
        this.fragment = contactFormStep1Fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Integer num;
        View view = ((FragmentContactFormStep1Binding) this.fragment.getBinding()).submitButton;
        if (editable != null) {
            num = Integer.valueOf(editable.length());
        } else {
            num = null;
        }
        // A null editable leaves num null, and this check throws.
        Intrinsics.checkNotNull(num);
        // Example: deleting the last character gives length 0 and disables the button, while
        // typing "a" gives 1 and enables it.
        view.setEnabled(num.intValue() > 0);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
