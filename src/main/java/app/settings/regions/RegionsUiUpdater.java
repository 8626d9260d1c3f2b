/*
 * Function that takes a Boolean, where an action code chooses what it updates on the regions
 * settings screen. Code 0 shows or hides the description and the topic list together. Any other
 * code sets the NOS toggle to the value.
 */
package app.settings.regions;

import kotlin.Unit;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.FragmentSettingsRegionsBinding;
import nl.beltevia.news.settings.interests.SettingsRegionsFragment;

import kotlin.jvm.functions.Function1;


public final class RegionsUiUpdater implements Function1 {
    public final int action;
    public final SettingsRegionsFragment fragment;

    public RegionsUiUpdater(SettingsRegionsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int action = this.action;
        // A null value fails here on unboxing, so the argument must be a non-null Boolean.
        boolean hasNo = ((Boolean)value).booleanValue();
        // 0: show or hide the region views; otherwise sync the NOS toggle
        switch (action) {
            case 0:
                {
                    TextView description = ((FragmentSettingsRegionsBinding)this.fragment.getBinding()).description;
                    Intrinsics.checkNotNullExpressionValue(description, "description");
                    // 0 is View.VISIBLE and 8 is View.GONE. true shows the view, and false removes
                    // it from the layout.
                    description.setVisibility(hasNo ? 0 : 8);
                    RecyclerView topicList = ((FragmentSettingsRegionsBinding)this.fragment.getBinding()).topicList;
                    Intrinsics.checkNotNullExpressionValue(topicList, "topicList");
                    topicList.setVisibility(hasNo ? 0 : 8);
                    return Unit.INSTANCE;
                }
            default:
                ((FragmentSettingsRegionsBinding)this.fragment.getBinding()).nosToggle.setChecked(hasNo);
                return Unit.INSTANCE;
        }
    }
}
