/*
 * Declares the chained setters used to configure a poll list model. They set the poll, its
 * results, the selected option, whether the user has voted and the vote callback, along with the
 * usual id, layout, listener and span-size options. Each method returns the builder, so values can
 * be set in one chain before the model is added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import nl.beltevia.news.models.Poll;
import nl.beltevia.news.models.PollOption;
import nl.beltevia.news.models.PollResults;

import kotlin.jvm.functions.Function1;

public interface PollModelBuilder {
    PollModelBuilder hasVoted(boolean val);

    PollModelBuilder id(long val);

    PollModelBuilder id(long val0, long val1);

    PollModelBuilder id(CharSequence val);

    PollModelBuilder id(CharSequence val0, long val1);

    PollModelBuilder id(CharSequence val0, CharSequence... val1);

    PollModelBuilder id(Number... val0);

    PollModelBuilder layout(int val);

    /**
     * The bind and visibility listeners are typed to the generated poll model and its holder, so a
     * callback receives that concrete model without casting.
     */
    PollModelBuilder onBind(OnModelBoundListener<PollModel_, ViewBindingHolder> val);

    PollModelBuilder onUnbind(OnModelUnboundListener<PollModel_, ViewBindingHolder> val);

    PollModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PollModel_, ViewBindingHolder> val);

    PollModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollModel_, ViewBindingHolder> val);

    PollModelBuilder poll(Poll val);

    PollModelBuilder pollResults(PollResults val);

    PollModelBuilder selectedOption(PollOption val);

    PollModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback val);

    /**
     * Sets the callback that receives the tapped option once voting starts.
     */
    PollModelBuilder voteAction(Function1 val);
}
