/*
 * Returns, depending on kind, the hosting activity's ViewModelStore (0), its default creation
 * extras (1) or its default view-model factory (any other value), so a view model can be scoped to
 * the activity rather than the fragment.
 */
package app.fillform;

import nl.beltevia.news.form.fillable.FillableFormFragment;

public final class FragmentViewModelProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final FillableFormFragment fragment;

    public FragmentViewModelProvider(FillableFormFragment fillableFormFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fillableFormFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // invoke must only run while it is.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
