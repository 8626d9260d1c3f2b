/*
 * Renders a poll card and, depending on the poll's state, shows one of three things: tappable vote
 * options, result bars, or a "you voted" line. bind fills the title and label, clears the option
 * container, builds the footer through makeFooter, and then picks a branch. Voting is offered only
 * when the user has not voted, the poll is active and its close time is not in the past; every
 * other case falls through to results or the label. The fields poll, pollResults, selectedOption
 * and hasVoted are set from outside and are read at bind time. voteAction receives the option the
 * user tapped.
 */
package nl.beltevia.news.views.epoxy.models;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.Unit;

import app.href.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;
import java.util.List;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.ListComponentPollBinding;
import nl.beltevia.news.databinding.ListComponentPollVoteOptionBinding;
import nl.beltevia.news.databinding.ListComponentPollVoteResultBinding;
import nl.beltevia.news.databinding.ListComponentPollYouVotedBinding;
import nl.beltevia.news.models.Poll;
import nl.beltevia.news.models.PollOption;
import nl.beltevia.news.models.PollResults;

import kotlin.jvm.functions.Function1;

import poll.ui.PollResultDrawable;

import imaging.ImageType;

import androidx.core.content.ContextCompat;

import viewutils.ViewStyling;

import imageloading.ByteEscaper;

public abstract class PollModel extends BaseModel<ListComponentPollBinding> {
    private boolean hasVoted;
    private Poll poll;
    private PollResults pollResults;
    private PollOption selectedOption;
    /**
     * Defaults to a no-op that ignores the option, so tapping works even when no handler has been
     * set.
     */
    private Function1 voteAction = option -> voteAction$lambda$0((PollOption) option);

    /**
     * Clears both the clickable flag and the listener on every option, so after one tap the other
     * options cannot send a second vote.
     */
    private final void disableVote(List<ListComponentPollVoteOptionBinding> voteOptions) {
        for (ListComponentPollVoteOptionBinding voteOption : voteOptions) {
            voteOption.title.setClickable(false);
            voteOption.title.setOnClickListener(null);
        }
    }

    private final void hideFooter(ListComponentPollBinding binding) {
        ImageView footerImage = binding.footerImage;
        // 8 is View.GONE, so the footer image and the group it belongs to take up no space.
        footerImage.setVisibility(8);
        Group footerGroup = binding.footerGroup;
        footerGroup.setVisibility(8);
    }

    /**
     * Chooses the footer from two poll fields. If both subtitle and image URL are empty, the
     * footer is hidden. A non-empty image URL wins over the subtitle. Example: subtitle "Vote now"
     * with a null URL gives the title footer, while an empty subtitle with a URL set gives the
     * image footer.
     */
    private final void makeFooter(ListComponentPollBinding binding) {
        CharSequence charSequence = null;
        Poll poll = this.poll;
        CharSequence str = poll != null ? poll.subTitle : null;
        if (str == null || str.length() == 0) {
            Poll poll2 = this.poll;
            CharSequence charSequence2 = poll2 != null ? poll2.footerImageUrl : null;
            if (charSequence2 == null || charSequence2.length() == 0) {
                hideFooter(binding);
                return;
            }
        }
        Poll poll3 = this.poll;
        if (poll3 != null) {
            charSequence = poll3.footerImageUrl;
        }
        if (charSequence == null || charSequence.length() == 0) {
            showTitleFooter(binding);
        } else {
            showImageFooter(binding);
        }
    }

    private final void makePoll(ListComponentPollBinding binding) {
        // The onVote callback captures this list while it is still empty. The list is filled by
        // the loop below, and the callback only runs on a tap after binding, so by then it holds
        // every option row.
        ArrayList<ListComponentPollVoteOptionBinding> arrayList = new ArrayList<>();
        Function1 onVote = option -> makePoll$lambda$4(this, arrayList, (PollOption) option);
        Poll poll = this.poll;
        if (poll != null) {
            List<PollOption> options = poll.options;
            if (options != null) {
                for (PollOption option : options) {
                    LinearLayoutCompat layout = binding.layout;
                    // A null poll or a null options list adds no rows, which leaves the container
                    // empty.
                    arrayList.add(makeVoteOption(layout, option, onVote));
                }
            }
        }
    }

    private static final Unit makePoll$lambda$4(PollModel model, List<ListComponentPollVoteOptionBinding> voteOptions, PollOption option) {
        // Options are disabled before the vote action runs, so a handler that is slow or throws
        // still cannot leave the options open for another tap.
        model.disableVote(voteOptions);
        model.voteAction.invoke(option);
        return Unit.INSTANCE;
    }

    private final ListComponentPollVoteOptionBinding makeVoteOption(LinearLayoutCompat ll, final PollOption option, final Function1 onVote) {
        // The layout is inflated with attachToParent set to false and added explicitly below, so
        // the binding can be returned to the caller for later disabling.
        ListComponentPollVoteOptionBinding binding = ListComponentPollVoteOptionBinding.inflate(LayoutInflater.from(ll.getContext()), ll, false);
        TextView title = binding.title;
        title.setClickable(true);
        binding.title.setText(option.description);
        binding.title.setOnClickListener(view -> makeVoteOption$lambda$7$lambda$6(binding, onVote, option, view));
        View progressBar = binding.progressBar;
        // Uses equals on the whole option, so when the model is rebound after a tap the selected
        // option keeps its spinner while the vote is pending.
        progressBar.setVisibility(option.equals(this.selectedOption) ? 0 : 8);
        ll.addView(binding.getRoot());
        return binding;
    }

