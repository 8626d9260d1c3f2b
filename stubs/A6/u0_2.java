package A6;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Stand-in for Hilt's DefaultViewModelFactories under the shrunk name A6.u0_2. */
public final class u0_2 {
    private u0_2() {
    }

    /** DefaultViewModelFactories.getFragmentFactory */
    public static ViewModelProvider.Factory j(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    /** DefaultViewModelFactories.getActivityFactory */
    public static ViewModelProvider.Factory i(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
