/*
 * Binds one puzzle card: the title shows the puzzle's id, and a tap on the whole card runs
 * clickAction.
 */
package nl.beltevia.news.views.epoxy.models;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.databinding.ListComponentPuzzleItemBinding;
import nl.beltevia.news.models.PuzzleListItem;

/**
 * Card of the puzzle carousel: the puzzle's name (its id, such as "sudoku"); a tap runs
 * clickAction, which opens the puzzle's link.
 */
public abstract class PuzzleItemModel extends BaseModel<ListComponentPuzzleItemBinding> {
    private PuzzleListItem puzzle;
    private Function0 clickAction;

    public final PuzzleListItem getPuzzle() {
        return puzzle;
    }

    public final void setPuzzle(PuzzleListItem puzzle) {
        this.puzzle = puzzle;
    }

    public final Function0 getClickAction() {
        return clickAction;
    }

    public final void setClickAction(Function0 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public void bind(ListComponentPuzzleItemBinding binding) {
        // The puzzle must be set before bind, because its id is read without a null check.
        binding.title.setText(puzzle.id);
        binding.getRoot().setOnClickListener(view -> {
            // The field is read when the card is tapped, and with no action the tap does nothing.
            if (clickAction != null) {
                clickAction.invoke();
            }
        });
    }
}
