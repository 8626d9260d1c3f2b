/*
 * Shows a dialog of developer settings bound to a DebugSettingsViewModel. Two spinners select the
 * content environment and the AT Internet environment, several switches mirror boolean LiveData
 * values, and buttons get click listeners. onCreateView inflates and stores the binding, and
 * onStart stretches the dialog window to fill the screen. onViewCreated wires every widget: it
 * fills the spinner adapters and selects the items that match the view model's current values. It
 * also observes each LiveData with the view lifecycle owner, attaches change listeners and writes
 * the build details read from PackageManager. The view model is created only when getViewModel is
 * first called.
 */
package nl.beltevia.news.debug;

import n9.i_2;
import app.contactform.CallbackDelegate;

import app.home.DelegatingLambda;
import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;


import app.content2.ApiEnvironment;
import app.content2.Environment2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;


import java.util.ArrayList;


import nl.beltevia.news.databinding.FragmentDebugSettingsBinding;


import app.debug.DebugSettingsBinder;
import app.debug.DebugSettingsClickListener;
import app.debug.DebugSettingsViewModel;
import debug.DebugSpinnerListener;
import app.debug.DebugToggleListener;
import app.debug.SwitchMapHolder;


/**
 * The generated Hilt base supplies injection, the wrapped context and the view model factory. The
 * binding field written in onCreateView comes through it from the base dialog class.
 */
public final class DebugSettingsFragment extends Hilt_DebugSettingsFragment<FragmentDebugSettingsBinding> {

    /**
     * Resolved through getViewModel. It holds the view model instance once the first lookup has
     * happened.
     */
    public final ViewModelLazy viewModelLazy;

