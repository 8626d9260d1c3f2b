/*
 * Receives ViewPager2 page events and routes them by mode. In mode 1 the target is an EpgFragment,
 * and only page selection matters: it shows or hides the fragment's left and right scroll arrows
 * depending on whether the first or last date is selected. In mode 3 the target is a list of
 * callbacks, and each event is forwarded to every entry in list order. Mode and target are fixed
 * at construction, and each method casts target according to mode, so the two must agree.
 */
package app.indicator;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import androidx.viewpager2.widget.ViewPager2;

import n9.i_2;

import nl.beltevia.news.databinding.FragmentEpgBinding;
import nl.beltevia.news.tv_radio.epg.EpgFragment;

import views.ViewExtensions;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {

    /** 1: EpgFragment, 3: list of callbacks (modes 0 and 2 stand in PageChangeDispatcherLibraryKinds). */
    public final int mode;
    /**
     * An EpgFragment or an ArrayList of callbacks, depending on mode; each method casts it without
     * checking.
     */
    public final Object target;

    public PageChangeDispatcher(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    /** Dispatches page changes to a list of callbacks. */
    public PageChangeDispatcher() {
        mode = 3;
        // Starts empty; nothing in this class adds to it, so callbacks reach it only through
        // target.
        target = new ArrayList<>(3);
    }

    /** {@inheritDoc} */
    @Override
    public void onPageScrollStateChanged(final int state) {
        // Mode 1 ignores scroll state, and any mode other than 3 passes through with no action.
        switch (mode) {
            case 1:
                break;
            case 3:
                try {
                    for (final ViewPager2.OnPageChangeCallback listener : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        listener.onPageScrollStateChanged(state);
                    }

                } catch (final ConcurrentModificationException exception) {
                    // Changing the list while it is being iterated makes the ArrayList iterator
                    // throw ConcurrentModificationException, which is rethrown here with the
                    // original as cause.
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onPageSelected(final int position) {
        switch (mode) {
            case 1:
                final EpgFragment epgFragment = (EpgFragment) target;

                // The left arrow gets 8 on the first page and 0 elsewhere, the values of View.GONE
                // and View.VISIBLE.
                if (position == 0) {
                    final ImageView scrollLeft = ((FragmentEpgBinding) epgFragment.getBinding()).scrollLeft;
                    i_2.d(scrollLeft, "scrollLeft");
                    ViewExtensions.applyVisibility(scrollLeft, 8);
                } else {
                    final ImageView scrollLeft = ((FragmentEpgBinding) epgFragment.getBinding()).scrollLeft;
                    i_2.d(scrollLeft, "scrollLeft");
                    ViewExtensions.applyVisibility(scrollLeft, 0);
                }

                // The last position is taken from the dateSelector adapter, not from the pager.
                RecyclerView.Adapter adapter2 = ((FragmentEpgBinding) epgFragment.getBinding()).dateSelector.getAdapter();
                i_2.b(adapter2);

                // E.g. with 7 dates position 6 hides the right arrow; with a single date, position
                // 0 hides both arrows.
                if (position == adapter2.getItemCount() - 1) {
                    final ImageView scrollRight = ((FragmentEpgBinding) epgFragment.getBinding()).scrollRight;
                    i_2.d(scrollRight, "scrollRight");
                    ViewExtensions.applyVisibility(scrollRight, 8);
                } else {
                    final ImageView scrollRight = ((FragmentEpgBinding) epgFragment.getBinding()).scrollRight;
                    i_2.d(scrollRight, "scrollRight");
                    ViewExtensions.applyVisibility(scrollRight, 0);
                }
                break;
            // Any mode other than 1, not only 3, treats target as the callback list here.
            default:
                try {
                    for (ViewPager2.OnPageChangeCallback listener : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        listener.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void onPageScrolled(final int position, final
                               float positionOffset,
                               final int positionOffsetPixels) {
        // Only mode 3 forwards scroll offsets; other modes defer to the inherited callback.
        switch (mode) {
            case 3:
                try {
                    for (final ViewPager2.OnPageChangeCallback listener : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (final ConcurrentModificationException exception) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
                break;
            default:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
