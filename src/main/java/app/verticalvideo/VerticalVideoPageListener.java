/*
 * Page-change callbacks for the vertical video pager, with one behaviour picked by kind. A kind-0
 * instance updates the activity for real asset pages, sends a navigation analytics event for the
 * page being left, and records the new selected position on the activity. Any other kind finishes
 * the activity when the extra page after the last asset is selected. Only kind 1 also fades the
 * parent container while scrolling from the last asset toward that extra page. Every path reads
 * allAssets from the activity and throws if it was never initialised.
 */
package app.verticalvideo;

import analytics.AnalyticsTracker;
import analytics.VideoAspectRatio;

import app.mraid.EventValidator;

import adplayer.PlayerController;

import events.EventRecord;

import app.prefs.EventBuilder;

import lang2.Intrinsics;

import com.selnorix.bbnativeshared.model.MediaClip;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.viewpager2.widget.ViewPager2;

import nl.beltevia.news.databinding.ActivityVerticalVideoBinding;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.vertical_video.VerticalVideoActivity;

public final class VerticalVideoPageListener extends ViewPager2.OnPageChangeCallback {
    // Selects which of the two page callbacks this instance acts as.
    public final int kind;
    public final VerticalVideoActivity activity;

    public VerticalVideoPageListener(VerticalVideoActivity verticalVideoActivity, int kind) {
        this.kind = kind;
        this.activity = verticalVideoActivity;
    }

    @Override // ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 1:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                VerticalVideoActivity verticalVideoActivity = this.activity;
                // A null list means the property was never set, and the Kotlin helper throws
                // UninitializedPropertyAccessException.
                List assets = verticalVideoActivity.allAssets;
                if (assets == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allAssets");
                    throw null;
                } else if (position < assets.size() - 1) {
                    ((ActivityVerticalVideoBinding) verticalVideoActivity.getBinding()).parentContainer.setAlpha(1.0f);
                    return;
                } else {
                    List currentAssets = verticalVideoActivity.allAssets;
                    // Only scrolling from the last asset fades the container. With 5 assets,
                    // position 4 at offset 0.25 gives alpha 0.75, reaching 0 as the extra page
                    // settles. Earlier positions reset alpha to 1, and the extra page itself
                    // leaves alpha unchanged.
                    if (currentAssets == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allAssets");
                        throw null;
                    } else if (position == currentAssets.size() - 1) {
                        ((ActivityVerticalVideoBinding) verticalVideoActivity.getBinding()).parentContainer.setAlpha(1.0f - positionOffset);
                        return;
                    } else {
                        return;
                    }
                }
            default:
                // Instances of other kinds add nothing beyond the base callback while scrolling.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
        }
    }

    @Override // ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        MediaClip mediaClip;
        String clipId = null;
        int kind = this.kind;
        VerticalVideoActivity verticalVideoActivity = this.activity;
        switch (kind) {
            case 0:
                List assets = verticalVideoActivity.allAssets;
                if (assets != null) {
                    // updatePage runs only for real asset pages; selecting the extra page skips it
                    // but still reports the previous page and records the new position.
                    if (position < assets.size()) {
                        verticalVideoActivity.updatePage((ActivityVerticalVideoBinding) verticalVideoActivity.getBinding(), position);
                    }
                    int previousPosition = verticalVideoActivity.selectedPosition;
                    // A value of -1 means nothing was selected before, so the first selection
                    // sends no event and only stores its position.
                    if (previousPosition != -1) {
                        List currentAssets = verticalVideoActivity.allAssets;
                        if (currentAssets != null) {
                            // The event describes the page being left, not the one just selected.
                            NewsAsset newsAsset = (NewsAsset) currentAssets.get(previousPosition);
                            VerticalVideoViewModel verticalVideoViewModel = (VerticalVideoViewModel) verticalVideoActivity.viewModelLazy.getValue();
                            // Direction comes from comparing with the old position: moving from 2
                            // to 3 gives swipe_up, and moving from 3 to 2 gives swipe_down.
                            boolean swipedUp = position > verticalVideoActivity.selectedPosition;
                            // This is the one-based index of the page being left, so leaving index
                            // 2 reports 3.
                            int videoPosition = previousPosition + 1;
                            PlayerController playerController = verticalVideoActivity.player;
                            // The clip id comes from the activity's player as it is at this
                            // moment; when there is no player or no clip, av_content_id is left
                            // out.
                            if (!(playerController == null || (mediaClip = playerController.getMediaClip()) == null)) {
                                clipId = mediaClip.getId();
                            }
                            String title = newsAsset.title;
                            Intrinsics.checkNotNullParameter(title, "title");
                            AnalyticsTracker analyticsTracker = verticalVideoViewModel.trackingRepository;
                            String click = swipedUp ? "swipe_up" : "swipe_down";
                            LinkedHashMap baseProperties = analyticsTracker.getBaseProperties();
                            baseProperties.put("click", click);
                            baseProperties.put("click_chapter1", "vertical_video");
                            baseProperties.put("av_video_position", Integer.valueOf(videoPosition));
                            VideoAspectRatio aspectRatio = VideoAspectRatio.STICKY;
                            // The aspect ratio is always sent as the string 9:16.
                            baseProperties.put("av_aspect_ratio", "9:16");
                            baseProperties.put("av_content", title);
                            if (clipId != null) {
                                baseProperties.put("av_content_id", clipId);
                            }
                            // Page properties are added after the click fields, so a page property
                            // with the same key replaces the value set above.
                            baseProperties.putAll(analyticsTracker.getPageProperties());
                            EventBuilder eventSender = analyticsTracker.getTracker();
                            LinkedHashSet properties = new LinkedHashSet();
                            // collectProperties gets the map, an empty set and the event name;
                            // when it returns true the method throws and no event is sent.
                            if (EventValidator.collectProperties(baseProperties, properties, "click.navigation")) {
                                throw new IllegalStateException("Event name should be filled");
                            }
                            // The event record receives a read-only view of the collected set.
                            Set unmodifiableProperties = Collections.unmodifiableSet(properties);
                            Intrinsics.checkNotNullExpressionValue(unmodifiableProperties, "unmodifiableSet(properties)");
                            eventSender.send(new EventRecord("click.navigation", unmodifiableProperties));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allAssets");
                            throw null;
                        }
                    }
                    // Stored on every selection that gets this far, so the next callback knows
                    // which page was left.
                    verticalVideoActivity.selectedPosition = position;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allAssets");
                throw null;
            default:
                // For any kind other than 0, the only action is to end the activity when the extra
                // page after the last asset is selected.
                List allAssets = verticalVideoActivity.allAssets;
                if (allAssets == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allAssets");
                    throw null;
                } else if (position == allAssets.size()) {
                    // With 5 assets this is position 5.
                    verticalVideoActivity.finish();
                    return;
                } else {
                    return;
                }
        }
    }
}
