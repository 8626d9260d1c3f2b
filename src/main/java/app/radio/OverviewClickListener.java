/*
 * Dispatches clicks from three buttons of the TV and radio overview, using a kind fixed at
 * construction. Kind 0 opens search, and kind 1 opens the programmes list for whichever of TV or
 * radio is checked. Any other kind switches the fragment back to its overview and sets its channel
 * type from the toggle. FragmentIntents builds the intent for each screen opened in a new
 * activity.
 */
package app.radio;

import android.content.Context;
import android.view.View;

import channel.ChannelType;
import feedback.FragmentIntents;
import app.analytics.FragmentType;
import lang2.Intrinsics;
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;

public final class OverviewClickListener implements View.OnClickListener {
    public final int kind;
    public final TvRadioOverviewFragment fragment;

    public OverviewClickListener(TvRadioOverviewFragment tvRadioOverviewFragment, int kind) {
        this.kind = kind;
        this.fragment = tvRadioOverviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        TvRadioOverviewFragment tvRadioOverviewFragment = this.fragment;
        switch (kind) {
            case 0: {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Passes null arguments, so unlike the guide button no TV/radio flag is sent to
                // the search screen.
                tvRadioOverviewFragment.startActivity(FragmentIntents.createIntent(context, FragmentType.Search, null));
                return;
            }
            case 1: {
                // Example: with buttonTv checked this picks FragmentType.TvPrograms; with the
                // radio button checked, or no button checked, it picks RadioPrograms.
                FragmentType fragmentType = ((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).tvRadioToggleGroup.getCheckedButtonId()
                        == ((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).buttonTv.getId() ? FragmentType.TvPrograms
                        : FragmentType.RadioPrograms;
                tvRadioOverviewFragment.startActivity(FragmentIntents.createIntent(tvRadioOverviewFragment.requireContext(), fragmentType, null));
                return;
            }
            default:
                // Selection and showOverview run first, and the channel type is set afterwards
                // from the toggle, the same order TabSelectListener uses when resetToOverview is
                // true.
                tvRadioOverviewFragment.selectButton(((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).buttonOverview.getId());
                tvRadioOverviewFragment.showOverview();
                if (((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).tvRadioToggleGroup.getCheckedButtonId()
                        == ((FragmentTvRadioOverviewBinding) tvRadioOverviewFragment.getBinding()).buttonTv.getId()) {
                    // touches the enum so that it is initialised
                    ChannelType[] values = ChannelType.values();
                    // The channel type is passed as the plain string "tv" or "radio", so these
                    // literals must match what setChannelType accepts.
                    tvRadioOverviewFragment.setChannelType("tv");
                } else {
                    ChannelType[] values = ChannelType.values();
                    tvRadioOverviewFragment.setChannelType("radio");
                }
                return;
        }
    }
}
