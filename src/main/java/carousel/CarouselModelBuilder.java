/*
 * Describes a carousel row for Epoxy without a layout resource. buildView creates a SwipeCarousel
 * in code, and bind pushes the padding, the item models and the swipe listener into it. unbind
 * detaches the listener and clears the carousel, so a recycled view keeps nothing from its last
 * model. The fluent setters also mark assignedAttributes, and bind tests bit 5 to decide whether
 * numViewsToShowOnScreen applies. SwipeCarousel watches its own scroll states to report each
 * finished swipe.
 */
package carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Epoxy model of the horizontal scroll section's carousel, built in code: its item models, the
 * padding, how many items show on screen (assignedAttributes bit 5), and onBindListener, which
 * hears whether a user's swipe went left once it settles on another first item.
 */
public class CarouselModelBuilder extends EpoxyModel<Carousel> {
    /**
     * Records which attributes were given. The setters here set bits 1 and 2, and bind tests only
     * bit 5.
     */
    public final BitSet assignedAttributes = new BitSet(7);
    public Carousel.Padding padding;
    public float numViewsToShowOnScreen;
    public List<? extends EpoxyModel<?>> models;
    public Function1 onBindListener;

    public CarouselModelBuilder padding(Carousel.Padding padding) {
        assignedAttributes.set(2);
        this.padding = padding;
        return this;
    }

    public CarouselModelBuilder models(List<? extends EpoxyModel<?>> models) {
        assignedAttributes.set(1);
        this.models = models;
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        SwipeCarousel view = new SwipeCarousel(parent.getContext());
        // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void bind(Carousel view) {
        view.setPadding(padding);
        // Without bit 5, setNumViewsToShowOnScreen is not called at all.
        if (assignedAttributes.get(5)) {
            view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        ((SwipeCarousel) view).swipeListener = onBindListener;
        view.setModels(models);
    }

    @Override
    public void unbind(Carousel view) {
        ((SwipeCarousel) view).swipeListener = null;
        view.clear();
    }

    @Override
    protected int getDefaultLayout() {
        // buildView creates the view in code, so a request for a layout resource fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CarouselModelBuilder) || !super.equals(o)) {
            return false;
        }
        CarouselModelBuilder that = (CarouselModelBuilder) o;
        return Objects.equals(models, that.models) && Objects.equals(padding, that.padding)
                && numViewsToShowOnScreen == that.numViewsToShowOnScreen;
    }

    @Override
    public int hashCode() {
        return (super.hashCode() * 31 + Objects.hashCode(models)) * 31 + Objects.hashCode(padding);
    }

    /** The carousel view: reports each settled swipe to the listener (true when it went left). */
    static final class SwipeCarousel extends Carousel {
        Function1 swipeListener;
        /**
         * -1 means no drag is in progress; otherwise it holds the first visible position when the
         * drag began.
         */
        private int dragStart = -1;

        SwipeCarousel(Context context) {
            super(context);
        }

        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            RecyclerView.LayoutManager layoutManager = getLayoutManager();
            // Positions come only from a LinearLayoutManager; with any other layout manager
            // nothing is reported.
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // For example, a drag starts with item 3 first. Going idle with item 4 first reports
            // false, because 4 < 3 is false. Going idle with item 2 first reports true. Going idle
            // back on item 3 reports nothing.
            if (state == SCROLL_STATE_DRAGGING) {
                dragStart = first;
            } else if (state == SCROLL_STATE_IDLE && dragStart != -1) {
                int start = dragStart;
                dragStart = -1;
                if (first != start && swipeListener != null) {
                    swipeListener.invoke(Boolean.valueOf(first < start));
                }
            }
        }
    }
}
