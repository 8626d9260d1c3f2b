/*
 * Extends Epoxy's Carousel so that each drag is tracked through onScrollStateChanged. The DRAGGING
 * state stores the first visible position in s1, and the next IDLE state compares the new first
 * position with it, resets s1 and passes the change to the callback given through setSwipeAction.
 */
package app.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.Carousel;

import kotlin.jvm.functions.Function2;

/**
 * A carousel that scrolls freely (no snapping to items). After a swipe by the user settles on
 * another first item, the swipe action hears whether it went left and the new first position.
 */
public class DisableSnapCarouselView extends Carousel {
    /** The first visible position when the user's drag started; -1 before any drag. */
    public int s1 = -1;
    private Function2 swipeAction;

    public DisableSnapCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected SnapHelperFactory getSnapHelperFactory() {
        // Returning null attaches no snap helper, so a fling stops wherever it slows down rather
        // than on an item edge.
        return null;
    }

    public void setSwipeAction(Function2 swipeAction) {
        this.swipeAction = swipeAction;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Without a LinearLayoutManager there is no first visible position to read, so every state
        // change is ignored and s1 keeps its value.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        if (state == SCROLL_STATE_DRAGGING) {
            this.s1 = first;
        } else if (state == SCROLL_STATE_IDLE && this.s1 != -1) {
            // s1 is reset before the callback runs, so an idle state with no drag before it
            // reports nothing; for example, a drag from 5 that settles at 3 invokes the action
            // with (true, 3), and one that settles back at 5 invokes nothing.
            int start = this.s1;
            this.s1 = -1;
            if (first != start && this.swipeAction != null) {
                this.swipeAction.invoke(Boolean.valueOf(first < start), Integer.valueOf(first));
            }
        }
    }
}
