package app.contactform;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view model store, creation extras and factory of the host activity rather than of
 * the fragment. View models obtained through it are therefore shared with the activity and outlive
 * the fragment; both contact form steps take theirs through it, so they share one.
 */
public final class ViewModelAccessor extends Lambda implements Function0 {
    public final int mode;
    public final Fragment fragment;

    public ViewModelAccessor(Fragment contactFormStep1Fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = contactFormStep1Fragment;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns the store, mode 1 the creation extras, and any other value the factory.
        // Each call throws when the fragment has no activity.
        switch (this.mode) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
