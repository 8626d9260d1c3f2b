/*
 * Runs the first contact form step, which has a components list, a message input, an upload button
 * that takes up to three files and a submit button. getViewModel resolves one ContactFormViewModel
 * through viewModelLazy, and every view model read goes through it. onViewCreated posts a Loading
 * page state and hands a ContactFormStateCollector to D_2.w. It also attaches a
 * ContactComponentsController to the list and observes page state, content and loading status with
 * the view lifecycle owner. onActivityResult turns a picked file's Uri into a File, stores it in
 * the view model's attachments and shows a FilePickerView for it.
 */
package nl.beltevia.news.form.contact;

import y9.D_2;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;

import app.analytics.Loading;
import app.contactform.CallbackDelegate;
import app.contactform.ContactFormClickListener;
import app.contactform.ContactFormCloseAction;
import app.contactform.ContactFormStateHandler;
import app.contactform.ContactStep1ClickListener;
import app.contactform.KeyboardHideListener;
import app.contactform.SubmitButtonTextWatcher;
import app.contactform.SwitchingLambda;
import app.contactform.ViewModelAccessor;
import app.coroutine.ContactFormStateCollector;
import nl.beltevia.news.form.contact.ContactFormViewModel;
import app.files.FileUtils;
import app.form.BaseViewModel;
import upload.FilePickerView;

import analytics.AnalyticsTracker;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.core.view.ViewCompat;

import kotlin.reflect.KClass;
import n9.i_2;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.databinding.FragmentContactFormStep1Binding;
import nl.beltevia.news.page.PageErrorView;

import androidx.lifecycle.LifecycleOwner;


import java.io.File;

public final class ContactFormStep1Fragment extends Hilt_ContactFormStep1Fragment<FragmentContactFormStep1Binding> {
    /**
     * Set by onViewCreated to the controller it attaches to componentsHolder.
     */
    public ContactComponentsController componentsController;
    public final ViewModelLazy viewModelLazy;

