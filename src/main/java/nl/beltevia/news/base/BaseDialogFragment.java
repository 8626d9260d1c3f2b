/*
 * Holds a FragmentDebugSettingsBinding in a public field and hands it out through getBinding as a
 * ViewBinding.
 */
package nl.beltevia.news.base;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.databinding.FragmentDebugSettingsBinding;

public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {
    public FragmentDebugSettingsBinding binding;

    public final ViewBinding getBinding() {
        FragmentDebugSettingsBinding fragmentDebugSettingsBinding = this.binding;
        if (fragmentDebugSettingsBinding != null) {
            return fragmentDebugSettingsBinding;
        }
        // A null binding raises the uninitialized-property exception, so the field must be set
        // before the first call.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
