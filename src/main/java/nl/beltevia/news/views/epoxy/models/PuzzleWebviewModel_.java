/*
 * Concrete Epoxy model for the puzzle web view row: chained setters store the five attributes
 * through the superclass setters, and addTo and the bind hooks guard against changes after adding.
 * The web view and loadedUrl stay out of equals, hashCode and toString.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import app.content2.ColorMode;
import nl.beltevia.news.R;

/**
 * Epoxy model of PuzzleWebviewModel: the builder setters its callers use, each calling onMutation,
 * and the default layout list_component_webview. Every attribute takes part in equals and
 * hashCode, so a change marks the row as changed.
 */
public class PuzzleWebviewModel_ extends PuzzleWebviewModel implements GeneratedModel<ViewBindingHolder> {

  /**
   * addWithDebugValidation records the hash at add time, and the checks in handlePreBind and
   * handlePostBind compare against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_webview;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // When debug validation is on, this fails if an attribute setter ran between adding and
    // binding, because that setter changed the hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // This check runs after bind. bind only touches the web view and loadedUrl, which are outside
    // hashCode, so its own work never trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the store, so when validation is on, a change to an added model is
   * refused before the field changes.
   */
  public PuzzleWebviewModel_ puzzleUrl(String puzzleUrl) {
    onMutation();
    super.setPuzzleUrl(puzzleUrl);
    return this;
  }

  public PuzzleWebviewModel_ pageTitle(String pageTitle) {
    onMutation();
    super.setPageTitle(pageTitle);
    return this;
  }

  public PuzzleWebviewModel_ canonicalUrl(String canonicalUrl) {
    onMutation();
    super.setCanonicalUrl(canonicalUrl);
    return this;
  }

  public PuzzleWebviewModel_ colorMode(ColorMode colorMode) {
    onMutation();
    super.setColorMode(colorMode);
    return this;
  }

  public PuzzleWebviewModel_ componentId(String componentId) {
    onMutation();
    super.setComponentId(componentId);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PuzzleWebviewModel_) || !super.equals(o)) {
      return false;
    }
    PuzzleWebviewModel_ that = (PuzzleWebviewModel_) o;
    // A different puzzleUrl, colour mode or page field makes the models unequal, so Epoxy binds
    // the new instance. That instance holds no web view yet, so its bind replaces the one in the
    // holder.
    return Objects.equals(getPuzzleUrl(), that.getPuzzleUrl())
        && Objects.equals(getPageTitle(), that.getPageTitle())
        && Objects.equals(getCanonicalUrl(), that.getCanonicalUrl())
        && Objects.equals(getColorMode(), that.getColorMode())
        && Objects.equals(getComponentId(), that.getComponentId());
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hashCode(getPuzzleUrl());
    result = 31 * result + Objects.hashCode(getPageTitle());
    result = 31 * result + Objects.hashCode(getCanonicalUrl());
    result = 31 * result + Objects.hashCode(getColorMode());
    result = 31 * result + Objects.hashCode(getComponentId());
    return result;
  }

  @Override
  public String toString() {
    return "PuzzleWebviewModel_{" + "puzzleUrl=" + getPuzzleUrl() + ", " + "pageTitle=" + getPageTitle() + ", " + "canonicalUrl=" + getCanonicalUrl() + ", " + "colorMode=" + getColorMode() + ", " + "componentId=" + getComponentId() + "}" + super.toString();
  }
}
