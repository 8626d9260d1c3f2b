/*
 * Passes RecyclerView adapter change notifications to one target object, chosen by kind and cast
 * to that type on every call. For a RecyclerView it queues an update operation on the adapter
 * helper and schedules layout once per batch. For the sticky-header layout manager it keeps the
 * list of header positions in step with inserts, removals and moves. For the kind 3 target it
 * shifts the stored b values in t.c and sets t.i. The indicator and toggle targets are refreshed
 * through onChanged.
 */
package app.recyclerview;

import app.core.Toggle;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.J_2;
import com.airbnb.epoxy.M_2;
import com.airbnb.epoxy.t_2;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator3;

import nl.beltevia.news.views.layout.stickyheader.StickyHeaderGridLayoutManager;

public final class ForwardingAdapterObserver extends RecyclerView.AdapterDataObserver {

    // Selects the target: 0 sticky header layout manager, 1 circle indicator,
    // 2 RecyclerView, 3 epoxy tracker, 4 toggle.
    public final int kind;
    /**
     * The default branches treat kind 4, and any value outside 0 to 4, as a Toggle. A target that
     * does not match its kind fails with ClassCastException at the first notification.
     */
    public final Object target;

    public ForwardingAdapterObserver(Object target, int kind) {
        super();
        this.kind = kind; this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 2: {
                RecyclerView rv = (RecyclerView) target;
                rv.assertNotInLayoutOrScroll(null);
                rv.mState.f = true;
                // Marks all current child views invalid so the next layout rebinds them.
                rv.processDataSetCompletelyChanged(true);
                if (rv.mAdapterHelper.j()) return;
                rv.requestLayout();
                return;
            }
            case 0: {
                StickyHeaderGridLayoutManager lm = (StickyHeaderGridLayoutManager) target;
                // Rebuilds the header list from scratch by asking the adapter about each position
                // in turn, so entries are added in ascending order. With no adapter the count is 0
                // and the list stays empty.
                lm.stickyHeaderPositions.clear();
                int itemCount = lm.adapter != null ? lm.adapter.l : 0;
                for (int i = 0; i < itemCount; ++i) {
                    if (lm.adapter != null ? lm.adapter.k.isStickyHeader(i) : false) {
                        lm.stickyHeaderPositions.add(i);
                    }
                }
                // Unpins the header view when its position is no longer a header after the
                // rebuild.
                if (lm.stickyHeaderView != null && !lm.stickyHeaderPositions.contains(lm.stickyHeaderPosition)) {
                    lm.setPinnedHeader(null);
                }
                return;
            }
            case 3: {
                M_2 t = (M_2) target;
                // The event is ignored unless the target's RecyclerView exists and holds a t_2
                // adapter.
                if (isNotEpoxyAdapter(t.f)) return;
                t.b.clear();
                t.c.clear();
                t.i = true;
                return;
            }
            case 1: {
                CircleIndicator3 i = (CircleIndicator3) target;
                // Nothing happens until app.interop.E is set. The indicator is redrawn only when
                // the adapter's item count, 0 without an adapter, differs from its child count.
                if (app.interop.E == null) return;
                int count;
                RecyclerView.Adapter<?> adapter = app.interop.E.getAdapter();
                if (adapter != null) {
                    count = adapter.getItemCount();
                } else {
                    count = 0;
                }
                int prevCount = i.getChildCount();
                if (count != prevCount) {
                    // Example: D 2 with a new count of 5 takes getCurrentItem(), while D 5 with a
                    // count of 3 becomes -1.
                    if (app.interop.D < count) {
                        app.interop.D = app.interop.E.getCurrentItem();
                    } else {
                        app.interop.D = -1;
                    }
                    RecyclerView.Adapter<?> adapter2 = app.interop.E.getAdapter();
                    int count2;
                    if (adapter2 != null) {
                        count2 = adapter2.getItemCount();
                    } else {
                        count2 = 0;
                    }
                    i.b(count2, app.interop.E.getCurrentItem());
                }
                return;
            }
            default: {
                ((Toggle) target).setChecked(true);
                return;
            }
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Only kinds 1 and 4 react here. Kinds 0 and 3, and values above 4, also end up at this
        // ignoring default when a payload version arrives, through AdapterDataObserver's default
        // forwarding.
        switch (kind) {
            case 4: {
                onChanged();
                return;
            }
            case 1: {
                onChanged();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (kind) {
            case 2: {
                RecyclerView rv = (RecyclerView) target;
                rv.assertNotInLayoutOrScroll(null);
                // A count of zero or less queues nothing. Otherwise an operation built by l with
                // code 4 is appended to mAdapterHelper.c, and the same bit is OR-ed into a_2.
                // Insert, remove and move use codes 1, 2 and 8.
                if (itemCount < 1) return;
                ((ArrayList) rv.mAdapterHelper.c).add(rv.mAdapterHelper.l(payload, 4, positionStart, itemCount));
                rv.mAdapterHelper.a_2 = 4 | rv.mAdapterHelper.a_2;
                // The queue holds one entry only if it was empty before this add, so a burst of
                // notifications between layouts schedules a single pass.
                if (((ArrayList) rv.mAdapterHelper.c).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            }
            case 4: {
                onChanged();
                return;
            }
            case 1: {
                // For kind 1 the two-argument overload already calls onChanged, so onChanged runs
                // twice for this event.
                onItemRangeChanged(positionStart, itemCount);
                onChanged();
                return;
            }
            default: {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                return;
            }
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (kind) {
            case 2: {
                RecyclerView rv = (RecyclerView) target;
                rv.assertNotInLayoutOrScroll(null);
                if (itemCount < 1) return;
                ((ArrayList) rv.mAdapterHelper.c).add(rv.mAdapterHelper.l(null, 1, positionStart, itemCount));
                rv.mAdapterHelper.a_2 = 1 | rv.mAdapterHelper.a_2;
                if (((ArrayList) rv.mAdapterHelper.c).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            }
            case 0: {
                StickyHeaderGridLayoutManager lm = (StickyHeaderGridLayoutManager) target;
                // The entry at the index findStickyHeaderIndex returns, and every later one, is
                // shifted by itemCount; -1 shifts nothing. Example, if the search gives index 1
                // for position 3: headers [0,5,9] with 2 items inserted at 3 become [0,7,11].
                int nbHeaders = lm.stickyHeaderPositions.size();
                if (nbHeaders > 0) {
                    int headerIndex = StickyHeaderGridLayoutManager.findStickyHeaderIndex(lm, positionStart);
                    while (headerIndex != -1 && headerIndex < nbHeaders) {
                        lm.stickyHeaderPositions.set(headerIndex, Integer.valueOf(((Integer) lm.stickyHeaderPositions.get(headerIndex)).intValue() + itemCount));
                        headerIndex++;
                    }
                }
                // Each inserted position the adapter marks as a header is added at the searched
                // index, or appended on -1. Continuing the example, a header at 3 gives
                // [0,3,7,11].
                int positionEnd = positionStart + itemCount;
                for (int position = positionStart; position < positionEnd; position++) {
                    if (lm.adapter != null ? lm.adapter.k.isStickyHeader(position) : false) {
                        int headerIndex2 = StickyHeaderGridLayoutManager.findStickyHeaderIndex(lm, position);
                        if (headerIndex2 != -1) {
                            lm.stickyHeaderPositions.add(headerIndex2, Integer.valueOf(position));
                        } else {
                            lm.stickyHeaderPositions.add(Integer.valueOf(position));
                        }
                    }
                }
                return;
            }
            case 3: {
                M_2 t = (M_2) target;
                if (isNotEpoxyAdapter(t.f)) return;
                // Example: b 4 with 2 items inserted at 3 becomes 6, while b 2 stays the same.
                for (J_2 overlay : (ArrayList<J_2>) t.c) {
                    if (overlay.b >= positionStart) {
                        t.i = true;
                        overlay.b = overlay.b + itemCount;
                    }
                }
                return;
            }
            case 1: {
                onChanged();
                return;
            }
            default: {
                onChanged();
                return;
            }
        }
    }

    @Override
    public final void e(int fromPosition, int toPosition) {
        switch (kind) {
            case 2: {
                RecyclerView rv = (RecyclerView) target;
                rv.assertNotInLayoutOrScroll(null);
                // A move onto itself queues nothing. The code 8 operation carries toPosition where
                // the other cases carry itemCount.
                if (fromPosition == toPosition) return;
                ((ArrayList) rv.mAdapterHelper.c).add(rv.mAdapterHelper.l(null, 8, fromPosition, toPosition));
                rv.mAdapterHelper.a_2 = 8 | rv.mAdapterHelper.a_2;
                if (((ArrayList) rv.mAdapterHelper.c).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            }
            case 0: {
                StickyHeaderGridLayoutManager lm = (StickyHeaderGridLayoutManager) target;
                int nbHeaders = lm.stickyHeaderPositions.size();
                if (nbHeaders > 0) {
                    // Forward move of one item: the header at fromPosition takes toPosition, and
                    // headers in fromPosition+1..toPosition drop by one. Each is re-slotted
                    // through reinsertStickyHeader, and the walk stops at the first header outside
                    // these ranges.
                    if (fromPosition < toPosition) {
                        int headerIndex = StickyHeaderGridLayoutManager.findStickyHeaderIndex(lm, fromPosition);
                        while (headerIndex != -1 && headerIndex < nbHeaders) {
                            int headerPosition = ((Integer) lm.stickyHeaderPositions.get(headerIndex)).intValue();
                            if (headerPosition >= fromPosition && headerPosition < fromPosition + 1) {
                                lm.stickyHeaderPositions.set(headerIndex, headerPosition + (toPosition - fromPosition));
                                reinsertStickyHeader(headerIndex);
                                headerIndex++;
                            } else if (headerPosition >= fromPosition + 1 && headerPosition <= toPosition) {
                                lm.stickyHeaderPositions.set(headerIndex, headerPosition - 1);
                                reinsertStickyHeader(headerIndex);
                                headerIndex++;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    // Backward move: the search starts at toPosition. The header at fromPosition
                    // takes toPosition, and headers from toPosition up to fromPosition rise by
                    // one.
                    int headerIndex2 = StickyHeaderGridLayoutManager.findStickyHeaderIndex(lm, toPosition);
                    while (headerIndex2 != -1 && headerIndex2 < nbHeaders) {
                        int headerPosition2 = ((Integer) lm.stickyHeaderPositions.get(headerIndex2)).intValue();
                        if (headerPosition2 >= fromPosition && headerPosition2 < fromPosition + 1) {
                            lm.stickyHeaderPositions.set(headerIndex2, headerPosition2 + (toPosition - fromPosition));
                            reinsertStickyHeader(headerIndex2);
                            headerIndex2++;
                        } else if (headerPosition2 >= toPosition && headerPosition2 <= fromPosition) {
                            lm.stickyHeaderPositions.set(headerIndex2, headerPosition2 + 1);
                            reinsertStickyHeader(headerIndex2);
                            headerIndex2++;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            case 3: {
                M_2 t = (M_2) target;
                if (isNotEpoxyAdapter(t.f)) return;
                if (isNotEpoxyAdapter(t.f)) return;
                // The entry at fromPosition takes toPosition. For a forward move, entries in
                // fromPosition+1..toPosition drop by one; for a backward move, entries in
                // toPosition..fromPosition-1 rise by one. Example: moving 2 to 5 turns b values 2,
                // 3 and 5 into 5, 2 and 4.
                for (J_2 overlay : (ArrayList<J_2>) t.c) {
                    if (overlay.b == fromPosition) {
                        overlay.b = overlay.b + (toPosition - fromPosition);
                        t.i = true;
                    } else if (fromPosition < toPosition) {
                        if (overlay.b >= fromPosition + 1 && overlay.b <= toPosition) {
                            overlay.b = overlay.b - 1;
                            t.i = true;
                        }
                    } else if (fromPosition > toPosition && overlay.b >= toPosition && overlay.b < fromPosition) {
                        overlay.b = overlay.b + 1;
                        t.i = true;
                    }
                }
                return;
            }
            case 1: {
                onChanged();
                return;
            }
            default: {
                onChanged();
                return;
            }
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (kind) {
            case 2: {
                RecyclerView rv = (RecyclerView) target;
                rv.assertNotInLayoutOrScroll(null);
                if (itemCount < 1) return;
                ((ArrayList) rv.mAdapterHelper.c).add(rv.mAdapterHelper.l(null, 2, positionStart, itemCount));
                rv.mAdapterHelper.a_2 = 2 | rv.mAdapterHelper.a_2;
                if (((ArrayList) rv.mAdapterHelper.c).size() == 1) {
                    scheduleLayout();
                    return;
                }
                return;
            }
            case 0: {
                StickyHeaderGridLayoutManager lm = (StickyHeaderGridLayoutManager) target;
                int nbHeaders = lm.stickyHeaderPositions.size();
                if (nbHeaders > 0) {
                    // Headers inside the removed range are dropped first, walking down from the
                    // last removed position. nbHeaders shrinks with them, so the shift loop stays
                    // within the smaller list.
                    int positionEnd = positionStart + itemCount;
                    for (int position = positionEnd - 1; position >= positionStart; position--) {
                        int stickyHeaderIndex = lm.getStickyHeaderIndex(position);
                        if (stickyHeaderIndex != -1) {
                            lm.stickyHeaderPositions.remove(stickyHeaderIndex);
                            nbHeaders--;
                        }
                    }
                    if (lm.stickyHeaderView != null && !lm.stickyHeaderPositions.contains(lm.stickyHeaderPosition)) {
                        lm.setPinnedHeader(null);
                    }
                    // Example: with headers [0,5,9], removing 2 items at 4 drops 5, then 9 becomes
                    // 7, giving [0,7].
                    int headerIndex = StickyHeaderGridLayoutManager.findStickyHeaderIndex(lm, positionEnd);
                    while (headerIndex != -1 && headerIndex < nbHeaders) {
                        lm.stickyHeaderPositions.set(headerIndex, Integer.valueOf(((Integer) lm.stickyHeaderPositions.get(headerIndex)).intValue() - itemCount));
                        headerIndex++;
                    }
                }
                return;
            }
            case 3: {
                M_2 t = (M_2) target;
                if (isNotEpoxyAdapter(t.f)) return;
                for (J_2 overlay : (ArrayList<J_2>) t.c) {
                    // Entries at or after positionStart, including any inside the removed range,
                    // move back by itemCount. Example: b 7 with 3 items removed at 2 becomes 4.
                    if (overlay.b >= positionStart) {
                        t.i = true;
                        overlay.b = overlay.b + (-itemCount);
                    }
                }
                return;
            }
            case 1: {
                onChanged();
                return;
            }
            default: {
                onChanged();
                return;
            }
        }
    }

    /**
     * Removes the entry and puts it back at the index findStickyHeaderIndex gives for its value,
     * or at the end when that is -1, so a value just changed gets a slot that matches it.
     */
    public void reinsertStickyHeader(int headerIndex) {
        StickyHeaderGridLayoutManager lm = (StickyHeaderGridLayoutManager) target;
        int headerPosition = ((Integer) lm.stickyHeaderPositions.remove(headerIndex)).intValue();
        int newHeaderIndex = StickyHeaderGridLayoutManager.findStickyHeaderIndex(lm, headerPosition);
        if (newHeaderIndex != -1) {
            lm.stickyHeaderPositions.add(newHeaderIndex, Integer.valueOf(headerPosition));
        } else {
            lm.stickyHeaderPositions.add(Integer.valueOf(headerPosition));
        }
    }

    /**
     * Called only when the queue gains its first operation. With POST_UPDATES_ON_ANIMATION set and
     * an attached RecyclerView with fixed size, it posts mUpdateChildViewsRunnable for the next
     * animation frame. Otherwise it flags the update as arriving during measure and requests
     * layout.
     */
    public void scheduleLayout() {
        if (RecyclerView.POST_UPDATES_ON_ANIMATION) {
            RecyclerView rv = (RecyclerView) target;
            if (rv.mHasFixedSize && rv.mIsAttached) {
                rv.postOnAnimation(rv.mUpdateChildViewsRunnable);
                return;
            } else {
                rv.mAdapterUpdateDuringMeasure = true;
                rv.requestLayout();
                return;
            }
        }
        ((RecyclerView) target).mAdapterUpdateDuringMeasure = true;
        ((RecyclerView) target).requestLayout();
    }

    /**
     * Returns true for a null RecyclerView or a non-t_2 adapter, so kind 3 callbacks return early.
     */
    public static boolean isNotEpoxyAdapter(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return true;
        }
        return !(recyclerView.getAdapter() instanceof t_2);
    }
}
