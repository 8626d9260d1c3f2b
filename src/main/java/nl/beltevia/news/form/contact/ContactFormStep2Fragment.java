/*
 * Runs the second contact form step, which has a message type spinner, an agreement checkbox whose
 * label carries a link and a submit button. getViewModel resolves one ContactFormViewModel through
 * viewModelLazy, set up as in step one. onViewCreated observes page state, content and loading
 * status with the view lifecycle owner, fills the spinner and wires the clicks and the checkbox.
 * updateSubmitButton combines the loading status with the checkbox state to decide whether the
 * submit button is enabled.
 */
package nl.beltevia.news.form.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import app.contactform.CallbackDelegate;
import app.contactform.ClickDispatcher;
import app.contactform.ContactFormClickListener;
import app.contactform.ContactFormCloseAction;
import app.contactform.ContactStep2CheckedListener;
import app.contactform.KeyboardHideListener;
import app.contactform.Step2Observer;
import app.contactform.ViewModelAccessor;
import app.fillform.ActionInvoker;
import nl.beltevia.news.form.contact.ContactFormViewModel;
import app.form.BaseViewModel;
import app.viewcompat.ViewUtils;

import analytics.AnalyticsTracker;

import androidx.core.view.ViewCompat;

import kotlin.reflect.KClass;
import n9.i_2;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.FragmentContactFormStep2Binding;
import nl.beltevia.news.page.PageErrorView;

import androidx.lifecycle.LifecycleOwner;


public final class ContactFormStep2Fragment extends Hilt_ContactFormStep2Fragment<FragmentContactFormStep2Binding> {
    public final ViewModelLazy viewModelLazy;

    /**
     * Same lazy view model setup as step one, using ViewModelAccessor. The factory producer
     * is passed before the extras producer.
     */
    public ContactFormStep2Fragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactFormViewModel.class);
        ViewModelAccessor storeProducer = new ViewModelAccessor(this, 0);
        ViewModelAccessor extrasProducer = new ViewModelAccessor(this, 1);
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 2);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        setBinding(FragmentContactFormStep2Binding.inflate(inflater, container, false));
        LinearLayout root = getBinding().getRoot();
        i_2.d(root, "getRoot(...)");
        return root;
    }

    /**
     * Overrides the base flag with true for this step. Step one does not override it.
     */
    @Override
    public final boolean isContactForm() {
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Uses the same screen name and section as step one.
        getViewModel().tracker.trackScreen(null, "Tip de redactie", "general", null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Step one uses index 0 of this listener.
        getBinding().parent.setOnClickListener(new ContactFormClickListener(1));
        MutableLiveData stateData = getViewModel().pageState;
        LifecycleOwner owner = getViewLifecycleOwner();
        Step2Observer stateObserver = new Step2Observer(this, 1);
        // Page state, content and loading status use Step2Observer indices 1, 2 and 3 in that
        // order. Each observer is tied to the view lifecycle owner.
        stateData.observe(owner, new CallbackDelegate(1, stateObserver));
        // contentFlow is declared on BaseViewModel, so it is read through the base type.
        BaseViewModel viewModel = getViewModel();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        Step2Observer contentObserverSource = new Step2Observer(this, 2);
        CallbackDelegate contentObserver = new CallbackDelegate(1, contentObserverSource);
        viewModel.contentFlow.observe(owner1, contentObserver);
        // The kinds of message that the form sends as messageType, as the story form offers them.
        getBinding().messageType.setTitle(getString(R.string.contact_form_message_type));
        // createFromResource takes the array of entries and 2131624190 as the layout for each
        // item.
        getBinding().messageType.getSpinner().setAdapter(ArrayAdapter.createFromResource(requireContext(), R.array.submit_story_message_types, 2131624190));
        // ContactFormFragment uses ClickDispatcher index 0 for the toolbar, and index 1 here is
        // the submit click.
        getBinding().submitButton.setOnClickListener(new ClickDispatcher(this, 1));
        PageErrorView errorView = getBinding().errorView;
        String string = getString(2132017298);
        i_2.d(string, "getString(...)");
        ContactFormCloseAction closeAction = new ContactFormCloseAction(this, 1);
        // Uses the same label and ContactFormCloseAction index as step one.
        errorView.setAction(string, closeAction);
        MutableLiveData loadingState = getViewModel().loadingStatus;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        Step2Observer loadingObserverSource = new Step2Observer(this, 3);
        // Registered last of the three observers, after the error view is set up.
        loadingState.observe(owner2, new CallbackDelegate(1, loadingObserverSource));
        getBinding().agreeCheckbox.setOnCheckedChangeListener(new ContactStep2CheckedListener(this, 0));
        CheckBox agreeCheckbox = getBinding().agreeCheckbox;
        i_2.d(agreeCheckbox, "agreeCheckbox");
        String string2 = getString(2132017203);
        i_2.d(string2, "getString(...)");
        String string3 = getString(2132017202);
        i_2.d(string3, "getString(...)");
        // The current text colour is passed along so the link text is built with the checkbox's
        // own colour.
        int currentTextColor = getBinding().agreeCheckbox.getCurrentTextColor();
        // The link opens the terms and conditions, as the newsletter form's consent link does.
        ActionInvoker clickAction = new ActionInvoker(requireContext(), 17);
        ViewUtils.setClickableLinkText(agreeCheckbox, string2, string3, currentTextColor, clickAction);

        KeyboardHideListener listener = new KeyboardHideListener(view, 1);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /**
     * Resolves lazily. The first call builds or fetches the instance.
     */
    public final ContactFormViewModel getViewModel() {
        return (ContactFormViewModel) viewModelLazy.getValue();
    }

    public final void updateSubmitButton() {
        // Starts false, so the button is disabled unless both checks below pass.
        boolean isEnabled = false;
        // Needs i_2.a to accept the loading status against Boolean.FALSE and the agreement box to
        // be checked. A checked box alone is not enough.
        if (i_2.a(getViewModel().loadingStatus.getValue(), Boolean.FALSE) && getBinding().agreeCheckbox.isChecked()) {
            isEnabled = true;
        }
        getBinding().submitButton.setEnabled(isEnabled);
    }
}
