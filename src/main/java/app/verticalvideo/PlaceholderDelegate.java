/*
 * Connects one vertical video page's binding to its adapter, so the placeholder change runs
 * through the adapter's shared main handler and not inside the player's callback.
 */
package app.verticalvideo;

import adplayer.NativePlayerView;
import adplayer.NativePlayerViewDelegate;

import nl.beltevia.news.databinding.UiItemVerticalVideoBinding;

/**
 * The delegate of a vertical video page's player: once the player plays, the page's placeholder
 * is hidden on the main thread.
 */
public final class PlaceholderDelegate implements NativePlayerViewDelegate {
    public final UiItemVerticalVideoBinding binding;
    public final VerticalVideoAdapter adapter;

    public PlaceholderDelegate(UiItemVerticalVideoBinding binding, VerticalVideoAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void didTriggerPlaying(NativePlayerView view) {
        // Posting defers the view change to the handler's thread, whichever thread reports
        // playback. The 0 is passed to PlaceholderHider as it stands.
        adapter.mainHandler.post(new PlaceholderHider(binding, 0));
    }
}
