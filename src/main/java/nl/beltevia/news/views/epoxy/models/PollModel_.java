/*
 * Epoxy model class for PollModel. It adds chained setters for hasVoted, poll, pollResults,
 * selectedOption and voteAction, and each one calls onMutation before it stores a value. The
 * model's state is recorded in addTo and checked before and after bind, so any change after adding
 * fails fast. Optional bound, unbound and visibility listeners are kept here and called around the
 * base behaviour. equals and hashCode take in every attribute, so a vote, a change in results or a
 * change of selection shows up as a changed row in Epoxy's diff.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import nl.beltevia.news.R;
import nl.beltevia.news.models.Poll;
import nl.beltevia.news.models.PollOption;
import nl.beltevia.news.models.PollResults;
import kotlin.jvm.functions.Function1;

/**
 * Epoxy model of PollModel: the builder setters of its attributes, each calling onMutation, and the
 * default layout list_component_poll.
 */
public class PollModel_ extends PollModel implements GeneratedModel<ViewBindingHolder>, PollModelBuilder {
  /**
   * Each listener stays null until its builder call sets it, and its callback is skipped while it
   * is null.
   */
  private OnModelBoundListener<PollModel_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PollModel_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PollModel_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PollModel_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state to compare against later; it must run after super.addTo has attached the
    // model.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_poll;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Fails if the poll was changed between being added and being bound, for example by a setter
    // called after the model was built.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so any mutation it makes is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Base unbind first, then the listener, which gets the model and its holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    // Listener first, then the base class, for both visibility callbacks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PollModel_ onBind(OnModelBoundListener<PollModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollModel_ onUnbind(OnModelUnboundListener<PollModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PollModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PollModel_, ViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PollModel_ hasVoted(boolean hasVoted) {
    onMutation();
    super.setHasVoted(hasVoted);
    return this;
  }

  @Override
  public PollModel_ poll(Poll poll) {
    onMutation();
    super.setPoll(poll);
    return this;
  }

  @Override
  public PollModel_ pollResults(PollResults pollResults) {
    onMutation();
    super.setPollResults(pollResults);
    return this;
  }

  @Override
  public PollModel_ selectedOption(PollOption selectedOption) {
    onMutation();
    super.setSelectedOption(selectedOption);
    return this;
  }

  @Override
  public PollModel_ voteAction(Function1 voteAction) {
    onMutation();
    super.setVoteAction(voteAction);
    return this;
  }

  @Override
  public PollModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PollModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PollModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PollModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PollModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PollModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PollModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PollModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PollModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PollModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PollModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PollModel_) || !super.equals(o)) {
      return false;
    }
    PollModel_ that = (PollModel_) o;
    if (getHasVoted() != that.getHasVoted()) {
      return false;
    }
    if (!java.util.Objects.equals(getPoll(), that.getPoll())) {
      return false;
    }
    if (!java.util.Objects.equals(getPollResults(), that.getPollResults())) {
      return false;
    }
    if (!java.util.Objects.equals(getSelectedOption(), that.getSelectedOption())) {
      return false;
    }
    if (!java.util.Objects.equals(getVoteAction(), that.getVoteAction())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in equals order. Example: base hash h with hasVoted true contributes 31·h
    // + 1231 before poll is folded in; false would give 31·h + 1237.
    int result = super.hashCode();
    result = 31 * result + Boolean.hashCode(getHasVoted());
    result = 31 * result + java.util.Objects.hashCode(getPoll());
    result = 31 * result + java.util.Objects.hashCode(getPollResults());
    result = 31 * result + java.util.Objects.hashCode(getSelectedOption());
    result = 31 * result + java.util.Objects.hashCode(getVoteAction());
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute, then appends the base class text.
    return "PollModel_{" + "hasVoted=" + getHasVoted() + ", poll=" + getPoll() + ", pollResults=" + getPollResults() + ", selectedOption=" + getSelectedOption() + ", voteAction=" + getVoteAction() + "}" + super.toString();
  }
}
