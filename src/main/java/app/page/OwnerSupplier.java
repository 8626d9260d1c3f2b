package app.page;

/**
 * Supplies a value chosen by type. 0 and 1 pick their own getter on the host activity (view-model
 * store, creation extras), and any other type uses the third (provider factory).
 */
public final class OwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int type;

    public final androidx.fragment.app.Fragment fragment;

    public OwnerSupplier(int type, androidx.fragment.app.Fragment fragment) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