    public DebugSettingsFragment() {
        DelegatingLambda ownerProducer = new DelegatingLambda(this, 22);
        // The Lazy built from ownerProducer is shared by the store, extras and factory producers,
        // so all three read one resolved owner. LazyThreadSafetyMode.NONE adds no locking, so it
        // must be read from a single thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingLambda(ownerProducer, 23));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DebugSettingsViewModel.class);
        ViewModelStoreLazy storeProducer = new ViewModelStoreLazy(lazy, 14);
        ViewModelStoreLazy extrasProducer = new ViewModelStoreLazy(lazy, 15);
        SwitchLambda factoryProducer = new SwitchLambda(23, this, lazy);
        // Building the ViewModelLazy creates nothing yet: the view model is looked up or created
        // the first time getValue is called.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i_2.e(inflater, "inflater");
        // Passes false because the fragment machinery adds the returned view itself. container
        // only supplies layout params.
        FragmentDebugSettingsBinding binding = FragmentDebugSettingsBinding.inflate(inflater, container, false);
        i_2.e(binding, "<set-?>");
        // Must be stored before getBinding is called on the next line, because getBinding reads
        // this field.
        this.binding = binding;
        RelativeLayout root = ((FragmentDebugSettingsBinding) getBinding()).getRoot();
        i_2.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // getDialog is null when no dialog exists, and then the layout is left unchanged.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the dialog window fills the full width and height. This
                // runs in onStart because the dialog's window exists by then.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.e(view, "view");
        ((FragmentDebugSettingsBinding) getBinding()).buttonApplyAndRestart.setOnClickListener(new DebugSettingsClickListener(this, 0));
        ((FragmentDebugSettingsBinding) getBinding()).buttonDismiss.setOnClickListener(new DebugSettingsClickListener(this, 1));
        AppCompatSpinner environmentSpinner = ((FragmentDebugSettingsBinding) getBinding()).environmentSpinner;
        Context context = requireContext();
        // Spinner position i shows label i. The switch below turns the environment's case k into
        // position k - 1, so this label order must match the case order.
        Integer[] environmentValues = {2132017268, 2132017267, 2132017264, 2132017269, 2132017265, 2132017266};
        ArrayList labels = new ArrayList(6);
        for (int index = 0; index < 6; index++) {
            labels.add(getString(environmentValues[index].intValue()));
        }
        // Each spinner row uses the same row layout resource.
        environmentSpinner.setAdapter(new ArrayAdapter(context, 2131624190, labels));
        Environment2 environment = (Environment2) getViewModel().environment.getValue();
        int environmentSelection;
        // The switch map turns the enum ordinal into a case number. A null environment becomes -1,
        // falls to default and throws, so a value must be present before the view is created. For
        // example, case 3 selects position 2.
        switch (environment == null ? -1 : SwitchMapHolder.$SwitchMap$content2$Environment2[environment.ordinal()]) {
            case 1:
                environmentSelection = 0;
                break;
            case 2:
                environmentSelection = 1;
                break;
            case 3:
                environmentSelection = 2;
                break;
            case 4:
                environmentSelection = 3;
                break;
            case 5:
                environmentSelection = 4;
                break;
            case 6:
                environmentSelection = 5;
                break;
            default:
                throw new RuntimeException("Unexpected environment: " + getViewModel().environment.getValue());
        }
        ((FragmentDebugSettingsBinding) getBinding()).environmentSpinner.setOnItemSelectedListener(new DebugSpinnerListener(this, 0));
        ((FragmentDebugSettingsBinding) getBinding()).environmentSpinner.setSelection(environmentSelection);
        AppCompatSpinner atInternetEnvironmentSpinner = ((FragmentDebugSettingsBinding) getBinding()).atInternetEnvironmentSpinner;
        Context atInternetContext = requireContext();
        // Two labels here, for two spinner positions: case 1 selects position 0 and case 2 selects
        // position 1.
        Integer[] atInternetValues = {2132017251, 2132017252};
        ArrayList atInternetLabels = new ArrayList(2);
        for (int index1 = 0; index1 < 2; index1++) {
            atInternetLabels.add(getString(atInternetValues[index1].intValue()));
        }
        atInternetEnvironmentSpinner.setAdapter(new ArrayAdapter(atInternetContext, 2131624190, atInternetLabels));
        ApiEnvironment apiEnvironment = (ApiEnvironment) getViewModel().atInternetEnvironment.getValue();
        int atInternetCase;
        if (apiEnvironment == null) {
            atInternetCase = -1;
        } else {
            atInternetCase = SwitchMapHolder.$SwitchMap$content2$ApiEnvironment[apiEnvironment.ordinal()];
        }
        int atInternetSelection;
        // Any other case, including -1 for a null value, throws, just like the environment
        // spinner.
        if (atInternetCase != 1) {
            if (atInternetCase != 2) {
                throw new RuntimeException("Unexpected AT Internet environment: " + getViewModel().atInternetEnvironment.getValue());
            }
            atInternetSelection = 1;
        } else {
            atInternetSelection = 0;
        }
        ((FragmentDebugSettingsBinding) getBinding()).atInternetEnvironmentSpinner.setOnItemSelectedListener(new DebugSpinnerListener(this, 1));
        ((FragmentDebugSettingsBinding) getBinding()).atInternetEnvironmentSpinner.setSelection(atInternetSelection);
        ((FragmentDebugSettingsBinding) getBinding()).buttonCopyFcmToken.setOnClickListener(new DebugSettingsClickListener(this, 3));
        TextView buildDetails = ((FragmentDebugSettingsBinding) getBinding()).buildDetails;
        // The build details string is filled with the app name, the version text and the literal
        // "release". With versionName "1.2" and versionCode 45, the version text is "1.2 (45)".
        String appName = getString(2132017171);
        PackageInfo packageInfo;
        try {
            // Asks for this app's own package with no extra flags.
            packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException exception) {
            // The throw keyword lets the compiler see that packageInfo is always assigned past
            // this block. The call never returns, because sneakyThrow rethrows the checked
            // exception unchanged.
            throw sneakyThrow(exception);
        }
        buildDetails.setText(getString(2132017256, appName, packageInfo.versionName + " (" + packageInfo.versionCode + ")", "release"));
        // Each flag follows the same pattern: observe the LiveData with the view lifecycle owner,
        // then attach a checked-change listener to the matching switch. Observers are removed when
        // the view is destroyed, so they never touch an old binding.
        MutableLiveData state = getViewModel().alwaysShowOnboarding;
        LifecycleOwner owner = getViewLifecycleOwner();
        DebugSettingsBinder binder = new DebugSettingsBinder(this, 1);
        // LiveData delivers its current value once the view lifecycle is started, so the switch
        // picks up the stored value without an explicit read here.
        state.observe(owner, new CallbackDelegate(21, binder));
        ((FragmentDebugSettingsBinding) getBinding()).alwaysShowOnboarding.setOnCheckedChangeListener(new DebugToggleListener(this, 1));
        // The same observe and listener pattern repeats for each remaining boolean LiveData on the
        // view model.
        MutableLiveData state1 = getViewModel().showRatingOnFirstArticleLeave;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        DebugSettingsBinder binder1 = new DebugSettingsBinder(this, 2);
        state1.observe(owner1, new CallbackDelegate(21, binder1));
        ((FragmentDebugSettingsBinding) getBinding()).showRatingOnFirstArticleLeave.setOnCheckedChangeListener(new DebugToggleListener(this, 2));
        MutableLiveData state2 = getViewModel().disableConsentChecks;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        DebugSettingsBinder binder2 = new DebugSettingsBinder(this, 3);
        state2.observe(owner2, new CallbackDelegate(21, binder2));
        ((FragmentDebugSettingsBinding) getBinding()).disableConsentChecks.setOnCheckedChangeListener(new DebugToggleListener(this, 4));
        MutableLiveData state3 = getViewModel().subjectsEnabled;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        DebugSettingsBinder binder3 = new DebugSettingsBinder(this, 4);
        state3.observe(owner3, new CallbackDelegate(21, binder3));
        ((FragmentDebugSettingsBinding) getBinding()).subjectsEnabled.setOnCheckedChangeListener(new DebugToggleListener(this, 3));
        MutableLiveData state4 = getViewModel().loginEnabled;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        DebugSettingsBinder binder4 = new DebugSettingsBinder(this, 5);
        state4.observe(owner4, new CallbackDelegate(21, binder4));
        ((FragmentDebugSettingsBinding) getBinding()).loginEnabled.setOnCheckedChangeListener(new DebugToggleListener(this, 5));
        MutableLiveData state5 = getViewModel().tooltipsAlwaysShown;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        DebugSettingsBinder binder5 = new DebugSettingsBinder(this, 6);
        state5.observe(owner5, new CallbackDelegate(21, binder5));
        ((FragmentDebugSettingsBinding) getBinding()).tooltipsAlwaysShown.setOnCheckedChangeListener(new DebugToggleListener(this, 6));
        MutableLiveData state6 = getViewModel().profilesEnabled;
        LifecycleOwner owner6 = getViewLifecycleOwner();
        DebugSettingsBinder binder6 = new DebugSettingsBinder(this, 7);
        state6.observe(owner6, new CallbackDelegate(21, binder6));
        ((FragmentDebugSettingsBinding) getBinding()).profilesEnabled.setOnCheckedChangeListener(new DebugToggleListener(this, 7));
        MutableLiveData state7 = getViewModel().videoRecommendationsEnabled;
        LifecycleOwner owner7 = getViewLifecycleOwner();
        DebugSettingsBinder binder7 = new DebugSettingsBinder(this, 8);
        state7.observe(owner7, new CallbackDelegate(21, binder7));
        ((FragmentDebugSettingsBinding) getBinding()).videoRecommendationsEnabled.setOnCheckedChangeListener(new DebugToggleListener(this, 8));
        MutableLiveData state8 = getViewModel().newVodUx;
        LifecycleOwner owner8 = getViewLifecycleOwner();
        DebugSettingsBinder binder8 = new DebugSettingsBinder(this, 0);
        state8.observe(owner8, new CallbackDelegate(21, binder8));
        ((FragmentDebugSettingsBinding) getBinding()).newVodUx.setOnCheckedChangeListener(new DebugToggleListener(this, 0));
        ((FragmentDebugSettingsBinding) getBinding()).resetPushTimeouts.setOnClickListener(new DebugSettingsClickListener(this, 2));
    }

    /**
     * The first call creates or fetches the view model through the store and factory producers.
     * Later calls return that same instance.
     */
    public final DebugSettingsViewModel getViewModel() {
        return (DebugSettingsViewModel) viewModelLazy.getValue();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so it is not checked at runtime and the original
        // exception propagates as is. At the call site T is inferred as RuntimeException, so
        // callers need no throws clause.
        throw (T) thrown;
    }
}
