package androidx.lifecycle;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for lifecycle helpers merged under the shrunk name androidx.lifecycle.T_2:
 * ViewModelKt.getViewModelScope, Transformations.map / switchMap / distinctUntilChanged,
 * LifecycleKt.getCoroutineScope and ViewModelStoreOwner.getViewModelStore.
 */
public final class T_2 {
    private T_2() {
    }

    /** ViewModelKt.getViewModelScope */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Transformations.map */
    public static LiveData i(LiveData source, Function1 transform) {
        return Transformations.map(source, transform);
    }

    /** Transformations.switchMap */
    public static LiveData k(LiveData source, Function1 transform) {
        return Transformations.switchMap(source, transform);
    }

    /** Transformations.distinctUntilChanged */
    public static LiveData d(LiveData source) {
        return Transformations.distinctUntilChanged(source);
    }

    /** LifecycleKt.getCoroutineScope */
    public static LifecycleCoroutineScope f(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    /** ViewModelStoreOwner.getViewModelStore */
    public static ViewModelStore g(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }
}
