/*
 * Routes page-change callbacks to one target chosen by an integer mode: an indicator, the EPG
 * screen's arrow buttons, an m1.a target, or a list of further callbacks. The two-argument
 * constructor pairs any target with any mode, while the no-argument constructor creates an empty
 * list in mode 3. Each callback switches on mode and casts target, so the pair fixed at
 * construction decides every later dispatch.
 */
package app.indicator;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import me.relex.circleindicator.CircleIndicator3;

import n1.h_2;

import n9.i_2;

import nl.beltevia.news.databinding.FragmentEpgBinding;
import nl.beltevia.news.tv_radio.epg.EpgFragment;

import views.ViewExtensions;

/**
 * Behaviour depends on mode. target is cast to the type that mode expects without a check, so a
 * mismatched pair throws ClassCastException at dispatch time.
 */
/**
 * Not in the build (build-excludes.txt): PageChangeDispatcher as it stood, with mode 0 (circleindicator's
 * CircleIndicator3 page callback) and mode 2 (ViewPager2's FragmentStateAdapter lifecycle enforcer), whose
 * libraries run their own copies. PageChangeDispatcher keeps the project's modes.
 */
public final class PageChangeDispatcherLibraryKinds extends h_2 {

    /** 0: CircleIndicator3, 1: EpgFragment, 2: {@code m1.a}, 3: list of callbacks. */
    public final int mode;
    /**
     * Fixed at construction. In mode 3 it is the ArrayList that callbacks are added to, and its
     * element order is the dispatch order.
     */
    public final Object target;

    /**
     * Neither argument is checked. A mode outside 0 to 3 reaches the default branch or no branch
     * at all, depending on the method.
     */
    public PageChangeDispatcherLibraryKinds(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    /** Dispatches page changes to a list of callbacks. */
    public PageChangeDispatcherLibraryKinds() {
        // Always fans out to the list. Callbacks go into target.
        mode = 3;
        // The initial capacity of 3 only sizes the backing array; the list still grows when more
        // callbacks are added.
        target = new ArrayList<>(3);
    }

    /** {@inheritDoc} */
    @Override
    public void onPageScrollStateChanged(final int state) {
        // Only mode 3 fans out here; other values above 2 do nothing, whereas onPageSelected sends
        // every mode above 2 to the list.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                ((m1.a) target).b(false);
                break;
            case 3:
                // Iterates the live list. Adding or removing a callback during dispatch makes the
                // fail-fast iterator throw, which is rethrown as IllegalStateException.
                try {
                    for (final h_2 listener : (ArrayList<h_2>) target) {
                        // Listeners are called one after another on the calling thread, and each
                        // one sees the same state value.
                        listener.onPageScrollStateChanged(state);
                    }

                } catch (final ConcurrentModificationException exception) {
                    // Only ConcurrentModificationException is wrapped. Any other exception from a
                    // listener passes through unchanged and stops the remaining listeners from
                    // being called.
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void onPageSelected(final int position) {
        // This is the only one of the three callbacks declared final.
        switch (mode) {
            case 0:
                final CircleIndicator3 indicator = (CircleIndicator3) target;

                // Skips when the position is already shown, or when indicator.E has no adapter or
                // its b() is zero or less.
                if (position == indicator.selectedPosition) {
                    break;
                }

                if (indicator.E.getAdapter() == null || indicator.E.getAdapter().b() <= 0) {
                    break;
                }

                // Reached only after both guards pass, so selecting position 2 while
                // selectedPosition is already 2 does nothing.
                indicator.selectPosition(position);
                break;
            case 1:
                final EpgFragment epgFragment = (EpgFragment) target;

                // The first page hides the left arrow (8 is View.GONE, 0 is View.VISIBLE).
                if (position == 0) {
                    final ImageView scrollLeft = ((FragmentEpgBinding) epgFragment.getBinding()).scrollLeft;
                    i_2.d(scrollLeft, "scrollLeft");
                    ViewExtensions.applyVisibility(scrollLeft, 8);
                } else {
                    final ImageView scrollLeft = ((FragmentEpgBinding) epgFragment.getBinding()).scrollLeft;
                    i_2.d(scrollLeft, "scrollLeft");
                    ViewExtensions.applyVisibility(scrollLeft, 0);
                }

                // The last-page test uses the dateSelector adapter's b(). If b() returns 7,
                // position 6 hides scrollRight and positions 0 to 5 show it.
                RecyclerView.Adapter adapter2 = ((FragmentEpgBinding) epgFragment.getBinding()).dateSelector.getAdapter();
                i_2.b(adapter2);

                // The last page hides the right arrow. With a single page, both arrows are hidden.
                if (position == adapter2.b() - 1) {
                    final ImageView scrollRight = ((FragmentEpgBinding) epgFragment.getBinding()).scrollRight;
                    i_2.d(scrollRight, "scrollRight");
                    ViewExtensions.applyVisibility(scrollRight, 8);
                } else {
                    final ImageView scrollRight = ((FragmentEpgBinding) epgFragment.getBinding()).scrollRight;
                    i_2.d(scrollRight, "scrollRight");
                    ViewExtensions.applyVisibility(scrollRight, 0);
                }
                break;
            case 2:
                ((m1.a) target).b(false);
                break;
            // Any mode other than 0 to 2, including a negative one, is treated as a list here.
            default:
                try {
                    for (h_2 listener : (ArrayList<h_2>) target) {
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
        // Modes other than 3 defer to the superclass.
        switch (mode) {
            case 3:
                try {
                    for (final h_2 listener : (ArrayList<h_2>) target) {
                        listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (final ConcurrentModificationException exception) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
                break;
            default:
                // Modes 0 to 2 never pass scroll offsets to their targets from this method.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }
}
