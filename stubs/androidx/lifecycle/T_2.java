package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for lifecycle helpers merged under the shrunk name androidx.lifecycle.T_2:
 * ViewModelKt.getViewModelScope and ViewModelStoreOwner.getViewModelStore.
 */
public final class T_2 {
    private T_2() {
    }

    /** ViewModelKt.getViewModelScope */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** ViewModelStoreOwner.getViewModelStore */
    public static ViewModelStore g(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }
}
