/*
 * Shows a fillable form. The constructor prepares a lazily created FormViewModel and registers a
 * launcher for picking files. onCreateView inflates the form layout. onViewCreated reads the
 * required "form_id" argument, marks the submit state as Loading, starts loading the form on a
 * background dispatcher, and subscribes the fragment's callbacks to the model's submit result and
 * content. updateDropdownField fills one dropdown row from the model's stored values and gives the
 * same option list to that row's selection listener.
 */
package nl.beltevia.news.form.fillable;

import app.contactform.CallbackDelegate;
import app.contactform.ContactFormClickListener;

import app.fillform.DropdownSelectionListener;
import app.fillform.FillableFormCallback;
import app.fillform.FragmentViewModelProvider;
import app.fillform.FormViewModel;
import app.fillform.FormDataLoader;
import app.fillform.NavigationListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;

import upload.FilePickerView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FormFieldDropdownBinding;
import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.models.DropdownFormField;

import app.analytics.Loading;

public final class FillableFormFragment extends Hilt_FillableFormFragment<FragmentFillableFormBinding> {

    public final ViewModelLazy formViewModelLazy;
    public final ArrayList validators;
    public String formId;
    public LinearLayout formContainer;

    public FilePickerView filePickerView;

    /**
     * Opens the file chooser; its result goes to the NavigationListener built in the constructor.
     */
    public final ActivityResultLauncher filePickerLauncher;
    public boolean initialized;
    // Set by the validators once they have scrolled to the first field with an error.
    public boolean scrolledToError;
    // The upload field, its row and its picker that the file chooser was opened for.
    public String pendingUploadFieldId;
    public View pendingUploadView;
    public FilePickerView pendingFilePicker;

    /**
     * Only builds lazies and registers the result callback, because neither the view nor the
     * context exists yet.
     */
    public FillableFormFragment() {
        FragmentViewModelProvider factoryProducer = new FragmentViewModelProvider(this, 2);

        final KClass formViewModelClass = Reflection.getOrCreateKotlinClass(FormViewModel.class);
        final FragmentViewModelProvider storeProducer = new FragmentViewModelProvider(this, 0);
        final FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, 1);
        // ViewModelLazy takes class, store, factory and extras in that order, so the three
        // FragmentViewModelProvider modes map as 0 store, 2 factory and 1 extras.
        this.formViewModelLazy = new ViewModelLazy(formViewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.validators = new ArrayList();
        this.formId = "";
        NavigationListener callback = new NavigationListener(this, 0);
        // Registered while the fragment is still being set up, as registerForActivityResult requires.
        this.filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    /**
     * Inflates without attaching to the container (false), because the fragment manager adds the
     * returned root itself. The binding is stored first so getBinding works in onViewCreated.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(FragmentFillableFormBinding.inflate(inflater, container, false));
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Runs each time a view is created, so the form load starts again for every new view.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        String id = requireArguments().getString("form_id");
        // Throws when the arguments lack "form_id"; requireArguments itself throws when no
        // arguments were set.
        Intrinsics.checkNotNull(id);

        FormViewModel formViewModel = getViewModel();
        formViewModel.formId = id;
        // postValue delivers on the main thread, and the observers added below still receive
        // Loading as the latest value.
        formViewModel.submitResult.postValue(Loading.instance);
        // The load runs in the view model's scope on the background dispatcher. It is cancelled
        // when the view model is cleared, not when the view is destroyed.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(formViewModel), formViewModel.getDispatcherProvider().background,
                CoroutineStart.DEFAULT, (scope, cont) -> new FormDataLoader(formViewModel, id).load(cont));

        Context ctx = requireContext();
        Lifecycle lifeCycleOwner = getLifecycle();
        FormViewModel formViewModel2 = getViewModel();
        Intrinsics.checkNotNull(ctx);

        BaseController controller = new BaseController(ctx, lifeCycleOwner, formViewModel2, false, false, 24, null){

            @Override
            public int getSpacingDimension() {
                return 2131166175;
            }
        };

        // Both observers end with the view lifecycle and are added again by the next
        // onViewCreated. FillableFormCallback mode 0 handles submit results and mode 1 handles
        // form content.
        getViewModel().submitResult.observe(getViewLifecycleOwner(), new CallbackDelegate(2, new FillableFormCallback(this, 0)));
        getViewModel().contentFlow.observe(getViewLifecycleOwner(), new CallbackDelegate(2, new FillableFormCallback(this, 1)));
        getBinding().formHolder.setOnClickListener(new ContactFormClickListener(2));
    }

    @Override
    public final boolean isContactForm() {
        return true;
    }

    /**
     * Creates the view model on first use and returns the same instance afterwards.
     */
    public final FormViewModel getViewModel() {
        return (FormViewModel)formViewModelLazy.getValue();
    }

    /**
     * Builds the spinner options as the field's values with one extra entry at the front, restores
     * any stored choice, and attaches the listener that records new choices.
     */
    public final void updateDropdownField(DropdownFormField field, FormFieldDropdownBinding itemBinding) {
        ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection)field.values);

        // The front entry depends on whether a value is stored for this field id: a null lookup
        // picks one string, and any stored value picks the other.
        if (getViewModel().formValues.get(field.id) == null) {
            list.add(0, getString(2132017318));
        } else {
            list.add(0, getString(2132017162));
        }

        // The same layout is used for the closed spinner and its drop-down rows.
        final ArrayAdapter adapter = new ArrayAdapter(requireContext(), 2131624190, (List)list);
        adapter.setDropDownViewResource(2131624190);

        itemBinding.dropdown.setAdapter((SpinnerAdapter)adapter);
        // Indices count the front entry, so they are one higher than in field.values. For example,
        // values [A, B, C] with B stored give [front, A, B, C] and index 2. A stored value not in
        // the list gives -1, and the spinner keeps its default position.
        int id = list.indexOf(getViewModel().formValues.get(field.id));
        if (id != -1) {
            itemBinding.dropdown.setSelection(id);
        }

        // The listener gets the same list, so a selected position maps back to the entry the
        // adapter shows.
        itemBinding.dropdown.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)(new DropdownSelectionListener(this, field, itemBinding, list)));
    }

}
