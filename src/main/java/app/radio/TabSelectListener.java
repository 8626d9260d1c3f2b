/*
 * Reacts to a button being checked in the TV/radio toggle group. It optionally returns the
 * fragment to its overview, then sets the channel type and relabels the programmes and guide
 * buttons for TV or radio. resetToOverview, fixed at construction, decides whether the overview is
 * restored.
 */
package app.radio;

import channel.ChannelType;

import com.google.android.material.button.MaterialButtonToggleGroup;
import nl.beltevia.news.databinding.FragmentTvRadioOverviewBinding;
import nl.beltevia.news.tv_radio.TvRadioOverviewFragment;

public final class TabSelectListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final boolean resetToOverview;
    public final TvRadioOverviewFragment fragment;

    public TabSelectListener(boolean resetToOverview, TvRadioOverviewFragment fragment) {
        this.resetToOverview = resetToOverview;
        this.fragment = fragment;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // The group also reports the previously checked button being unchecked; those calls return
        // without changes, so each switch is acted on once.
        if (isChecked) {
            boolean resetToOverview = this.resetToOverview;
            TvRadioOverviewFragment fragment = this.fragment;
            if (resetToOverview) {
                fragment.selectButton(((FragmentTvRadioOverviewBinding) fragment.getBinding()).buttonOverview.getId());
                fragment.showOverview();
            }
            // Any checked id other than buttonTv is treated as radio.
            if (checkedId == ((FragmentTvRadioOverviewBinding) fragment.getBinding()).buttonTv.getId()) {
                // touches the enum so that it is initialised
                ChannelType[] values = ChannelType.values();
                // Channel type and both button labels are set in the same branch, so they always
                // switch together.
                fragment.setChannelType("tv");
                ((FragmentTvRadioOverviewBinding) fragment.getBinding()).buttonPrograms.setText(2132017562);
                ((FragmentTvRadioOverviewBinding) fragment.getBinding()).buttonGuide.setText(2132017560);
            } else {
                ChannelType[] values = ChannelType.values();
                fragment.setChannelType("radio");
                ((FragmentTvRadioOverviewBinding) fragment.getBinding()).buttonPrograms.setText(2132017555);
                ((FragmentTvRadioOverviewBinding) fragment.getBinding()).buttonGuide.setText(2132017553);
            }
        }
    }
}
