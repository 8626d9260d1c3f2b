package app.verticalvideo;

import adplayer.NativePlayerView;

import androidx.recyclerview.widget.j0_2;

import nl.beltevia.news.databinding.UiItemVerticalVideoBinding;

public final class VerticalVideoViewHolder extends j0_2 {
    public final UiItemVerticalVideoBinding binding;
    /**
     * Assigned on every bind and cleared after release. Null means no player is attached.
     */
    public NativePlayerView player;
    public String assetId;

    public VerticalVideoViewHolder(UiItemVerticalVideoBinding uiItemVerticalVideoBinding) {
        super(uiItemVerticalVideoBinding.getRoot());
        this.binding = uiItemVerticalVideoBinding;
    }
}
