/*
 * Draws and drives a seek bar for a media player as an ExoPlayer TimeBar: a played, buffered and
 * unplayed track, optionally split into chapter segments or marked with highlight dots, plus a
 * round scrubber. Touch, D-pad and accessibility input all go through startScrubbing, moveScrub
 * and stopScrubbing, which set scrubPositionMs and notify the registered OnScrubListeners. Layout
 * fills fullBounds and progressBounds first, and updateSegments, updateHighlights and updateRects
 * derive pixel positions from them and from durationMs. Those three must run again whenever
 * bounds, duration, position or the lists change, followed by invalidate so draw shows the result.
 * Chapter and highlight lookups by time fill the labels of an attached TimeBarPreviewLayout, which
 * showPreviewAt and updatePreviewAt also move and stamp with the formatted time.
 */
package com.selnorix.bbnativeplayersdk;

import app.href.CollectionUtils;
import app.href.CollectionUtils2;
import app.work.DelegatingRunnable;

import ordering.IndexedComparator;

import adplayer.ScrubListenerAdapter;
import adplayer.SegmentRect;
import adplayer.HighlightMarker;
import adplayer.FadeInListener;
import adplayer.TimeBarPreviewLayout;
import adplayer.SeekTimestamp;
import adplayer.SeekPosition;
import adplayer.TimeBarAttrs;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.util.NewsUtils;

import animation.StandardInterpolator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.TimeBar;

import com.google.android.exoplayer2.util.Assertions;
import media.InflaterUtil;

