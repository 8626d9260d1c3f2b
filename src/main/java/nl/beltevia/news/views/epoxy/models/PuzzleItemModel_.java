/*
 * Concrete Epoxy model for the puzzle card: the chained setters store values through
 * PuzzleItemModel's setters, and the add and bind hooks run Epoxy's checks that the model stays
 * unchanged once added.
 */
package nl.beltevia.news.views.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.PuzzleListItem;
import nl.beltevia.news.R;

/**
 * Epoxy model of PuzzleItemModel: the builder setters its callers use, each calling onMutation,
 * and the default layout list_component_puzzle_item. Every attribute takes part in equals and
 * hashCode, so a change marks the row as changed. Listener-like actions count only by whether they
 * are set.
 */
public class PuzzleItemModel_ extends PuzzleItemModel implements GeneratedModel<ViewBindingHolder> {

  /**
   * After the normal add, addWithDebugValidation records the model's hash, and the checks in
   * handlePreBind and handlePostBind compare against that hash.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.list_component_puzzle_item;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // When debug validation is on, this fails with the message if the hash now differs from the
    // one recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    // Runs after bind, so a bind that changes an attribute is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public PuzzleItemModel_ puzzle(PuzzleListItem puzzle) {
    onMutation();
    super.setPuzzle(puzzle);
    return this;
  }

  public PuzzleItemModel_ clickAction(Function0 clickAction) {
    onMutation();
    super.setClickAction(clickAction);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PuzzleItemModel_) || !super.equals(o)) {
      return false;
    }
    PuzzleItemModel_ that = (PuzzleItemModel_) o;
    // Because only the presence of an action counts, replacing one action with another changes
    // neither equals nor hashCode, and the checks above do not see it.
    return Objects.equals(getPuzzle(), that.getPuzzle())
        && (getClickAction() == null) == (that.getClickAction() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hashCode(getPuzzle());
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PuzzleItemModel_{" + "puzzle=" + getPuzzle() + ", " + "clickAction=" + getClickAction() + "}" + super.toString();
  }
}
