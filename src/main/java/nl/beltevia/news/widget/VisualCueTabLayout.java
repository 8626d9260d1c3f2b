/*
 * Extends TabLayout with two pieces of state: the scroll flags, which refreshScrollState takes
 * from canScrollHorizontally, and the visualCues positions. refreshVisualCues turns both into the
 * fading edge and the activated state of each tab's custom view. A VisualCueTabScrollListener is
 * attached in the constructor with a reference to this layout.
 */
package nl.beltevia.news.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.widget.VisualCueTabScrollListener;

/**
 * The section tabs of the home screen. Its visual cues are the tab positions marked as having
 * something new; a marked tab is shown activated. The edges fade while more tabs lie beyond them.
 */
public class VisualCueTabLayout extends TabLayout {
    public static final int DEFAULT_VALUE = 0;
    /** Positions of the tabs that show a cue; cleared when the tabs are rebuilt. */
    public final List<Integer> visualCues = new ArrayList<>();
    public boolean canScrollStart;
    public boolean canScrollEnd;

    public VisualCueTabLayout(Context context) {
        this(context, null);
    }

    public VisualCueTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollChangeListener(new VisualCueTabScrollListener(this));
    }

    /** Records whether tabs lie beyond either edge. */
    public final void refreshScrollState() {
        // Direction -1 checks the start side and 1 the end. Call this before refreshVisualCues,
        // which only reads the stored flags.
        this.canScrollStart = canScrollHorizontally(-1);
        this.canScrollEnd = canScrollHorizontally(1);
    }

    /** Shows the cue of each marked tab and fades the edges that have more tabs behind them. */
    public final void refreshVisualCues() {
        setHorizontalFadingEdgeEnabled(this.canScrollStart || this.canScrollEnd);
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            // Tabs without a custom view are skipped, so a cue shows only on tabs built with one.
            if (tab != null && tab.getCustomView() != null) {
                tab.getCustomView().setActivated(this.visualCues.contains(i));
            }
        }
    }
}
