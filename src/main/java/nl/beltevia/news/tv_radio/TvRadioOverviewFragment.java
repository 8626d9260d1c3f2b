/*
 * Shows the tv/radio tab: one page view model from the activity loads the overview page named by
 * the channel type and feeds a PageController on the list. onViewCreated assigns that view model,
 * so it must run before setChannelType; it wires the toggle, buttons and swipe refresh, then
 * selects the overview button and loads the type the toggle shows. showOverview drops an inline
 * child fragment from the container.
 */
package nl.beltevia.news.tv_radio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.contactform.CallbackDelegate;
import app.page.PageViewModel2;
import app.radio.EpgButtonClickListener;
import app.radio.OverviewClickListener;
import app.radio.OverviewStateObserver;
import app.radio.TabSelectListener;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.base.BaseFragment;
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import nl.beltevia.news.page.PageController;

/**
 * The tv/radio tab: a TV/radio toggle, the overview, programmes and guide buttons, and the
 * overview page of the chosen channel type ("tv" or "radio") from the page API.
 */
public final class TvRadioOverviewFragment extends BaseFragment<FragmentTvRadioOverviewBinding> {
    public PageViewModel2 viewModel;
    public PageController pageController;
    /**
     * Replaced by every setChannelType call.
     */
    public String channelType = "tv";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBinding(FragmentTvRadioOverviewBinding.inflate(inflater, container, false));
        return ((FragmentTvRadioOverviewBinding) getBinding()).getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentTvRadioOverviewBinding binding = (FragmentTvRadioOverviewBinding) getBinding();
        // The activity's factory builds view models through the app component; the key keeps this
        // page view model apart from the other page screens of the activity.
        viewModel = new ViewModelProvider(requireActivity()).get("tv_radio_overview", PageViewModel2.class);
        // PageController is bound to the view lifecycle, so a new one is made each time the view
        // is created.
        pageController = new PageController(requireContext(), getViewLifecycleOwner().getLifecycle(), viewModel);
        binding.list.setController(pageController);
        observeViewModel(pageController, viewModel);
        // Observing on the view lifecycle owner drops the observer when the view goes and adds it
        // again with the next view.
        viewModel.getPageState().observe(getViewLifecycleOwner(), new CallbackDelegate(20, new OverviewStateObserver(this, pageController, 0)));
        binding.tvRadioToggleGroup.addOnButtonCheckedListener(new TabSelectListener(true, this));
        binding.buttonSearch.setOnClickListener(new OverviewClickListener(this, 0));
        binding.buttonPrograms.setOnClickListener(new OverviewClickListener(this, 1));
        binding.buttonOverview.setOnClickListener(new OverviewClickListener(this, 2));
        binding.buttonGuide.setOnClickListener(new EpgButtonClickListener(this, false, pageController));
        // Reloads whatever page the view model last loaded, tv or radio.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.reloadPage());
        selectButton(binding.buttonOverview.getId());
        // Any other checked button, or none (getCheckedButtonId then gives View.NO_ID), loads
        // "tv"; the page is loaded again on every view creation.
        setChannelType(binding.tvRadioToggleGroup.getCheckedButtonId() == binding.buttonRadio.getId() ? "radio" : "tv");
    }

    /** Marks the button with this id as the selected one of overview, programmes and guide. */
    public final void selectButton(int id) {
        FragmentTvRadioOverviewBinding binding = (FragmentTvRadioOverviewBinding) getBinding();
        // An id that is none of the three clears all of them.
        binding.buttonOverview.setSelected(binding.buttonOverview.getId() == id);
        binding.buttonPrograms.setSelected(binding.buttonPrograms.getId() == id);
        binding.buttonGuide.setSelected(binding.buttonGuide.getId() == id);
    }

    /** Removes an inline guide, so the overview list shows again. */
    public final void showOverview() {
        androidx.fragment.app.Fragment inline = getChildFragmentManager().findFragmentById(((FragmentTvRadioOverviewBinding) getBinding()).tvRadioContainer.getId());
        // An empty container leaves the fragments as they are; commit carries out the removal
        // later, not before this returns.
        if (inline != null) {
            getChildFragmentManager().beginTransaction().remove(inline).commit();
        }
    }

    /** Loads the overview page of the channel type ("tv" or "radio"). */
    public final void setChannelType(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        channelType = type;
        // Needs the view model from onViewCreated; before it, viewModel is still null.
        viewModel.loadPageById(type, null);
    }
}
