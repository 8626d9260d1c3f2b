/*
 * Shows the more tab. onCreateView inflates the binding, and onViewCreated attaches a new
 * MoreController to the recycler view and starts observing the view model's merged sections.
 * onResume asks the view model to refresh, so every return to the tab reloads the data.
 * onDestroyView drops the controller along with the view.
 */
package nl.beltevia.news.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.contactform.CallbackDelegate;
import app.more.lambdas.MoreFragmentHandler;
import app.more.lambdas.SectionsViewModel;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.FragmentMoreBinding;

/**
 * The "more" tab: the home sections and the settings' more menu in one list (MoreController),
 * refreshed each time the tab is shown.
 */
public final class MoreFragment extends BaseFragment<FragmentMoreBinding> {
    public MoreController controller;
    public SectionsViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(FragmentMoreBinding.inflate(inflater, container, false));
        return ((FragmentMoreBinding) getBinding()).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The activity's factory builds view models through the app component.
        viewModel = new ViewModelProvider(requireActivity()).get(SectionsViewModel.class);
        controller = new MoreController(requireContext());
        ((FragmentMoreBinding) getBinding()).recyclerView.setController(controller);
        // Tied to the view lifecycle, so updates stop when the view is destroyed and never reach
        // the controller after onDestroyView clears it.
        viewModel.mergedSections.observe(getViewLifecycleOwner(), new CallbackDelegate(20, new MoreFragmentHandler(this, 0)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onViewCreated.
        viewModel.refresh();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        controller = null;
    }
}
