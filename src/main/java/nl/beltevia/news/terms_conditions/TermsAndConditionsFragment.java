/*
 * Shows the terms and conditions page. The view is a binding whose root is a ViewAnimator;
 * onViewCreated then binds an Epoxy controller to the view model's uiState and pageContent
 * streams, sets a retry action and starts the load on the background dispatcher. The screen is
 * tracked for analytics on every resume.
 */
package nl.beltevia.news.terms_conditions;

import app.contactform.CallbackDelegate;
import app.contactform.ClickDispatcher;

import app.home.SwitchLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import analytics.AnalyticsTracker;


import app.settings2.LazyProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.terms.TermsUiStateHandler;
import app.terms.TermsContentHandler;
import app.home.ViewModelStoreLazy;
import app.terms.TermsViewModel;
import app.terms.TermsLoadAction;

import app.fillform.ActionInvoker;

import kotlin.jvm.internal.Reflection;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentTermsConditionsBinding;


import app.coroutines.CoroutineLauncher;

public final class TermsAndConditionsFragment extends Hilt_TermsAndConditionsFragment<FragmentTermsConditionsBinding> {
    /**
     * Resolved on first getValue; the inner lazy it uses is created with
     * LazyThreadSafetyMode.NONE, so it has no locking and is meant for main-thread access.
     */
    public final ViewModelLazy viewModel;

    public TermsAndConditionsFragment() {
        LazyProvider provider = new LazyProvider(this, 14);
        Lazy inner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(provider, 15));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TermsViewModel.class), new ViewModelStoreLazy(inner, 0), new SwitchLambda(14, this, inner), new ViewModelStoreLazy(inner, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored so onViewCreated can reach the recycler view and toolbar through
        // getBinding.
        setBinding(FragmentTermsConditionsBinding.inflate(inflater, container, false));
        ViewAnimator viewAnimator = ((FragmentTermsConditionsBinding) getBinding()).getRoot();
        return viewAnimator;
    }

    @Override
    public final void onResume() {
        // The screen is tracked on every resume, not just the first.
        super.onResume();
        ((TermsViewModel) this.viewModel.getValue()).tracking.trackScreen(null, "Algemene voorwaarden", "general", null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelLazy viewModelLazy = this.viewModel;
        // A new controller is built for each view and tied to the view lifecycle, so it does not
        // outlive the view.
        BaseController controller = new BaseController(requireContext(), getViewLifecycleOwner().getLifecycle(), (TermsViewModel) viewModelLazy.getValue(), false, false, 24, null);
        ((TermsViewModel) viewModelLazy.getValue()).uiState.observe(getViewLifecycleOwner(), new CallbackDelegate(16, new TermsUiStateHandler(this, 0)));
        EpoxyRecyclerView epoxyRecyclerView = ((FragmentTermsConditionsBinding) getBinding()).recyclerView;
        // The recycler view is given the same controller that the pageContent observer below
        // receives.
        epoxyRecyclerView.setController(controller);
        ((FragmentTermsConditionsBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 22));
        ((TermsViewModel) viewModelLazy.getValue()).pageContent.observe(getViewLifecycleOwner(), new CallbackDelegate(16, new TermsContentHandler(this, controller, 0)));
        TermsViewModel termsViewModelLoad = (TermsViewModel) viewModelLazy.getValue();
        // Replaced on every view creation, so the retry action always refers to the current view
        // model.
        termsViewModelLoad.retryAction = new ActionInvoker(termsViewModelLoad, 14);
        // Runs in the view model's scope, so a recreated view starts another load and leaving the
        // screen cancels it with the view model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(termsViewModelLoad), termsViewModelLoad.dispatchers.background, new TermsLoadAction(termsViewModelLoad, null), 2);
    }
}
