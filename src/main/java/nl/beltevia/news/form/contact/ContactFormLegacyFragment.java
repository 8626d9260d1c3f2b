/*
 * Runs a contact form screen whose ContactFormViewModel comes from the host activity's view model
 * store, so the model is scoped to the activity and outlives this fragment's view. onViewCreated
 * wires the toolbar, submit and upload buttons, passes a ContactFormLoadJob to xg.h_2.r, and
 * observes formState, formEvents and errorState with the view's lifecycle owner. Files picked
 * through an activity result are resolved to File objects, kept in selectedFiles and shown as
 * UploadedFileView rows. Page tracking runs on every resume.
 */
package nl.beltevia.news.form.contact;

import androidx.core.view.ViewCompat;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;

import callbacks.ExtrasProducer;
import callbacks.ObserverAdapter;


import common.EventLiveData;

import contactform.ContactFormAction;
import contactform.ContactFormClickListener;
import contactform.ContactFormLoadJob;
import contactform.ContactFormStateHandler;

import databinding.FragmentContactFormLegacyBinding;

import java.io.File;
import java.util.ArrayList;

import listeners.CancelClickListener;


import app.contactform.KeyboardHideListener;

import analytics.AnalyticsTracker;
import util.FileUtils;

import views.UploadedFileView;


import kotlin.jvm.internal.Reflection;

public final class ContactFormLegacyFragment extends Hilt_ContactFormLegacyFragment<FragmentContactFormLegacyBinding> {
    public static final int $stable;
    /**
     * Resolved on the first getValue. Both the store and the default factory come from
     * requireActivity(), so the first access must happen while the fragment is attached.
     */
    public final Lazy viewModelLazy;
    public final int layoutResId;
    /**
     * Files chosen by the user, in the order they were picked, held in memory by this fragment.
     */
    public final ArrayList<File> selectedFiles;

    static {
        $stable = 0;
    }

    public ContactFormLegacyFragment() {
        super();
        this.layoutResId = nl.rtvutrecht.android.R.layout.fragment_contact_form_legacy;
        this.viewModelLazy = f_2.f(this, Reflection.getOrCreateKotlinClass(ContactFormViewModel.class), () -> requireActivity().getViewModelStore(), new ExtrasProducer(this, 1), () -> requireActivity().getDefaultViewModelProviderFactory());
        this.selectedFiles = new ArrayList<>();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    public final ContactFormViewModel getViewModel() {
        return (ContactFormViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick is ignored.
        if (resultCode != -1) {
            return;
        }
        // Only request code 10034 is handled; any other code does nothing beyond the superclass
        // call.
        if (requestCode == 10034) {
            Uri uri = null;
            if (data != null) {
                uri = data.getData();
            }
            if (uri != null) {
                // When FileUtils.fromUri returns null, nothing is added or shown.
                File resolvedFile = FileUtils.fromUri(uri, requireContext());
                if (resolvedFile != null) {
                    View uploadedFileContainer = ((FragmentContactFormLegacyBinding) requireBinding()).uploadedFileContainer;
                    xg.h_2.j(uploadedFileContainer, "binding.uploadedFileContainer");
                    // 0 is View.VISIBLE.
                    uploadedFileContainer.setVisibility(0);
                    this.selectedFiles.add(resolvedFile);
                    final UploadedFileView uploadedFileView = new UploadedFileView(requireContext(), resolvedFile);
                    uploadedFileView.setOnCancelClickedListener(new CancelClickListener(this, 6, uploadedFileView));
                    ((FragmentContactFormLegacyBinding) requireBinding()).uploadedFileContainer.addView(uploadedFileView);
                    // 8 is View.GONE, so the upload button is hidden while the list holds a file.
                    if (!this.selectedFiles.isEmpty()) {
                        LinearLayout uploadButton = ((FragmentContactFormLegacyBinding) requireBinding()).uploadButton;
                        xg.h_2.j(uploadButton, "binding.uploadButton");
                        uploadButton.setVisibility(8);
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tracks the strings Contact and general through the view model's trackingRepository each
        // time the fragment resumes, so every return to the screen is counted again.
        AnalyticsTracker.trackPage(getViewModel().trackingRepository, null, "Contact", "general", null, 57);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        xg.h_2.k(view, "view");
        ((FragmentContactFormLegacyBinding) requireBinding()).toolbar.setNavigationOnClickListener(new ContactFormClickListener(this, 0));
        ContactFormViewModel model = getViewModel();
        // Runs on each onViewCreated, so a recreated view hands a new ContactFormLoadJob with the
        // background dispatcher to xg.h_2.r.
        xg.h_2.r(a_2.q(model), model.dispatcherProvider.background, new ContactFormLoadJob(model, null), 2);
        LinearLayout uploadButton = ((FragmentContactFormLegacyBinding) requireBinding()).uploadButton;
        xg.h_2.j(uploadButton, "binding.uploadButton");
        viewutils.ViewStyling.applyCornerRadius(uploadButton, 16.0F, false, 4);
        ((FragmentContactFormLegacyBinding) requireBinding()).submitButton.setOnClickListener(new ContactFormClickListener(this, 1));
        ((FragmentContactFormLegacyBinding) requireBinding()).uploadButton.setOnClickListener(new ContactFormClickListener(this, 2));
        MutableLiveData formState = getViewModel().formState;
        LifecycleOwner formStateOwner = getViewLifecycleOwner();
        // The observers are bound to getViewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next onViewCreated. This keeps a recreated view from
        // getting duplicate observers.
        formState.observe(formStateOwner, new ObserverAdapter(6, new ContactFormStateHandler(this, 2)));
        EventLiveData formEvents = getViewModel().formEvents;
        LifecycleOwner formEventsOwner = getViewLifecycleOwner();
        formEvents.observe(formEventsOwner, new ObserverAdapter(7, new ContactFormStateHandler(this, 3)));
        FragmentContactFormLegacyBinding binding = (FragmentContactFormLegacyBinding) requireBinding();
        String string = getString(nl.rtvutrecht.android.R.string.Errors_Form_LoadError_Close_COPY);
        xg.h_2.j(string, "getString(R.string.Error…orm_LoadError_Close_COPY)");
        // The close label is read from resources, and the action object receives this fragment.
        binding.loadErrorView.setCloseAction(string, new ContactFormAction(this, 1));
        MutableLiveData errorState = getViewModel().errorState;
        LifecycleOwner errorStateOwner = getViewLifecycleOwner();
        errorState.observe(errorStateOwner, new ObserverAdapter(8, new ContactFormStateHandler(this, 4)));
        KeyboardHideListener insetsListener = new KeyboardHideListener(view, 1);
        // Window insets applied to the root view are passed to a KeyboardHideListener built on
        // that view.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
    }

    /**
     * A static accessor that lets code outside the fragment reach the binding through
     * requireBinding.
     */
    public static final FragmentContactFormLegacyBinding getBinding(ContactFormLegacyFragment contactFormLegacyFragment) {
        return (FragmentContactFormLegacyBinding) contactFormLegacyFragment.requireBinding();
    }
}