    // Shows the spinner on the tapped option before passing the vote on.
    private static final void makeVoteOption$lambda$7$lambda$6(ListComponentPollVoteOptionBinding binding, Function1 onVote,
            PollOption option, View view) {
        View progressBar = binding.progressBar;
        progressBar.setVisibility(0);
        onVote.invoke(option);
    }

    private final ListComponentPollVoteResultBinding makeVoteResult(LinearLayoutCompat ll, PollOption option) {
        ListComponentPollVoteResultBinding binding = ListComponentPollVoteResultBinding.inflate(LayoutInflater.from(ll.getContext()), ll, false);
        TextView title = binding.title;
        title.setText(option.description);
        TextView votePercent = binding.votePercent;
        // Rounds the percentage to a whole number with no decimals: 42.6 becomes "43%".
        // String.format uses the default locale.
        votePercent.setText(String.format("%.0f", Double.valueOf(option.votePercentage)) + "%");
        View progressBar = binding.progressBar;
        Context context = binding.getRoot().getContext();
        progressBar.setBackground(new PollResultDrawable(context, option));
        TextView voteCount = binding.voteCount;
        // Uses a plural resource keyed by the vote count, so the wording follows the count's
        // quantity and the count is passed in as the format argument.
        voteCount.setText(binding.getRoot().getContext().getResources().getQuantityString(2131886080, option.voteCount, Integer.valueOf(option.voteCount)));
        TextView voteCount2 = binding.voteCount;
        Poll poll = this.poll;
        // A null displayNumberOfVotes hides the count, the same as FALSE; only an explicit TRUE
        // shows it.
        voteCount2.setVisibility(poll != null && Intrinsics.areEqual(poll.displayNumberOfVotes, Boolean.TRUE) ? 0 : 8);
        View root = binding.getRoot();
        PollOption pollOption = this.selectedOption;
        // Marks this result row as selected when its id matches the selected option's id, using a
        // null-safe comparison.
        root.setSelected(Intrinsics.areEqual(option.id, pollOption != null ? pollOption.id : null));
        ll.addView(binding.getRoot());
        return binding;
    }

