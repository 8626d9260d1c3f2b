/*
 * Gives the contact form's pager a fresh fragment for each of its two fixed pages, held by the
 * given fragment manager and lifecycle.
 */
package app.contactform;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import nl.beltevia.news.form.contact.ContactFormStep1Fragment;
import nl.beltevia.news.form.contact.ContactFormStep2Fragment;

/**
 * The contact form's two steps in the pager: the message and attachments, then the sender's
 * details.
 */
public final class ContactFormPagerAdapter extends FragmentStateAdapter {
    public ContactFormPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Any position other than 0 yields step 2; with a count of 2, only positions 0 and 1 are
        // asked for.
        return position == 0 ? new ContactFormStep1Fragment() : new ContactFormStep2Fragment();
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
