package nl.beltevia.news.form.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.contactform.BackPressHandler;
import app.contactform.ClickDispatcher;
import app.contactform.ContactFormPagerAdapter;

import n9.i_2;

import nl.beltevia.news.databinding.FragmentContactFormBinding;

/**
 * Hosts the contact form steps in a pager. onViewCreated reads the binding that onCreateView
 * stores, so onCreateView has to have run before onViewCreated.
 */
public final class ContactFormFragment extends Hilt_ContactFormFragment<FragmentContactFormBinding> {

    @Override
    public final void onAttach(Context context) {
        i_2.e(context, "context");
        super.onAttach(context);
        // The back-press callback is registered after super.onAttach, so the base class finishes its own
        // setup first.
        BackPressHandler callback = new BackPressHandler(this);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        setBinding(FragmentContactFormBinding.inflate(inflater, container, false));
        LinearLayout root = getBinding().getRoot();
        i_2.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The pager gets its adapter here. Swiping is switched off further down, after the toolbar
        // listener.
        getBinding().viewPager.setAdapter(new ContactFormPagerAdapter(getChildFragmentManager(), getLifecycle()));
        getBinding().toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 0));
        // Steps are only changed by the form itself, never by swiping
        getBinding().viewPager.setUserInputEnabled(false);
    }
}
