/*
 * A RecyclerView adapter that shows one page per news asset, plus a trailing page with its content
 * hidden. Each bind builds a fresh NativePlayerView, releases and detaches the holder's previous
 * player, and shows the placeholder again before attaching a delegate to the new player. The
 * holder's player field is the state shared by bind and recycle. Bind releases whatever it finds
 * there before replacing it, and recycle releases it and clears it.
 */
package app.verticalvideo;

import adplayer.PlayerController;
import adplayer.NativePlayerView;

import util.SessionResult;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import java.util.List;

import lang2.Intrinsics;

import nl.beltevia.news.databinding.UiItemVerticalVideoBinding;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.vertical_video.VerticalVideoActivity;

public final class VerticalVideoAdapter extends RecyclerView.Adapter {
    public final VerticalVideoActivity activity;
    public final VerticalVideoViewModel viewModel;
    public final List assets;
    public final VerticalVideoActivity hostActivity;
    public final Handler mainHandler;

    public VerticalVideoAdapter(VerticalVideoActivity verticalVideoActivity, VerticalVideoViewModel verticalVideoViewModel, List list, VerticalVideoActivity hostActivity) {
        Intrinsics.checkNotNullParameter(verticalVideoViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(list, "assets");
        this.activity = verticalVideoActivity;
        this.viewModel = verticalVideoViewModel;
        this.assets = list;
        this.hostActivity = hostActivity;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    // One extra page after the last asset.
    @Override
    public final int getItemCount() {
        // With 3 assets this returns 4, so positions 0 to 2 get titles and position 3 is bound
        // with its container hidden.
        return this.assets.size() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VerticalVideoViewHolder verticalVideoViewHolder = (VerticalVideoViewHolder) viewHolder;
        VerticalVideoActivity verticalVideoActivity = this.activity;
        Intrinsics.checkNotNullParameter(verticalVideoActivity, "context");
        // A new player view is created on every bind, so a rebound holder never keeps the player
        // it showed before.
        NativePlayerView nativePlayerView = new NativePlayerView(verticalVideoActivity);
        PlayerController player = nativePlayerView.getPlayer();
        NativePlayerView innerPlayerView;
        // The property is set only when both the controller and its inner player view exist;
        // otherwise this step is skipped.
        if (!(player == null || (innerPlayerView = player.player) == null)) {
            innerPlayerView.setProperty(7, SessionResult.INSTANCE);
        }
        UiItemVerticalVideoBinding uiItemVerticalVideoBinding = verticalVideoViewHolder.binding;
        // The old player is released before its view is detached below, so it is shut down rather
        // than just dropped from the layout.
        if (verticalVideoViewHolder.player != null) {
            verticalVideoViewHolder.player.release();
        }
        // Children are walked from last to first so that removing one does not shift the index of
        // a child not yet checked; only NativePlayerView children are removed, and any other
        // children of playerHolder stay.
        for (int i = uiItemVerticalVideoBinding.playerHolder.getChildCount() - 1; i >= 0; i--) {
            if (uiItemVerticalVideoBinding.playerHolder.getChildAt(i) instanceof NativePlayerView) {
                uiItemVerticalVideoBinding.playerHolder.removeViewAt(i);
            }
        }
        // Passing -1 for both sizes means MATCH_PARENT, so the player fills the holder; it then
        // starts GONE while the placeholder is forced visible and fully opaque.
        uiItemVerticalVideoBinding.playerHolder.addView(nativePlayerView, new ViewGroup.LayoutParams(-1, -1));
        nativePlayerView.setVisibility(8);
        // Visibility and alpha are reset on each bind because a reused holder may still carry the
        // placeholder state of the item it showed before.
        View placeholder = uiItemVerticalVideoBinding.placeholderContainer;
        Intrinsics.checkNotNullExpressionValue(placeholder, "placeholderContainer");
        placeholder.setVisibility(0);
        uiItemVerticalVideoBinding.placeholderContainer.setAlpha(1.0f);
        nativePlayerView.setDelegate(new PlaceholderDelegate(uiItemVerticalVideoBinding, this));
        verticalVideoViewHolder.player = nativePlayerView;
        List list = this.assets;
        // A position equal to the list size is the extra page; returning here skips list.get,
        // which would be out of range for that index, though a player has still been attached.
        if (position == list.size()) {
            View hiddenContainer = uiItemVerticalVideoBinding.container;
            Intrinsics.checkNotNullExpressionValue(hiddenContainer, "container");
            hiddenContainer.setVisibility(8);
            return;
        }
        View visibleContainer = uiItemVerticalVideoBinding.container;
        Intrinsics.checkNotNullExpressionValue(visibleContainer, "container");
        visibleContainer.setVisibility(0);
        uiItemVerticalVideoBinding.videoTitle.setText(((NewsAsset) list.get(position)).title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        UiItemVerticalVideoBinding inflate = UiItemVerticalVideoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new VerticalVideoViewHolder(inflate);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        VerticalVideoViewHolder verticalVideoViewHolder = (VerticalVideoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(verticalVideoViewHolder, "holder");
        // A holder that was never bound has a null player, so nothing is released.
        NativePlayerView nativePlayerView = verticalVideoViewHolder.player;
        if (nativePlayerView != null) {
            nativePlayerView.release();
        }
        // Clearing the reference means a later bind finds null and does not release this view a
        // second time.
        verticalVideoViewHolder.player = null;
    }
}
