/*
 * A Runnable that scrolls a horizontal filter bar to its first active chip. It expects the view to
 * be a HorizontalScrollView whose first child holds one chip per option, in option order.
 */
package jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import java.util.List;
import nl.beltevia.news.models.SearchBarFilterChipOption;

/**
 * Delayed task of the search screen (CallbackDispatcher, kind 2): once the filter chips are laid
 * out, scrolls the filter bar so the first active chip shows at its start.
 */
public final class TrackingTask implements Runnable {
    public final Object target;
    public final List options;
    public final View view;
    public final int kind;

    public TrackingTask(Object target, List options, View view, int kind) {
        this.target = target;
        this.options = options;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        HorizontalScrollView scroller = (HorizontalScrollView) view;
        ViewGroup chips = (ViewGroup) scroller.getChildAt(0);
        // The loop stops at the shorter of options and chips, so neither list is read past its
        // end; when no option is active, nothing scrolls.
        for (int i = 0; i < options.size() && i < chips.getChildCount(); i++) {
            if (((SearchBarFilterChipOption) options.get(i)).active) {
                // Scrolling to the chip's left edge puts that chip at the bar's start.
                scroller.smoothScrollTo(chips.getChildAt(i).getLeft(), 0);
                return;
            }
        }
    }
}
