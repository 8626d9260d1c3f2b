/*
 * Makes VerticalEpisodeListItemModel a chainable Epoxy model. Each of the four setters flags a
 * mutation and then stores its value through the base class. addTo turns on debug validation,
 * which the pre-bind and post-bind hooks then check. equals and hashCode combine the base model's
 * identity with the episode, the playing id and the page language, plus whether a click action is
 * present.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import app.viewcompat.PageLanguage;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.R;

/**
 * Epoxy model of VerticalEpisodeListItemModel: the builder setters its callers use, each calling
 * onMutation, and the default layout ui_item_vertical_episode_list_item. Every attribute takes
 * part in equals and hashCode, so a change marks the row as changed. Listener-like actions count
 * only by whether they are set.
 */
public class VerticalEpisodeListItemModel_ extends VerticalEpisodeListItemModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state as it was when the model was added. Both bind hooks fail with their message
    // if a setter changed it afterwards.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.ui_item_vertical_episode_list_item;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public VerticalEpisodeListItemModel_ episode(EpgEpisode episode) {
    // onMutation runs before the value is stored, so a change to a model that was already added is
    // caught first.
    onMutation();
    super.setEpisode(episode);
    return this;
  }

  public VerticalEpisodeListItemModel_ playingProgramId(String playingProgramId) {
    onMutation();
    super.setPlayingProgramId(playingProgramId);
    return this;
  }

  public VerticalEpisodeListItemModel_ pageLanguage(PageLanguage pageLanguage) {
    onMutation();
    super.setPageLanguage(pageLanguage);
    return this;
  }

  public VerticalEpisodeListItemModel_ clickAction(Function0 clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VerticalEpisodeListItemModel_) || !super.equals(o)) {
      return false;
    }
    VerticalEpisodeListItemModel_ that = (VerticalEpisodeListItemModel_) o;
    // Replacing one non-null action with another leaves two models equal. Adding or removing an
    // action makes them differ.
    return Objects.equals(getEpisode(), that.getEpisode())
        && Objects.equals(getPlayingProgramId(), that.getPlayingProgramId())
        && Objects.equals(getPageLanguage(), that.getPageLanguage())
        && (getClickAction() == null) == (that.getClickAction() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hashCode(getEpisode());
    result = 31 * result + Objects.hashCode(getPlayingProgramId());
    result = 31 * result + Objects.hashCode(getPageLanguage());
    // The action contributes 1 or 0, following the same rule as equals, so models that are equal
    // still hash alike.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The action's own toString appears here even though only its presence counts in equals.
    return "VerticalEpisodeListItemModel_{" + "episode=" + getEpisode() + ", " + "playingProgramId=" + getPlayingProgramId() + ", " + "pageLanguage=" + getPageLanguage() + ", " + "clickAction=" + getClickAction() + "}" + super.toString();
  }
}
