/*
 * Makes back step the contact form's pager one page back before it lets the press leave the form.
 */
package app.contactform;

import androidx.activity.OnBackPressedCallback;

import nl.beltevia.news.databinding.FragmentContactFormBinding;
import nl.beltevia.news.form.contact.ContactFormFragment;

/**
 * Back on the contact form's second step returns to the first; on the first step the press goes
 * on to the activity.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final ContactFormFragment fragment;

    public BackPressHandler(ContactFormFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FragmentContactFormBinding binding = fragment.getBinding();
        int step = binding.viewPager.getCurrentItem();
        if (step > 0) {
            binding.viewPager.setCurrentItem(step - 1);
            return;
        }
        // Disabled first so that the dispatcher, asked to handle the press again, skips this
        // callback and passes the press to the next one or to the activity; otherwise the press
        // would come straight back here. Nothing here enables it again.
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