    private final void showImageFooter(final ListComponentPollBinding binding) {
        // Adds a text shadow for the title drawn on the image. showTitleFooter removes it again,
        // because the same views are reused between the two footer styles.
        binding.footerTitle.setShadowLayer(8.0F, 1.0F, 1.0F, ContextCompat.getColor(binding.getRoot().getContext(), 2131099765));
        binding.footerTitle.setText(this.poll != null ? this.poll.subTitle : null);
        // Removes any solid background left by the title footer, so the loaded image is not drawn
        // over that color.
        binding.footerImage.setBackground(null);
        ImageView footerImage = binding.footerImage;
        String imageUrl = this.poll != null ? this.poll.footerImageUrl : null;
        // A null URL is passed as an empty string.
        ByteEscaper.loadImage(footerImage, imageUrl == null ? "" : imageUrl, ImageType.Poll, null, null, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // On a failed load the footer falls back to the title style when there is a
                // subtitle, and is hidden otherwise. Returning false leaves Glide's normal failure
                // handling in place.
                Poll poll = PollModel.this.getPoll();
                boolean hasTitle = false;
                CharSequence str = poll != null ? poll.subTitle : null;
                if (str != null && str.length() != 0) {
                    hasTitle = true;
                }
                if (hasTitle) {
                    PollModel.this.showTitleFooter(binding);
                    return false;
                }
                PollModel.this.hideFooter(binding);
                return false;
            }

            public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the loaded drawable into the target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return onResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
            }
        }, null, null, 236);
        ImageView footerImage2 = binding.footerImage;
        // The footer is made visible straight away, before the load finishes; the failure callback
        // may hide it or restyle it later.
        footerImage2.setVisibility(0);
        Group footerGroup = binding.footerGroup;
        footerGroup.setVisibility(0);
    }

    private final void showResults(ListComponentPollBinding binding) {
        List<PollOption> arrayList;
        List<PollOption> list;
        PollResults pollResults = this.pollResults;
        // Prefers the separate results payload and falls back to the poll's own options when the
        // payload or its option list is null. Example: with pollResults unset, the rows come from
        // poll.options with whatever percentages those options carry.
        if (pollResults == null || (list = pollResults.options) == null) {
            Poll poll = this.poll;
            arrayList = poll != null ? poll.options : null;
        } else {
            arrayList = list;
        }
        if (arrayList != null) {
            for (PollOption pollOption : arrayList) {
                LinearLayoutCompat layout = binding.layout;
                makeVoteResult(layout, pollOption);
            }
        }
    }

    private final void showTitleFooter(ListComponentPollBinding binding) {
        int color = ContextCompat.getColor(binding.getRoot().getContext(), 2131099733);
        // A zero radius and a transparent color remove the shadow that the image footer may have
        // left on a reused view.
        binding.footerTitle.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
        binding.footerTitle.setText(this.poll != null ? this.poll.subTitle : null);
        binding.footerImage.setBackgroundColor(color);
        // Drops any image loaded for an earlier image footer, so only the solid color remains
        // behind the title.
        binding.footerImage.setImageDrawable(null);
        ImageView footerImage = binding.footerImage;
        footerImage.setVisibility(0);
        Group footerGroup = binding.footerGroup;
        footerGroup.setVisibility(0);
    }

    private final ListComponentPollYouVotedBinding showYouVotedLabel(ListComponentPollBinding binding) {
        ListComponentPollYouVotedBinding inflate = ListComponentPollYouVotedBinding.inflate(LayoutInflater.from(binding.layout.getContext()), binding.layout, false);
        TextView textView = inflate.title;
        Context context = binding.getRoot().getContext();
        PollOption pollOption = this.selectedOption;
        // The selected option's description is passed as the format argument; when no option is
        // selected, null is passed instead.
        String string = context.getString(2132017404, pollOption != null ? pollOption.description : null);
        textView.setText(string);
        binding.layout.addView(inflate.getRoot());
        return inflate;
    }

    private static final Unit voteAction$lambda$0(PollOption option) {
        return Unit.INSTANCE;
    }

    public final boolean getHasVoted() {
        return this.hasVoted;
    }

    public final Poll getPoll() {
        return this.poll;
    }

    public final PollResults getPollResults() {
        return this.pollResults;
    }

    public final PollOption getSelectedOption() {
        return this.selectedOption;
    }

    public final Function1 getVoteAction() {
        return this.voteAction;
    }

    public final void setHasVoted(boolean hasVoted) {
        this.hasVoted = hasVoted;
    }

    public final void setPoll(Poll poll) {
        this.poll = poll;
    }

    public final void setPollResults(PollResults pollResults) {
        this.pollResults = pollResults;
    }

    public final void setSelectedOption(PollOption pollOption) {
        this.selectedOption = pollOption;
    }

    public final void setVoteAction(Function1 articleClickListener) {
        // makePoll's callback reads this field when the tap happens, so replacing it after binding
        // still affects options that are already shown.
        this.voteAction = articleClickListener;
    }

    @Override // nl.beltevia.news.views.epoxy.models.BaseModel
    public void bind(ListComponentPollBinding binding) {
        Poll poll = this.poll;
        binding.pollTitle.setText(poll != null ? poll.title : null);
        TextView label = binding.label;
        Poll poll1 = this.poll;
        String str = poll1 != null ? poll1.label : null;
        if (str == null) {
            // Falls back to a string resource when the poll has no label or the poll itself is
            // null.
            str = binding.getRoot().getResources().getString(2132017403);
        }
        label.setText(str);
        ImageView appLogo = binding.appLogo;
        // The corner radius is half the logo's layout width, so a square logo 48 pixels wide gets
        // a radius of 24 and is drawn as a circle.
        ViewStyling.roundCorners(appLogo, binding.appLogo.getLayoutParams().width / 2.0f, 4.0f, true);
        // The container is reused between binds, so the rows from the previous bind must be
        // removed before new ones are added.
        binding.layout.removeAllViews();
        makeFooter(binding);
        Poll poll2 = this.poll;
        Boolean resultsVisible = poll2 != null ? poll2.showResults : null;
        if (resultsVisible == null) {
            // Voting is open only when the user has not voted and the poll is null or active. A
            // null poll leads to makePoll, which adds no rows.
            if (!this.hasVoted && (poll2 == null || poll2.active)) {
                if (poll2 == null) {
                    makePoll(binding);
                    return;
                }
                String endDate = poll2.closeDateTime;
                // A missing close time keeps voting open. Otherwise voting stays open only while
                // AppUtils reports that the parsed time is not in the past.
                if (endDate == null || !AppUtils.isInPast(AppUtils.parseDateTime(endDate))) {
                    makePoll(binding);
                    return;
                }
            }
            // With showResults unset, a poll that is closed or already voted on always shows the
            // result rows.
            showResults(binding);
            return;
        }
        // This applies the same voting-open check as the branch above, for polls that set
        // showResults explicitly.
        if (!this.hasVoted && (poll2 == null || poll2.active)) {
            if (poll2 == null) {
                makePoll(binding);
                return;
            }
            String endDate = poll2.closeDateTime;
            if (endDate == null || !AppUtils.isInPast(AppUtils.parseDateTime(endDate))) {
                makePoll(binding);
                return;
            }
        }
        Poll poll3 = this.poll;
        // An explicit FALSE shows only the "you voted" line, while TRUE shows results. Example:
        // with hasVoted true and showResults FALSE, the card shows the line naming the selected
        // option.
        if (poll3 != null && Intrinsics.areEqual(poll3.showResults, Boolean.FALSE)) {
            showYouVotedLabel(binding);
        } else {
            showResults(binding);
        }
    }
}
