/*
 * Makes VideoPlaceholderModel a chainable Epoxy model. The asset, settings, read-state and click
 * setters each call onMutation before storing through the base class. addTo enables debug
 * validation, which is then checked around every bind. equals and hashCode join the base identity
 * with the asset, the settings, isRead and whether a click action exists, so diffing rebinds the
 * row when any of them changes.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.Settings;
import nl.beltevia.news.R;

/**
 * Epoxy model of VideoPlaceholderModel: the builder setters its callers use, each calling
 * onMutation, and the default layout list_component_video_placeholder. Every attribute takes part
 * in equals and hashCode, so a change marks the row as changed. Listener-like actions count only
 * by whether they are set.
 */
public class VideoPlaceholderModel_ extends VideoPlaceholderModel implements GeneratedModel<ViewBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Takes the state that both bind hooks compare against. A setter call after this point makes
    // them fail with their messages.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_video_placeholder;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public VideoPlaceholderModel_ asset(BaseNewsAsset asset) {
    onMutation();
    super.setAsset(asset);
    return this;
  }

  public VideoPlaceholderModel_ settings(Settings settings) {
    onMutation();
    super.setSettings(settings);
    return this;
  }

  public VideoPlaceholderModel_ isRead(boolean isRead) {
    // The mutation check runs before the flag is stored, so an added model cannot silently change
    // its read state.
    onMutation();
    super.setRead(isRead);
    return this;
  }

  public VideoPlaceholderModel_ clickAction(Function0 clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VideoPlaceholderModel_) || !super.equals(o)) {
      return false;
    }
    VideoPlaceholderModel_ that = (VideoPlaceholderModel_) o;
    // Because isRead takes part, marking a video as read makes the row differ, and the row is
    // rebound with the weaker title colour. The action counts only by whether it is present.
    return Objects.equals(getAsset(), that.getAsset())
        && Objects.equals(getSettings(), that.getSettings())
        && isRead() == that.isRead()
        && (getClickAction() == null) == (that.getClickAction() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hashCode(getAsset());
    result = 31 * result + Objects.hashCode(getSettings());
    result = 31 * result + (isRead() ? 1 : 0);
    // The read flag and the presence of an action each add 1 or 0, matching what equals compares.
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoPlaceholderModel_{" + "asset=" + getAsset() + ", " + "settings=" + getSettings() + ", " + "isRead=" + isRead() + ", " + "clickAction=" + getClickAction() + "}" + super.toString();
  }
}
