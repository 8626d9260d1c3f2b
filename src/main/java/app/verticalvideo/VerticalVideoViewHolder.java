/*
 * Holds one vertical-video item's binding and the NativePlayerView currently attached to it; the
 * adapter replaces that player on bind and releases and clears it on recycle.
 */
package app.verticalvideo;

import adplayer.NativePlayerView;

import androidx.recyclerview.widget.RecyclerView;

import nl.beltevia.news.databinding.UiItemVerticalVideoBinding;

public final class VerticalVideoViewHolder extends RecyclerView.ViewHolder {
    public final UiItemVerticalVideoBinding binding;
    public NativePlayerView player;
    public String assetId;

    public VerticalVideoViewHolder(UiItemVerticalVideoBinding uiItemVerticalVideoBinding) {
        super(uiItemVerticalVideoBinding.getRoot());
        this.binding = uiItemVerticalVideoBinding;
    }
}