    /**
     * The view model is built lazily from three producers. ViewModelLazy takes the factory producer
     * before the extras producer, not in the order they are created here.
     */
    public ContactFormStep1Fragment() {
        // ContactFormViewModel is also the type that step two resolves.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ContactFormViewModel.class);
        ViewModelAccessor storeProducer = new ViewModelAccessor(this, 0);
        ViewModelAccessor extrasProducer = new ViewModelAccessor(this, 1);
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 2);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        File file;
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks and other request codes reach only super.
        if (resultCode == -1 && requestCode == 10034) {
            Uri uri = data != null ? data.getData() : null;
            // A missing Uri or a failed conversion to File returns early, before anything is shown
            // or counted.
            if (uri == null || (file = FileUtils.uriToFile(uri, requireContext())) == null) {
                return;
            }
            View uploadedFileContainer = getBinding().uploadedFileContainer;
            i_2.d(uploadedFileContainer, "uploadedFileContainer");
            // 0 is View.VISIBLE, so the container shows once a file is attached.
            uploadedFileContainer.setVisibility(0);
            // The file is added before the count check below, so it counts toward the limit.
            getViewModel().attachments.add(file);
            Context context = requireContext();
            FilePickerView picker = new FilePickerView(context);
            picker.setFile(context, file);
            // The cancel listener receives this fragment and this particular picker.
            picker.setOnCancelClickedListener(new SwitchingLambda(0, this, picker));
            getBinding().uploadedFileContainer.addView(picker);
            // At most three attachments can be added
            if (getViewModel().attachments.size() >= 3) {
                View uploadButton = getBinding().uploadButton;
                i_2.d(uploadButton, "uploadButton");
                // 8 is View.GONE. The third file makes size 3, which meets the limit and hides the
                // button.
                uploadButton.setVisibility(8);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        // Inflated with attachToParent false, since the fragment manager adds the returned root to
        // the container itself.
        setBinding(FragmentContactFormStep1Binding.inflate(inflater, container, false));
        LinearLayout root = getBinding().getRoot();
        i_2.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on each resume, so coming back to this step reports the screen again.
        getViewModel().tracker.trackScreen(null, "Tip de redactie", "general", null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Step two sets index 1 of this listener on its own parent.
        getBinding().parent.setOnClickListener(new ContactFormClickListener(0));
        ContactFormViewModel viewModel = getViewModel();
        // postValue defers the update to the main thread, and observers registered later in this
        // method still receive the latest value once active.
        viewModel.pageState.postValue(Loading.instance);
        ContactFormStateCollector collector = new ContactFormStateCollector(viewModel);
        // viewModelScope is cancelled when the view model is cleared, not when this view goes
        // away.
        D_2.w(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.shape, collector, 2);
        Context context = requireContext();
        Lifecycle lifecycle = getLifecycle();
        ContactFormViewModel viewModel1 = getViewModel();
        // The controller gets the same view model instance that getViewModel returns to this
        // fragment.
        ContactComponentsController controller = new ContactComponentsController(context, lifecycle, viewModel1);
        EpoxyRecyclerView componentsHolder = getBinding().componentsHolder;
        i_2.d(componentsHolder, "componentsHolder");
        componentsHolder.setController(controller);
        View componentsHolder1 = getBinding().componentsHolder;
        i_2.d(componentsHolder1, "componentsHolder");
        // Only the top padding is set to zero, and the other three sides keep their current
        // values.
        componentsHolder1.setPadding(componentsHolder1.getPaddingLeft(), 0, componentsHolder1.getPaddingRight(), componentsHolder1.getPaddingBottom());
        observeViewModel(controller, getViewModel());
        // The field is assigned only after observeViewModel, so it stays null until onViewCreated
        // has reached this point.
        componentsController = controller;
        getBinding().messageInput.getEditText().addTextChangedListener(new SubmitButtonTextWatcher(this));
        LinearLayout uploadButton = getBinding().uploadButton;
        i_2.d(uploadButton, "uploadButton");
        I4.a.f(uploadButton, 16.0F, false, 4);
        MutableLiveData stateData = getViewModel().pageState;
        LifecycleOwner owner = getViewLifecycleOwner();
        ContactFormStateHandler stateHandler = new ContactFormStateHandler(this, 2);
        // Page state, content and loading status each get their own ContactFormStateHandler index
        // (2, 3, 4). All three observe with the view lifecycle owner.
        stateData.observe(owner, new CallbackDelegate(0, stateHandler));
        BaseViewModel viewModel2 = getViewModel();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        ContactFormStateHandler contentHandler = new ContactFormStateHandler(this, 3);
        CallbackDelegate contentObserver = new CallbackDelegate(0, contentHandler);
        viewModel2.contentFlow.observe(owner2, contentObserver);
        // ContactStep1ClickListener indices 1 and 2 tell the submit click apart from the upload
        // click.
        getBinding().submitButton.setOnClickListener(new ContactStep1ClickListener(this, 1));
        getBinding().uploadButton.setOnClickListener(new ContactStep1ClickListener(this, 2));
        PageErrorView errorView = getBinding().errorView;
        // Step two gives its error view the same string and close action.
        String string = getString(2132017298);
        i_2.d(string, "getString(...)");
        ContactFormCloseAction closeAction = new ContactFormCloseAction(this, 1);
        // The error view receives its text and close action once per onViewCreated call.
        errorView.setAction(string, closeAction);
        MutableLiveData loadingState = getViewModel().loadingStatus;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        ContactFormStateHandler loadingHandler = new ContactFormStateHandler(this, 4);
        loadingState.observe(owner3, new CallbackDelegate(0, loadingHandler));
        // Step two installs index 1 of KeyboardHideListener on its own view.
        KeyboardHideListener listener = new KeyboardHideListener(view, 0);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /**
     * The first call resolves the view model through viewModelLazy, and later calls return that
     * same instance.
     */
    public final ContactFormViewModel getViewModel() {
        return (ContactFormViewModel) viewModelLazy.getValue();
    }
}
