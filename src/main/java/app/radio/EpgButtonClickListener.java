/*
 * Handles a click on the programme guide button of the TV and radio overview screen. It reads
 * which side of the TV/radio toggle is checked and passes that as the "for_tv" argument. The
 * argument goes either to an EpgFragment placed inside the overview, or to a separate screen that
 * FragmentIntents builds for FragmentType.Epg. The showInline flag, fixed at construction, picks
 * between the two.
 */
package app.radio;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.layout.ConstructedLayout;
import feedback.FragmentIntents;
import app.analytics.FragmentType;
import lang2.Intrinsics;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;
import nl.beltevia.news.tv_radio.epg.EpgFragment;

public final class EpgButtonClickListener implements View.OnClickListener {
    public final TvRadioOverviewFragment fragment;
    /**
     * When true, the guide replaces the content of one of this fragment's child containers; when
     * false, a new activity is started.
     */
    public final boolean showInline;
    public final BaseController controller;

    public EpgButtonClickListener(TvRadioOverviewFragment tvRadioOverviewFragment, boolean showInline, BaseController baseController) {
        this.fragment = tvRadioOverviewFragment;
        this.showInline = showInline;
        this.controller = baseController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TvRadioOverviewFragment fragment = this.fragment;
        boolean forTv;
        // forTv is true only when the checked button is buttonTv; any other checked id, or none at
        // all, counts as radio.
        if (((FragmentTvRadioOverviewBinding) fragment.getBinding()).tvRadioToggleGroup.getCheckedButtonId()
                == ((FragmentTvRadioOverviewBinding) fragment.getBinding()).buttonTv.getId()) {
            forTv = true;
        } else {
            forTv = false;
        }
        if (showInline) {
            fragment.selectButton(((FragmentTvRadioOverviewBinding) fragment.getBinding()).buttonGuide.getId());
            View errorView = ((FragmentTvRadioOverviewBinding) fragment.getBinding()).errorView;
            Intrinsics.checkNotNullExpressionValue(errorView, "errorView");
            // 8 is View.GONE, so an error left from an earlier load takes no space while the guide
            // is shown.
            errorView.setVisibility(8);
            ConstructedLayout emptyLayout = ConstructedLayout.empty;
            this.controller.setConstructedLayout(emptyLayout);
            FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            Fragment epgFragment = new EpgFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("for_tv", forTv);
            epgFragment.setArguments(bundle);
            // replace removes whatever fragment sits in that container and adds the new guide with
            // no tag; the change is applied later, because commit is asynchronous.
            transaction.replace(2131428547, epgFragment, null);
            transaction.commit();
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("for_tv", forTv);
            // Builds the same one-key bundle as the inline path. requireContext throws
            // IllegalStateException if the fragment is not attached when the click arrives.
            fragment.startActivity(FragmentIntents.createIntent(fragment.requireContext(), FragmentType.Epg, bundle));
        }
    }
}
