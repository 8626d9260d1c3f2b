/*
 * Shows the spotlight slides in an auto-advancing pager. bind gives the ViewPager2 a SlideAdapter
 * over the slides, registers a page callback and starts the timer. The advance runnable moves one
 * page and reposts itself, and every page selection restarts the wait. pager and pageCallback are
 * the state shared between bind, the timer and unbind. unbind drops the pending runnable and the
 * callback and sets pager to null. That ends the loop, because advance and restartTimer do nothing
 * while pager is null.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import imageloading.ByteEscaper;
import imaging.ImageType;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import nl.beltevia.news.databinding.ListComponentSpotlightHeaderBinding;
import nl.beltevia.news.databinding.UiItemSpotlightSlideBinding;
import nl.beltevia.news.models.SpotlightHeaderItem;

/**
 * The spotlight header: its slides (image and title) one at a time, moving on by themselves every
 * animationDuration milliseconds. A tap hands the slide to clickAction; a swipe by the user tells
 * swipeAction whether it went left (to the next slide).
 */
public abstract class SpotlightHeaderModel extends BaseModel<ListComponentSpotlightHeaderBinding> {
    public List<SpotlightHeaderItem> slides;
    private long animationDuration;
    public Function1 clickAction;
    public Function1 swipeAction;
    /**
     * Non-null only between bind and unbind.
     */
    private ViewPager2 pager;
    private ViewPager2.OnPageChangeCallback pageCallback;

    /**
     * One runnable instance is kept for the model's life, so removeCallbacks(advance) can find and
     * cancel the one that is pending.
     */
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            // The fields are read when the runnable runs, not when it was posted, so it sees an
            // unbind or a new slide list that happened in between.
            ViewPager2 current = pager;
            List<SpotlightHeaderItem> items = slides;
            // With fewer than two slides there is nothing to move to. The runnable neither moves
            // nor reposts itself, so the loop stops.
            if (current == null || items == null || items.size() < 2) {
                return;
            }
            // Wraps around. With 3 slides at index 2, (2 + 1) % 3 = 0, so the pager smooth-scrolls
            // back to the first slide.
            current.setCurrentItem((current.getCurrentItem() + 1) % items.size(), true);
            current.postDelayed(this, animationDuration);
        }
    };

    public final long getAnimationDuration() {
        return this.animationDuration;
    }

    public final void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    @Override
    public void bind(ListComponentSpotlightHeaderBinding binding) {
        // Null slides are treated as an empty list, so the adapter has no pages.
        final List<SpotlightHeaderItem> items = slides != null ? slides : Collections.<SpotlightHeaderItem>emptyList();
        ViewPager2 viewPager = binding.pager;
        viewPager.setAdapter(new SlideAdapter(items));
        // If this model is bound again without an unbind, the earlier callback is removed first,
        // so swipes are not reported twice.
        if (pageCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        pageCallback = new ViewPager2.OnPageChangeCallback() {
            // shown is the last selected position, starting at 0, which is the page a new adapter
            // opens on.
            private int shown = 0;
            private boolean dragged;

            @Override
            public void onPageScrollStateChanged(int state) {
                // Only SCROLL_STATE_DRAGGING sets the flag; settling and idle leave it unchanged.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragged = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Only the user's own swipes are told on; the timer's moves are not.
                if (dragged && swipeAction != null && position != shown) {
                    // true when the new position is higher. For example, from 1 to 2 gives true,
                    // and from 2 to 1 gives false.
                    swipeAction.invoke(position > shown);
                }
                // Cleared after every selection, so a later timer move is not taken for a swipe.
                dragged = false;
                shown = position;
                // A swipe starts the wait for the next slide again.
                restartTimer();
            }
        };
        viewPager.registerOnPageChangeCallback(pageCallback);
        this.pager = viewPager;
        // Started only after pager is assigned; before that, restartTimer would return without
        // posting.
        restartTimer();
    }

    @Override
    public void unbind(ListComponentSpotlightHeaderBinding binding) {
        // The pending advance is removed so it never moves a pager after unbind.
        binding.pager.removeCallbacks(advance);
        if (pageCallback != null) {
            binding.pager.unregisterOnPageChangeCallback(pageCallback);
            pageCallback = null;
        }
        this.pager = null;
    }

    private void restartTimer() {
        ViewPager2 current = pager;
        if (current == null) {
            return;
        }
        current.removeCallbacks(advance);
        // A duration of zero or less posts nothing, so the slides then move only when swiped.
        if (animationDuration > 0) {
            current.postDelayed(advance, animationDuration);
        }
    }

    /**
     * Holds the list that was given at bind; a later change to slides reaches the pager only after
     * another bind.
     */
    private final class SlideAdapter extends RecyclerView.Adapter<SlideHolder> {
        private final List<SpotlightHeaderItem> items;

        SlideAdapter(List<SpotlightHeaderItem> items) {
            this.items = items;
        }

        @Override
        public SlideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SlideHolder(UiItemSpotlightSlideBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(SlideHolder holder, int position) {
            final SpotlightHeaderItem item = items.get(position);
            // A slide with no image passes a null source and a null description.
            ByteEscaper.loadImage(holder.binding.image, item.image != null ? item.image.src : null, ImageType.NewsCategoryList);
            holder.binding.image.setContentDescription(item.image != null ? item.image.alt : null);
            holder.binding.title.setText(item.title);
            // clickAction is read at tap time, so it sees the field's current value rather than
            // the value it had at bind.
            holder.binding.getRoot().setOnClickListener(v -> {
                if (clickAction != null) {
                    clickAction.invoke(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final class SlideHolder extends RecyclerView.ViewHolder {
        final UiItemSpotlightSlideBinding binding;

        SlideHolder(UiItemSpotlightSlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