import errors.IterationFailures;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class YouTubeTimeBar extends View implements TimeBar {
    public final int barHeight;
    public final Rect bufferedBounds;
    public final Paint bufferedPaint;
    public List<SeekTimestamp> chapters;
    public SeekTimestamp currentChapter;
    public SeekPosition currentHighlight;
    public final int disabledScrubberSize;
    public final float density;
    /**
     * Holds -9223372036854775807 until a duration is set; the public getters turn that value into
     * -1, and every drawing and seeking path checks durationMs > 0 before mapping times to pixels.
     */
    public long durationMs;
    /**
     * The view's drawable area between the paddings, viewHeight tall and centred vertically by
     * onLayout; touches count only inside it, and the scrubber is clamped to it.
     */
    public final Rect fullBounds;
    public final StringBuilder formatBuilder;
    public final Formatter formatter;
    public List<SeekPosition> highlights;
    /**
     * A list of HighlightMarker (time plus x) rebuilt by updateHighlights; typed as Object, so
     * readers cast it before iterating.
     */
    public Object highlightMarkers;
    public final int horizontalPadding;
    /**
     * Used only when keyTimeIncrement holds the unset value: a key or accessibility step is then
     * durationMs divided by this count. The two setters make the two modes mutually exclusive.
     */
    public int keyCountIncrement;
    public long keyTimeIncrement;
    /**
     * The view's left edge in its parent, saved by onLayout so the preview can be placed in parent
     * coordinates rather than view coordinates.
     */
    public int leftOffset;
    public long positionMs;
    public final Rect playedBounds;
    public final Paint playedPaint;
    /**
     * The visible track: fullBounds inset by scrubberInset on both sides and barHeight tall; all
     * time-to-x mapping for playback uses its width.
     */
    public final Rect progressBounds;
    /**
     * The position being scrubbed to, as opposed to positionMs, which is the playback position
     * pushed in by setPosition; stopScrubbing reports this value.
     */
    public long scrubPositionMs;
    public final Rect scrubberBounds;
    public final Paint scrubberPaint;
    public final int scrubberInset;
    public int scrubberSize;
    public boolean scrubbing;
    public int scrubbingScrubberSize;
    public List segments;
    /**
     * SegmentRect list rebuilt by updateSegments from chapters, or the empty list when there are
     * none; draw iterates it only while chapters is non-empty.
     */
    public Object segmentRects;
    public final int segmentGap;
    public final int segmentOverhang;
    /**
     * Posted by onKeyDown 1000 ms after a D-pad seek and removed by stopScrubbing, so a pending
     * post never outlives an ended scrub.
     */
    public final DelegatingRunnable stopScrubRunnable;
    /**
     * Last touch coordinates in view space; getScreenScrubber reads its x while scrubbing to place
     * the scrubber under the finger.
     */
    public final Point touchPoint;
    public final Paint unplayedPaint;
    public final int viewHeight;
    public long bufferedMs;
    public TimeBarPreviewLayout previewLayout;
    /**
     * Receives onScrubStart, onScrubMove and onScrubStop in insertion order; the constructor adds
     * a ScrubListenerAdapter for this bar before any caller can register.
     */
    public final ArrayList listeners;
    public final ArrayList labelListeners;
    public boolean showScrubber;
    public static final int NONE;

    /**
     * Ad group times passed in by the player are not stored, so this bar draws no ad markers.
     */
    @Override
    public final void setAdGroupTimesMs(long[] timesMs, boolean[] playedAdGroups, int adGroupCount) {
    }

    /**
     * Same chapter and highlight sync as updatePreviewAt, but also makes the preview visible and
     * fades its container from alpha 0 to 1 over 300 ms. Any running animation and its listener
     * are cleared first, so a repeat call restarts the fade instead of stacking listeners.
     */
    public static final void showPreviewAt(YouTubeTimeBar bar, long positionMs) {
        if (!bar.chapters.isEmpty()) {
            SeekTimestamp chapter = bar.findChapter(positionMs);
            // findChapter returns null when no chapter starts at or before the position; the label
            // is then left as it was instead of being cleared.
            if (chapter != null && !Objects.equals(bar.currentChapter, chapter)) {
                bar.setCurrentChapter(chapter);
            }
        }

        if (!bar.highlights.isEmpty()) {
            SeekPosition highlight = bar.findHighlight(positionMs);
            // A null result is passed through here, so leaving a highlight's window clears the
            // label.
            if (!Objects.equals(bar.currentHighlight, highlight)) {
                bar.setCurrentHighlight(highlight);
            }
        }

        TimeBarPreviewLayout preview = bar.previewLayout;
        if (preview != null) {
            // Places the preview at the scrubber's x in parent coordinates, which is leftOffset
            // plus the on-screen scrubber centre.
            preview.moveTo(bar.getScrubberPositionScreen(), positionMs);
            preview.setVisibility(0);
            View container = preview.container;
            container.animate().setListener(null).cancel();
            container.setAlpha(0.0F);
            container.setVisibility(0);
            ViewPropertyAnimator animator = container.animate();
            animator.setDuration(300L);
            animator.setListener(new FadeInListener());
            animator.alpha(1.0F);
            animator.setInterpolator(new StandardInterpolator(1));
            animator.start();
            String time = InflaterUtil.formatTime(preview.formatBuilder, preview.formatter, positionMs);
            TextView timeLabel = preview.timeLabel;
            // Setting the text only when it differs avoids a relayout on every move with the same
            // formatted second.
            if (!Objects.equals(timeLabel.getText(), time)) {
                timeLabel.setText(time);
            }
        }
    }

    /**
     * Per-move variant of showPreviewAt: it syncs the chapter and highlight labels and moves and
     * retitles the preview, without touching visibility or animation. Call showPreviewAt first so
     * the preview is shown.
     */
    public static final void updatePreviewAt(YouTubeTimeBar bar, long positionMs) {
        if (!bar.chapters.isEmpty()) {
            SeekTimestamp chapter = bar.findChapter(positionMs);
            if (chapter != null && !Objects.equals(bar.currentChapter, chapter)) {
                bar.setCurrentChapter(chapter);
            }
        }

        if (!bar.highlights.isEmpty()) {
            SeekPosition highlight = bar.findHighlight(positionMs);
            if (!Objects.equals(bar.currentHighlight, highlight)) {
                bar.setCurrentHighlight(highlight);
            }
        }

        TimeBarPreviewLayout preview = bar.previewLayout;
        if (preview != null) {
            preview.moveTo(bar.getScrubberPositionScreen(), positionMs);
            String time = InflaterUtil.formatTime(preview.formatBuilder, preview.formatter, positionMs);
            TextView timeLabel = preview.timeLabel;
            if (!Objects.equals(timeLabel.getText(), time)) {
                timeLabel.setText(time);
            }
        }
    }

    /**
     * Returns the first highlight, in list order, within 480 ms either side of currentMs, or null.
     * Example: highlights at 10000 and 10300 and currentMs 10200 gives the 10000 one, because
     * |10000 − 10200| = 200 < 480 is found first.
     */
    public final SeekPosition findHighlight(long currentMs) {
        Iterator iterator = ((Iterable) this.highlights).iterator();
        SeekPosition highlight;
        while (iterator.hasNext()) {
            highlight = (SeekPosition) iterator.next();
            if (Math.abs(highlight.millis - currentMs) < 480L) {
                return highlight;
            }
        }
        highlight = null;
        return highlight;
    }

    /**
     * Returns the last chapter, in list order, whose start is at or before currentMs; there is no
     * early exit, so the whole list is scanned. Example: starts 0, 60000, 120000 and currentMs
     * 90000 yields the 60000 chapter. A position before every start yields null.
     */
    public final SeekTimestamp findChapter(long currentMs) {
        SeekTimestamp result = null;
        for (SeekTimestamp chapter : (List<SeekTimestamp>) this.chapters) {
            if (chapter.millis > currentMs) {
                continue;
            }
            result = chapter;
        }
        return result;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. Example: density 2.75 and 3 dp
     * gives 8.25 + 0.5 = 8.75, which becomes 8.
     */
    public final int dpToPx(int dp) {
        return (int)(this.density * (float)dp + 0.5F);
    }

    /**
     * A fixed keyTimeIncrement wins; otherwise the duration is split into keyCountIncrement steps.
     * Example: default count 20 and a 600000 ms duration gives 30000 ms. An unset duration gives
     * 0, which makes seekBy report no change.
     */
    private final long getPositionIncrement() {
        if (this.keyTimeIncrement != -9223372036854775807L) {
            return this.keyTimeIncrement;
        } else {
            long increment;
            if (this.durationMs == -9223372036854775807L) {
                increment = 0L;
            } else {
                increment = this.durationMs / (long)this.keyCountIncrement;
            }

            return increment;
        }
    }

    public final void hideScrubber() {
        this.showScrubber = false;
        this.invalidate();
    }

    /**
     * Returns the scrubber centre x in view coordinates. While scrubbing, the touch's fraction
     * across progressBounds is mapped onto the wider fullBounds. Otherwise it sits at the played
     * edge. Either way it is kept at least one radius inside fullBounds so the circle is never cut
     * off. Example: fullBounds 0..400 and radius 8 limit it to 8..392.
     */
    private final int getScreenScrubber() {
        int left;
        if (this.scrubbing) {
            float ratio = ((float)this.touchPoint.x - (float)this.progressBounds.left) / (float)this.progressBounds.width();
            left = this.fullBounds.left + (int)NewsUtils.maxFloat((float)this.fullBounds.width() * ratio, 0.0F);
            if (left < this.fullBounds.left) {
                left = this.fullBounds.left;
            }

            if (left > this.fullBounds.right) {
                left = this.fullBounds.right;
            }

            if (left < this.fullBounds.left + this.getScrubberRadius()) {
                left = this.fullBounds.left + this.getScrubberRadius();
            }

            if (left > this.fullBounds.right - this.getScrubberRadius()) {
                left = this.fullBounds.right - this.getScrubberRadius();
            }
        } else {
            left = this.playedBounds.right;
            if (left < this.fullBounds.left + this.getScrubberRadius()) {
                left = this.fullBounds.left + this.getScrubberRadius();
            }

            if (left > this.fullBounds.right - this.getScrubberRadius()) {
                left = this.fullBounds.right - this.getScrubberRadius();
            }
        }

        return left;
    }

    private final int getScrubberPositionScreen() {
        return this.leftOffset + this.getScreenScrubber();
    }

    /**
     * Derives the top from the rect's integer centre, so an odd height rounds up by a pixel.
     * Example: top 20, bottom 27 gives centerY 23, minus 3.5 is 19.5, truncated to 19.
     */
    private final int getBarTop() {
        Rect bounds = this.progressBounds;
        return (int)(bounds.centerY() - (float)bounds.height() / 2);
    }

    private final int getBarBottom() {
        return this.getBarTop() + this.progressBounds.height();
    }

    private final String getProgressText() {
        return InflaterUtil.formatTime(this.formatBuilder, this.formatter, this.positionMs);
    }

    /**
     * Linear map of time onto progressBounds, clamped to its edges. Example: duration 100000, left
     * 10, width 200 and position 25000 gives 0.25 × 200 + 10 = 60. Positions past the duration pin
     * to the right edge.
     */
    public final int positionToProgressX(long positionMs) {
        Rect bounds = this.progressBounds;
        int x = (int)((float)positionMs / (float)this.durationMs * (float)bounds.width() + (float)bounds.left);
        if (x < bounds.left) {
            x = bounds.left;
        }

        if (x > bounds.right) {
            x = bounds.right;
        }

        return x;
    }

    /**
     * Same mapping as positionToProgressX but across fullBounds; draw uses it for the played edge
     * of chapter segments while scrubbing.
     */
    public final int positionToBoundsX(long positionMs) {
        Rect bounds = this.fullBounds;
        int x = (int)((float)positionMs / (float)this.durationMs * (float)bounds.width() + (float)bounds.left);
        if (x < bounds.left) {
            x = bounds.left;
        }

        if (x > bounds.right) {
            x = bounds.right;
        }

        return x;
    }

    /**
     * Inverts the touch x to a time. horizontalPadding is removed from both ends so the outermost
     * pixels snap to 0 or durationMs. The second expression adds and subtracts bounds.left and
     * cancels the width, leaving fraction × durationMs. Example: left 10, width 200, padding 8 and
     * x 110 gives (100 − 8) / 184 = 0.5, so half the duration. The result is clamped to
     * 0..durationMs.
     */
    public final long xToPosition(int x) {
        Rect bounds = this.progressBounds;
        int offset = x - bounds.left;
        float fraction = (float)(offset - this.horizontalPadding) / (float)(bounds.width() - this.horizontalPadding * 2);
        float position = (fraction * (float)bounds.width() + (float)bounds.left - (float)bounds.left)
                / (float)bounds.width() * (float)this.durationMs;
        return (long)NewsUtils.minFloat(NewsUtils.maxFloat(position, 0.0F), (float)this.durationMs);
    }

    /**
     * The scrubber grows to scrubbingScrubberSize while scrubbing or focused (D-pad use), shrinks
     * to disabledScrubberSize when disabled, and uses scrubberSize otherwise. Integer halving
     * drops an odd pixel.
     */
    private final int getScrubberRadius() {
        int size = !this.scrubbing && !this.isFocused() ? (this.isEnabled() ? this.scrubberSize : this.disabledScrubberSize) : this.scrubbingScrubberSize;
        return size / 2;
    }

    @Override
    public final void addListener(TimeBar.OnScrubListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void removeListener(TimeBar.OnScrubListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void draw(Canvas canvas) {
        // With no canvas, super.draw receives the null; everything below dereferences the canvas.
        if (canvas == null) {
            super.draw(canvas);
        } else {
            canvas.save();

            // With no usable duration there is nothing to map, so one unplayed bar spans the full
            // width.
            if (this.durationMs <= 0L) {
                canvas.drawRect((float)this.fullBounds.left, (float)this.getBarTop(), (float)this.fullBounds.right, (float)this.getBarBottom(), this.unplayedPaint);
            } else {
                // These two strips cover the scrubberInset margins outside progressBounds. The
                // left margin is always played colour. The right margin turns played only once the
                // position reaches the end, so a finished video reads as full width.
                float left = (float)this.fullBounds.left;
                float top = (float)this.getBarTop();
                float right = (float)this.progressBounds.left;
                float bottom = (float)this.getBarBottom();
                canvas.drawRect(left, top, right, bottom, this.playedPaint);
                left = (float)this.progressBounds.right;
                top = (float)this.getBarTop();
                right = (float)this.fullBounds.right;
                bottom = (float)this.getBarBottom();
                canvas.drawRect(left, top, right, bottom, this.positionMs >= this.durationMs ? this.playedPaint : this.unplayedPaint);
                if (!this.chapters.isEmpty()) {
                    // While scrubbing, the played edge is mapped over fullBounds to match the
                    // scrubber, which also uses the wider span; otherwise over progressBounds,
                    // like the segment rects.
                    int playedX = this.scrubbing ? this.positionToBoundsX(this.positionMs) : this.positionToProgressX(this.positionMs);
                    int bufferedX = this.scrubbing ? this.positionToBoundsX(this.bufferedMs) : this.positionToProgressX(this.bufferedMs);
                    for (SegmentRect segment : (Iterable<SegmentRect>) this.segmentRects) {
                        canvas.drawRect(segment.left, (float)this.getBarTop(), segment.right, (float)this.getBarBottom(), this.unplayedPaint);
                        if (!this.scrubbing) {
                            if (this.bufferedMs >= segment.startMs) {
                                top = (float)this.getBarTop();
                                // Clamped to the segment so buffered colour never spills into the
                                // gap between segments; segments starting after bufferedMs are
                                // skipped by the check above.
                                right = NewsUtils.minFloat(NewsUtils.maxFloat((float)bufferedX, segment.left), segment.right);
                                bottom = (float)this.getBarBottom();
                                canvas.drawRect(segment.left, top, right, bottom, this.bufferedPaint);
                            }

                            if (this.positionMs >= segment.startMs) {
                                top = (float)this.getBarTop();
                                right = NewsUtils.minFloat((float)playedX, segment.right);
                                bottom = (float)this.getBarBottom();
                                canvas.drawRect(segment.left, top, right, bottom, this.playedPaint);
                            }
                        } else {
                            // The segment under the scrub position is drawn taller than the others.
                            boolean active = segment.startMs <= this.scrubPositionMs && this.scrubPositionMs <= segment.endMs;
                            int overhang = this.segmentOverhang;
                            if (active) {
                                // The segment containing scrubPositionMs is repainted in buffered
                                // colour segmentOverhang pixels taller at top and bottom; other
                                // segments keep only the unplayed base drawn above.
                                top = this.getBarTop() - (active ? overhang : 0);
                                bottom = this.getBarBottom() + (active ? overhang : 0);
                                canvas.drawRect(segment.left, top, segment.right, bottom, this.bufferedPaint);
                            }

                            if (this.positionMs >= segment.startMs) {
                                top = this.getBarTop() - (active ? overhang : 0);
                                right = NewsUtils.minFloat((float)playedX, segment.right);
                                bottom = this.getBarBottom() + (active ? overhang : 0);
                                canvas.drawRect(segment.left, top, right, bottom, this.playedPaint);
                            }
                        }
                    }
                } else if (!this.highlights.isEmpty()) {
                    this.drawProgressBar(canvas);
                    // Highlight dots sit on the bar's vertical centre. A marker within 480 ms of
                    // the position, the same window findHighlight uses, gets a 15 px halo under a
                    // 12 px dot; others get an 8 px dot. These radii are raw pixels, not dp.
                    float centerY = ((float)this.getBarTop() + (float)this.getBarBottom()) / 2;
                    Paint haloPaint = new Paint();
                    haloPaint.setColor(872415231);
                    for (HighlightMarker marker : (Iterable<HighlightMarker>) this.highlightMarkers) {
                        if (Math.abs(this.positionMs - marker.timeMs) < 480L) {
                            canvas.drawCircle(marker.x, centerY, 15.0F, haloPaint);
                            canvas.drawCircle(marker.x, centerY, 12.0F, this.scrubberPaint);
                            continue;
                        }
                        canvas.drawCircle(marker.x, centerY, 8.0F, this.scrubberPaint);
                    }
                } else {
                    this.drawProgressBar(canvas);
                }

                Iterator segmentIterator = this.segments.iterator();
                if (segmentIterator.hasNext()) {
                    throw IterationFailures.fromNext(segmentIterator);
                }
            }

            // The scrubber is drawn last so it covers the track, and only when a duration exists
            // and showScrubber is on. Its y comes from scrubberBounds, which updateRects copies
            // from progressBounds.
            if (this.durationMs > 0L && this.showScrubber) {
                canvas.drawCircle((float)this.getScreenScrubber(), (float)this.scrubberBounds.centerY(), (float)this.getScrubberRadius(), this.scrubberPaint);
            }

            canvas.restore();
        }
    }

    /**
     * Three stacked layers: unplayed up to the track end, buffered up to bufferedBounds, played up
     * to playedBounds. While scrubbing, all start at the fullBounds edge and the buffered and
     * played ends are pulled left by scrubberInset.
     */
    public final void drawProgressBar(Canvas canvas) {
        float left = (float)(this.scrubbing ? this.fullBounds.left : this.progressBounds.left);
        float top = (float)this.getBarTop();
        float right = (float)this.progressBounds.right;
        float bottom = (float)this.getBarBottom();
        Paint paint = this.unplayedPaint;
        canvas.drawRect(left, top, right, bottom, paint);
        left = (float)(this.scrubbing ? this.fullBounds.left : this.progressBounds.left);
        top = (float)this.getBarTop();
        right = (float)this.bufferedBounds.right - (float)(this.scrubbing ? this.scrubberInset : 0);
        bottom = (float)this.getBarBottom();
        paint = this.bufferedPaint;
        canvas.drawRect(left, top, right, bottom, paint);
        left = (float)(this.scrubbing ? this.fullBounds.left : this.progressBounds.left);
        top = (float)this.getBarTop();
        right = (float)this.playedBounds.right - (float)(this.scrubbing ? this.scrubberInset : 0);
        bottom = (float)this.getBarBottom();
        paint = this.playedPaint;
        canvas.drawRect(left, top, right, bottom, paint);
    }

    /**
     * These getters report -1 instead of the unset value so callers need not know the marker.
     */
    public long getBufferedPosition() {
        return this.durationMs == -9223372036854775807L ? -1L : this.bufferedMs;
    }

    public final List<SeekTimestamp> getChapters() {
        return this.chapters;
    }

    public long getDuration() {
        return this.durationMs == -9223372036854775807L ? -1L : this.durationMs;
    }

    public final List<SeekPosition> getHighlights() {
        return this.highlights;
    }

    public long getPosition() {
        return this.durationMs == -9223372036854775807L ? -1L : this.positionMs;
    }

    @Override
    public long getPreferredUpdateDelay() {
        // Aims for one redraw per dp of travel. Example: a 300 px track at density 2 is 150 dp; a
        // 600000 ms duration gives 4000 ms. A zero width or an unknown duration gives
        // Long.MAX_VALUE, meaning no periodic updates are needed.
        int widthDp = (int)((float)this.progressBounds.width() / this.density);
        return widthDp == 0 ? Long.MAX_VALUE : (this.durationMs > 0L && this.durationMs != -9223372036854775807L ? this.durationMs / (long)widthDp : Long.MAX_VALUE);
    }

    public final List<Object> getSegments() {
        return this.segments;
    }

    /**
     * Listeners hear about a move only when the position actually changes, so repeated MOVE events
     * at the same pixel are not forwarded.
     */
    public final void moveScrub(long positionMs) {
        if (this.scrubPositionMs != positionMs) {
            this.scrubPositionMs = positionMs;
            for (TimeBar.OnScrubListener listener : (ArrayList<TimeBar.OnScrubListener>) this.listeners) {
                listener.onScrubMove(this, positionMs);
            }
        }
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Losing focus in the middle of a D-pad scrub commits it as not cancelled.
        if (this.scrubbing && !gainFocus) {
            this.stopScrubbing(false);
        }

    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        if (event != null) {
            // Type 4 is TYPE_VIEW_SELECTED, the event performAccessibilityAction sends after a
            // step, so the spoken text carries the formatted position.
            if (event.getEventType() == 4) {
                event.getText().add(this.getProgressText());
            }

            event.setClassName("android.widget.SeekBar");
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo nodeInfo) {
        super.onInitializeAccessibilityNodeInfo(nodeInfo);
        if (nodeInfo != null) {
            nodeInfo.setClassName("android.widget.SeekBar");
            nodeInfo.setContentDescription(this.getProgressText());
            // Scroll actions are advertised only when a duration exists, matching the guard in
            // performAccessibilityAction.
            if (this.durationMs <= 0L) {
                return;
            }

            if (InflaterUtil.sdkVersion >= 21) {
                nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
                nodeInfo.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
            } else {
                nodeInfo.addAction(4096);
                nodeInfo.addAction(8192);
            }
        }

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.isEnabled()) {
            // 21 and 22 are DPAD_LEFT and DPAD_RIGHT; 23 and 66 are DPAD_CENTER and ENTER.
            long positionIncrement = this.getPositionIncrement();
            switch(keyCode) {
                // DPAD_LEFT seeks backward by the same increment, then shares the DPAD_RIGHT path.
                case 21:
                    positionIncrement = -positionIncrement;
                case 22:
                    if (this.seekBy(positionIncrement)) {
                        // A successful step starts or continues a scrub. The pending stop is
                        // removed before reposting, so each press restarts the 1000 ms wait and a
                        // run of presses stays one scrub.
                        DelegatingRunnable stopScrub = this.stopScrubRunnable;
                        this.removeCallbacks(stopScrub);
                        this.postDelayed(stopScrub, 1000L);
                        return true;
                    }
                    break;
                case 23:
                case 66:
                    // Center or Enter ends a key scrub with canceled set to true; when no scrub is
                    // active the key falls through to the default handling.
                    if (this.scrubbing) {
                        this.stopScrubbing(true);
                        return true;
                    }
                    break;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onLayout(boolean changed, int positionLeft, int positionTop, int positionRight, int positionBottom) {
        // Centres the viewHeight strip in the given height. Example: a 100 px tall view with
        // viewHeight 52 gives top 24; with barHeight 6, barTop is (52 − 6) / 2 + 24 = 47.
        // Segments, markers and rects are all pixel-based, so they are recomputed from the new
        // bounds here.
        this.leftOffset = positionLeft;
        int top = (positionBottom - positionTop - this.viewHeight) / 2;
        int left = this.getPaddingLeft();
        int right = positionRight - positionLeft - this.getPaddingRight();
        int barTop = (this.viewHeight - this.barHeight) / 2 + top;
        this.fullBounds.set(left, top, right, this.viewHeight + top);
        left = this.fullBounds.left + this.scrubberInset;
        right = this.fullBounds.right - this.scrubberInset;
        this.progressBounds.set(left, barTop, right, this.barHeight + barTop);
        this.updateSegments();
        this.updateHighlights();
        this.updateRects();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        // Mode 0 is UNSPECIFIED and 1073741824 is EXACTLY. The bar uses its own viewHeight unless
        // the parent forces a size or offers less space than viewHeight. Width always takes the
        // spec size.
        int height = mode == 0 || mode != 1073741824 && this.viewHeight <= size ? this.viewHeight : size;
        this.setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Input is ignored while disabled or before a duration is known; returning false lets the
        // parent handle the touch.
        if (this.isEnabled() && this.durationMs > 0L && event != null) {
            this.touchPoint.set((int)event.getX(), (int)event.getY());
            int x = this.touchPoint.x;
            int y = this.touchPoint.y;
            switch(event.getAction()) {
                case 0:
                    // A press starts a scrub only inside fullBounds; elsewhere the event falls to
                    // the final false.
                    if (this.fullBounds.contains(x, y)) {
                        this.startScrubbing(this.xToPosition(x));
                        this.updateRects();
                        this.invalidate();
                        return true;
                    }
                    break;
                case 1:
                case 3:
                    if (this.scrubbing) {
                        // Action 1 is UP and 3 is CANCEL; only CANCEL reports the scrub as
                        // cancelled.
                        this.stopScrubbing(event.getAction() == 3);
                        return true;
                    }
                    break;
                case 2:
                    if (this.scrubbing) {
                        this.moveScrub(this.xToPosition(x));
                        this.updateRects();
                        this.invalidate();
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        return false;
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle args) {
        // The framework's own handling takes precedence; only unhandled actions reach the seek
        // steps below.
        if (super.performAccessibilityAction(action, args)) {
            return true;
        } else if (this.durationMs <= 0L) {
            return false;
        } else {
            switch(action) {
                // 4096 and 8192 are the scroll forward and backward actions advertised in
                // onInitializeAccessibilityNodeInfo. Each step starts a scrub through seekBy and
                // stops it at once, so one action is one committed seek. The selected event is
                // sent even when the step changed nothing.
                case 4096:
                    if (this.seekBy(this.getPositionIncrement())) {
                        this.stopScrubbing(false);
                    }
                    break;
                case 8192:
                    if (this.seekBy(-this.getPositionIncrement())) {
                        this.stopScrubbing(false);
                    }
                    break;
                default:
                    return false;
            }

            this.sendAccessibilityEvent(4);
            return true;
        }
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        // Skipping unchanged values avoids recomputing rects and redrawing on every player tick.
        if (this.bufferedMs != bufferedPosition) {
            this.bufferedMs = bufferedPosition;
            this.updateRects();
            this.invalidate();
        }

    }

    public final void setChapters(List<? extends SeekTimestamp> value) {
        // The preview's chapter label is cleared because the previous chapter may not exist in the
        // new list.
        TimeBarPreviewLayout preview = this.previewLayout;
        if (preview != null) {
            preview.chapterLabel.setText("");
        }

        List sorted = CollectionUtils.toList((Iterable) CollectionsKt.sortedWith((Iterable) value, new IndexedComparator(1)));
        // Chapters are kept only when there are at least two and the first, after sorting, starts
        // at 0, so the segments cover the timeline from its start. Example: starts 5000 and 60000
        // leave chapters empty, and the bar draws as one plain track.
        this.chapters = sorted.size() <= 1 || ((SeekTimestamp) CollectionsKt.first(sorted)).millis != 0L ? (List) EmptyList.INSTANCE : sorted;
        this.updateSegments();
        this.invalidate();
    }

    public final void setCurrentChapter(SeekTimestamp value) {
        this.currentChapter = value;
        Iterator iterator = this.labelListeners.iterator();
        if (iterator.hasNext()) {
            throw IterationFailures.fromNext(iterator);
        }

        TimeBarPreviewLayout preview = this.previewLayout;
        if (preview != null) {
            // Callers check for null before calling, since the label read here would fail on a
            // null chapter; a chapter without a label shows "UNDEFINED".
            String label = value.label;
            String text = label == null ? "UNDEFINED" : label;
            preview.chapterLabel.setText(text);
        }

    }

    @Override
    public void setDuration(long duration) {
        // If the duration becomes unknown during a scrub, the scrub is ended as cancelled, because
        // positions can no longer be mapped.
        if (this.scrubbing && duration == -9223372036854775807L) {
            this.stopScrubbing(true);
        }

        if (this.durationMs != duration) {
            this.durationMs = duration;
            this.updateSegments();
            this.updateHighlights();
            this.updateRects();
            this.invalidate();
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the view mid-scrub cancels the scrub so listeners are not left waiting for a
        // stop.
        if (this.scrubbing && !enabled) {
            this.stopScrubbing(true);
        }

    }

    public final void setHighlights(List<? extends SeekPosition> value) {
        TimeBarPreviewLayout preview = this.previewLayout;
        if (preview != null) {
            preview.chapterLabel.setText("");
        }

        List sorted = CollectionUtils.toList((Iterable) CollectionsKt.sortedWith((Iterable) value, new IndexedComparator(2)));
        // A single highlight is dropped, so highlight markers appear only when there are two or
        // more.
        this.highlights = sorted.size() <= 1 ? (List) EmptyList.INSTANCE : sorted;
        this.updateHighlights();
        this.invalidate();
    }

    public void setKeyCountIncrement(int count) {
        // Assertions.checkArgument throws IllegalArgumentException for a count of zero or below;
        // setting a count clears any fixed time step.
        Assertions.checkArgument(count > 0);
        this.keyCountIncrement = count;
        this.keyTimeIncrement = -9223372036854775807L;
    }

    public void setKeyTimeIncrement(long time) {
        Assertions.checkArgument(time > 0L);
        // Setting a fixed step sets the count to -1, which getPositionIncrement then never reads.
        this.keyCountIncrement = -1;
        this.keyTimeIncrement = time;
    }

    public void setPlayedColor(int color) {
        this.playedPaint.setColor(color);
    }

    @Override
    public void setPosition(long position) {
        if (this.positionMs != position) {
            this.positionMs = position;
            this.updateRects();
            this.invalidate();
            // During a scrub the labels follow the scrub position through the preview calls, so
            // playback ticks must not overwrite them here.
            if (!this.scrubbing) {
                if (!this.chapters.isEmpty()) {
                    SeekTimestamp current = this.findChapter(position);
                    if (current != null && !Objects.equals(this.currentChapter, current)) {
                        this.setCurrentChapter(current);
                    }
                }

                if (!this.highlights.isEmpty()) {
                    SeekPosition highlight = this.findHighlight(position);
                    if (!Objects.equals(this.currentHighlight, highlight)) {
                        this.setCurrentHighlight(highlight);
                    }
                }
            }

            if (!this.segments.isEmpty()) {
                Iterator segmentIterator = ((Iterable) this.segments).iterator();
                if (segmentIterator.hasNext()) {
                    throw IterationFailures.fromNext(segmentIterator);
                }

                if (!Objects.equals(null, null)) {
                    Iterator listenerIterator = this.labelListeners.iterator();
                    if (listenerIterator.hasNext()) {
                        throw IterationFailures.fromNext(listenerIterator);
                    }
                }
            }
        }
    }

    public final void setCurrentHighlight(SeekPosition value) {
        this.currentHighlight = value;
        // A null highlight clears the label to an empty string; unlike setCurrentChapter, null is
        // accepted here.
        if (value != null) {
            Iterator iterator = this.labelListeners.iterator();
            if (iterator.hasNext()) {
                throw IterationFailures.fromNext(iterator);
            }
        }

        TimeBarPreviewLayout preview = this.previewLayout;
        if (preview != null) {
            String label;
            if (value == null || (label = value.label) == null) {
                label = "";
            }

            preview.chapterLabel.setText(label);
        }

    }

    public final void setSegments(List<Object> value) {
        ArrayList filtered = new ArrayList();
        Iterator<Object> iterator = value.iterator();
        if (iterator.hasNext()) {
            throw IterationFailures.fromNext(iterator);
        }

        // The stored list is built from the filtered copy, not from value, and it is sorted before
        // storing.
        this.segments = CollectionUtils.toList((Iterable) CollectionsKt.sortedWith(filtered, new IndexedComparator(3)));
        this.invalidate();
    }

    private final void setScrubbing(boolean scrubbing) {
        this.scrubbing = scrubbing;
        // Rebuilds the pixel data that draw reads, so the next frame after a mode change uses
        // fresh segment and marker positions.
        this.updateSegments();
        this.updateHighlights();
    }

    /**
     * scrubPositionMs is set before listeners run, so they can read it. Pressed state drives any
     * state drawables. Disallowing parent interception stops scrolling containers from taking over
     * the gesture mid-drag.
     */
    public final void startScrubbing(long positionMs) {
        this.scrubPositionMs = positionMs;
        this.setScrubbing(true);
        this.setPressed(true);
        ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }

        for (TimeBar.OnScrubListener listener : (ArrayList<TimeBar.OnScrubListener>) this.listeners) {
            listener.onScrubStart(this, positionMs);
        }

    }

    public final void stopScrubbing(boolean canceled) {
        // Removing the pending stop first keeps a later post from ending a scrub that has already
        // ended, and avoids a second stop.
        this.removeCallbacks(this.stopScrubRunnable);
        this.setScrubbing(false);
        this.setPressed(false);
        ViewParent parent = this.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }

        this.invalidate();
        for (TimeBar.OnScrubListener listener : (ArrayList<TimeBar.OnScrubListener>) this.listeners) {
            // Reports the last scrub position, not positionMs, so the listener can seek the player
            // to where the user let go.
            listener.onScrubStop(this, this.scrubPositionMs, canceled);
        }

    }

    public final boolean seekBy(long positionDelta) {
        if (this.durationMs <= 0L) {
            return false;
        } else {
            // Steps from the scrub position when a scrub is already running, so repeated keys
            // build on each other rather than on stale playback. Example: position 590000,
            // duration 600000 and delta 30000 clamp to 600000; a second step returns false because
            // nothing moved.
            long oldPosition = this.scrubbing ? this.scrubPositionMs : this.positionMs;
            long newPosition = InflaterUtil.clampLong(oldPosition + positionDelta, 0L, this.durationMs);
            if (newPosition == oldPosition) {
                return false;
            } else {
                if (!this.scrubbing) {
                    this.startScrubbing(newPosition);
                } else {
                    this.moveScrub(newPosition);
                }

                this.updateRects();
                this.invalidate();
                return true;
            }
        }
    }

    /**
     * Each marker stores its x on progressBounds, so this must run after layout or a duration
     * change; the fresh list replaces the old one rather than being edited in place.
     */
    public final void updateHighlights() {
        ArrayList markers = new ArrayList();
        for (SeekPosition highlight : (List<SeekPosition>) this.highlights) {
            long timeMs = highlight.millis;
            markers.add(new HighlightMarker(timeMs, this.positionToProgressX(timeMs)));
        }

        this.highlightMarkers = markers;
    }

    public final void updateSegments() {
        if (this.chapters.isEmpty()) {
            this.segmentRects = EmptyList.INSTANCE;
            return;
        }

        ArrayList rects = new ArrayList();
        Iterator iterator = this.chapters.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            long startMs = ((SeekTimestamp) iterator.next()).millis;
            // A chapter ends where the next begins, and the last ends at durationMs.
            long endMs = index == CollectionUtils2.lastIndex(this.chapters) ? this.durationMs : ((SeekTimestamp) this.chapters.get(nextIndex)).millis;
            // The first segment is stretched to the fullBounds edge and the last to the opposite
            // edge so the inset margins are covered. Inner starts are shifted right by segmentGap
            // to leave a visible gap. Example: chapters 0, 60000 and 120000 of 180000 ms on a
            // track from 10 to 310 give starts at fullBounds.left, 110 + gap and 210 + gap.
            if (index == 0) {
                rects.add(new SegmentRect(startMs, endMs, this.fullBounds.left, this.positionToProgressX(endMs)));
            } else if (index == CollectionUtils2.lastIndex(this.chapters)) {
                rects.add(new SegmentRect(startMs, this.durationMs, this.positionToProgressX(startMs) + this.segmentGap, this.fullBounds.right));
            } else {
                rects.add(new SegmentRect(startMs, endMs, this.positionToProgressX(startMs) + this.segmentGap, this.positionToProgressX(endMs)));
            }
            index = nextIndex;
        }

        this.segmentRects = rects;
    }

    public final void updateRects() {
        // All three rects reset to the full track first, so with no duration they stay full width
        // and draw does not read them for progress.
        this.playedBounds.set(this.progressBounds);
        this.bufferedBounds.set(this.progressBounds);
        this.scrubberBounds.set(this.progressBounds);
        if (this.durationMs > 0L) {
            this.playedBounds.right = this.positionToProgressX(this.positionMs);
            this.bufferedBounds.right = this.positionToProgressX(this.bufferedMs);
            // Only the right edge is set here; draw uses scrubberBounds just for its vertical
            // centre, while the x comes from getScreenScrubber directly.
            this.scrubberBounds.right = this.getScreenScrubber();
        }

    }

    static {
        NONE = 0;
    }

    public YouTubeTimeBar(Context context, AttributeSet attributes) {
        super(context, attributes, 0);
        this.fullBounds = new Rect();
        this.progressBounds = new Rect();
        this.playedBounds = new Rect();
        this.bufferedBounds = new Rect();
        this.scrubberBounds = new Rect();
        // Starts unset, so draw shows a plain unplayed bar until setDuration gives a real value.
        this.durationMs = -9223372036854775807L;
        this.playedPaint = new Paint();
        this.bufferedPaint = new Paint();
        this.unplayedPaint = new Paint();
        this.scrubberPaint = new Paint();
        this.listeners = new ArrayList();
        this.labelListeners = new ArrayList();
        this.chapters = (List)EmptyList.INSTANCE;
        this.highlights = (List)EmptyList.INSTANCE;
        this.segments = (List)EmptyList.INSTANCE;
        this.segmentRects = EmptyList.INSTANCE;
        this.highlightMarkers = EmptyList.INSTANCE;
        // The default of 20 makes each key or accessibility step 5% of the duration.
        this.keyCountIncrement = 20;
        this.keyTimeIncrement = -9223372036854775807L;
        this.stopScrubRunnable = new DelegatingRunnable(this, 6);
        this.formatBuilder = new StringBuilder();
        this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
        this.touchPoint = new Point();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.density = displayMetrics.density;
        this.barHeight = this.dpToPx(3);
        this.viewHeight = this.dpToPx(26);
        this.horizontalPadding = this.dpToPx(4);
        this.scrubberInset = this.dpToPx(3);
        this.segmentOverhang = this.dpToPx(2);
        this.segmentGap = this.dpToPx(4);
        this.disabledScrubberSize = this.dpToPx(0);
        this.scrubberSize = this.dpToPx(12);
        this.scrubbingScrubberSize = this.dpToPx(16);
        this.playedPaint.setColor(-52429);
        this.scrubberPaint.setColor(-1);
        this.bufferedPaint.setColor(-1118482);
        this.unplayedPaint.setColor(-6710887);
        if (attributes != null) {
            // Styled attributes override the default colours and the two scrubber sizes; the
            // defaults repeat the ones set above, so a missing attribute keeps them. Recycling
            // returns the TypedArray for reuse.
            TypedArray attrs = context.obtainStyledAttributes(attributes, TimeBarAttrs.YOUTUBE_TIME_BAR, 0, 0);
            int unplayedColor = attrs.getColor(5, -6710887);
            int playedColor = attrs.getColor(1, -52429);
            int bufferedColor = attrs.getColor(0, -1118482);
            int scrubberColor = attrs.getColor(2, -1);
            int scrubberDimension = attrs.getDimensionPixelSize(4, this.dpToPx(12));
            int scrubbingDimension = attrs.getDimensionPixelSize(3, this.dpToPx(16));
            this.scrubberSize = scrubberDimension;
            this.scrubbingScrubberSize = scrubbingDimension;
            this.playedPaint.setColor(playedColor);
            this.scrubberPaint.setColor(scrubberColor);
            this.bufferedPaint.setColor(bufferedColor);
            this.unplayedPaint.setColor(unplayedColor);
            attrs.recycle();
        }

        this.listeners.add(new ScrubListenerAdapter(this));
        // In a layout editor preview, the bar shows sample values: 100 minutes long, played to 15
        // and buffered to 40, with the scrubber visible.
        if (this.isInEditMode()) {
            TimeUnit unit = TimeUnit.MINUTES;
            this.setDuration(unit.toMillis(100L));
            this.setPosition(unit.toMillis(15L));
            this.setBufferedPosition(unit.toMillis(40L));
            this.showScrubber = true;
            this.invalidate();
            this.updateRects();
            this.invalidate();
        }

    }


    // The names under which NativePlayerView sets the playhead, the preview and a redraw.

    public boolean isShowPlayhead() {
        // Unlike hideScrubber, the setter below does not invalidate, so the change appears only at
        // the next redraw.
        return this.showScrubber;
    }

    public void setShowPlayhead(boolean showPlayhead) {
        this.showScrubber = showPlayhead;
    }

    public TimeBarPreviewLayout getPreviewView() {
        return this.previewLayout;
    }

    public void setPreviewView(TimeBarPreviewLayout preview) {
        this.previewLayout = preview;
    }

    public TimeBarPreviewLayout getTimeBarPreview() {
        return this.previewLayout;
    }

    public void setTimeBarPreview(TimeBarPreviewLayout preview) {
        this.previewLayout = preview;
    }

    public boolean getNeedsUpdate() {
        // Always false, regardless of any earlier setNeedsUpdate call.
        return false;
    }

    /** True recomputes the bar's rects after the view moved the bar or its chapters. */
    public void setNeedsUpdate(boolean needsUpdate) {
        if (needsUpdate) {
            // Only the played, buffered and scrubber rects are rebuilt, and there is no
            // invalidate; segments and markers wait for the next layout, duration change or scrub
            // toggle.
            this.updateRects();
        }
    }

    /** The shorts mode's bar, which shows no scrubber. */
    public void k() {
        // hideScrubber also invalidates, so the circle is gone after the next draw.
        this.hideScrubber();
    }
}
