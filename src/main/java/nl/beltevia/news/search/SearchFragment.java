/*
 * Shows the search screen: a text field, a cancel button and a toolbar over an Epoxy list fed by
 * SearchViewModel. onCreateView inflates the binding, and onViewCreated connects a BaseController
 * to the list and attaches the listeners. When the arguments carry a search_keyword, it starts a
 * search straight away. It then observes the view model's state and items LiveData under the view
 * lifecycle, focuses the field, opens the keyboard and launches a load job on the view model's IO
 * dispatcher. The view model is resolved lazily, on the first getViewModel call.
 */
package nl.beltevia.news.search;

import app.contactform.CallbackDelegate;

import app.fillform.ActionInvoker;

import app.home.ActionDispatcher;
import app.home.DelegatingLambda;
import app.home.SwitchLambda;
import app.home.ViewModelStoreLazy;

import api.CallbackDispatcher;

import kotlin.LazyKt;

import scrolling.ScrollTracker;

import searchpage.SearchFieldTouchListener;

import searchpage.SearchClickListener;
import searchpage.SearchEditorActionListener;
import searchpage.SearchLoadJob;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.epoxy.EpoxyRecyclerView;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.page.PageErrorView;


import app.coroutines.CoroutineLauncher;

import viewutil.ViewUtils;

public final class SearchFragment extends Hilt_SearchFragment<FragmentSearchBinding> {
    /**
     * Built in the constructor but resolved on the first getValue; the store, extras and factory
     * producers all read the same lazily computed owner.
     */
    public final ViewModelLazy viewModel;

    public SearchFragment() {
        DelegatingLambda ownerProducer = new DelegatingLambda(this, 22);
        // NONE means the owner is computed once with no locking, so it must only be read from one
        // thread, as fragment lifecycle callbacks are.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DelegatingLambda(ownerProducer, 23));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SearchViewModel.class);
        ViewModelStoreLazy storeProducer = new ViewModelStoreLazy(lazy, 14);
        ViewModelStoreLazy extrasProducer = new ViewModelStoreLazy(lazy, 15);
        SwitchLambda factoryProducer = new SwitchLambda(6, this, lazy);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final SearchViewModel getViewModel() {
        // After the first call, the ViewModelLazy returns the same cached instance.
        return (SearchViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored in the base class before any getBinding call in onViewCreated;
        // attachToParent is false because the fragment manager adds the returned root itself.
        setBinding(FragmentSearchBinding.inflate(inflater, container, false));
        CoordinatorLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The controller receives the view lifecycle rather than the fragment's, so it is bound to
        // this view instance.
        BaseController controller = new BaseController(requireContext(), getViewLifecycleOwner().getLifecycle(), getViewModel(), false, false, 24, null);
        EpoxyRecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setController(controller);
        getBinding().cancelButton.setOnClickListener(new SearchClickListener(this, 0));
        getBinding().searchField.setOnTouchListener(new SearchFieldTouchListener(this, 2));
        getBinding().searchField.setOnEditorActionListener(new SearchEditorActionListener(this));
        Bundle bundle = getArguments();
        // A keyword in the arguments is put into the field and searched immediately, reading it
        // back from the field so the search uses exactly the text shown.
        if (bundle != null) {
            String string = bundle.getString("search_keyword");
            if (string != null) {
                getBinding().searchField.setText(string);
                getViewModel().search(getBinding().searchField.getText().toString());
            }
        }
        getBinding().toolbar.setNavigationOnClickListener(new SearchClickListener(this, 1));
        PageErrorView errorView = getBinding().errorView;
        String s = getString(R.string.errorNotFound);
        Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
        errorView.setAction(s, new ActionInvoker(this, 12));
        // Both observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and not stacked up when the view is recreated.
        getViewModel().getStateLiveData().observe(getViewLifecycleOwner(), new CallbackDelegate(9, new ActionDispatcher(this, 18)));
        // Passes list scroll events to the view model.
        ScrollTracker scrollListener = new ScrollTracker(getViewModel());
        getBinding().recyclerView.addOnScrollListener(scrollListener);
        getViewModel().getItemsLiveData().observe(getViewLifecycleOwner(), new CallbackDelegate(9, new CallbackDispatcher(5, this, controller)));
        // Runs after both observers are registered, so the state and items it produces reach them.
        getViewModel().refresh(true);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            String string2 = bundle2.getString("search_keyword");
            if (string2 != null) {
                getBinding().searchField.setText(string2);
            }
        }
        // Focus is requested before the keyboard is shown, so the soft keyboard targets the search
        // field.
        getBinding().searchField.requestFocus();
        EditText searchField = getBinding().searchField;
        Intrinsics.checkNotNullExpressionValue(searchField, "searchField");
        ViewUtils.showKeyboard(searchField);
        SearchViewModel searchViewModel = getViewModel();
        Context context = requireContext();
        // Runs SearchLoadJob in viewModelScope on the IO dispatcher, so it outlives this view but
        // not the view model; requireContext throws when detached, so this must run while the
        // fragment is attached.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(searchViewModel), searchViewModel.dispatchers.io, new SearchLoadJob(searchViewModel, context, null), 2);
    }
}
