/*
 * Builds one of three page-level objects for a PageFragment when invoked: a PageController wired
 * to the fragment's context, lifecycle and view model for index 0, a lazy HomeViewModel scoped to
 * the parent HomeFragment for index 1, or a lazy HomeViewModel2 scoped to the host HomeActivity
 * for other indexes. The two lazy cases return null when the fragment is not inside the matching
 * home container, so callers must handle null. A ViewModelLazy creates nothing until its value is
 * first read.
 */
package app.page;

import android.content.Context;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.page.PageController;
import nl.beltevia.news.page.PageFragment;
import app.home.DelegatingLambda;
import app.home.HomeViewModel;
import app.home.HomeViewModel2;
import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;
import app.fillform.ActionInvoker;

public final class PageComponentProvider implements Function0 {
    
    public final int index;
    public final PageFragment fragment;

    public PageComponentProvider(PageFragment pageFragment, int index) {
        
        this.index = index;
        this.fragment = pageFragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                PageFragment pageFragment = fragment;
                // requireContext throws if the fragment is not attached, so this case must run
                // after attach; each invoke makes a new controller.
                Context contextW = pageFragment.requireContext();
                androidx.lifecycle.Lifecycle lifecycle = pageFragment.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                PageViewModel2 viewModel = pageFragment.getViewModel();
                return new PageController(contextW, lifecycle, viewModel);
            case 1:
                // View model scoped to the parent HomeFragment, if there is one.
                androidx.fragment.app.Fragment fragmentRef = fragment;
                androidx.fragment.app.Fragment parentFragment = fragmentRef.getParentFragment();
                ViewModelLazy homeViewModelLazy = null;
                if (parentFragment instanceof HomeFragment) {
                    ActionInvoker actionInvoker = new ActionInvoker(parentFragment, 6);
                    // LazyThreadSafetyMode.NONE skips locking, so this lazy must only be read from
                    // one thread.
                    Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingLambda(actionInvoker, 14));
                    // The store, factory and extras producers all share the one lazy, so it is
                    // computed at most once.
                    homeViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreLazy(lazy, 10), new SwitchLambda(4, fragmentRef, lazy), new ViewModelStoreLazy(lazy, 11));
                }
                return homeViewModelLazy;
            default:
                // View model scoped to the hosting HomeActivity, if there is one.
                androidx.fragment.app.Fragment fragmentRef2 = fragment;
                android.app.Activity activity = fragmentRef2.getActivity();
                HomeActivity homeActivity = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                if (homeActivity != null) {
                    OwnerSupplier storeSupplier = new OwnerSupplier(0, fragmentRef2);
                    OwnerSupplier extrasSupplier = new OwnerSupplier(1, fragmentRef2);
                    OwnerSupplier factorySupplier = new OwnerSupplier(2, fragmentRef2);
                    // Arguments go in ViewModelLazy's store, factory, extras order, which differs
                    // from the order in which the suppliers were built.
                    return new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel2.class), storeSupplier, factorySupplier, extrasSupplier);
                }
                return null;
        }
    }
}
