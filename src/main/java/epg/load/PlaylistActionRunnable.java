/*
 * Wraps one of two no-argument actions on a PlaylistFragment, chosen by kind. Kind 0 closes the
 * host activity, and any other kind returns the fragment's stateAnimator to child 0. Each call
 * returns Unit.
 */
package epg.load;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.app.Activity;

import nl.beltevia.news.databinding.FragmentPlaylistBinding;
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment;

public final class PlaylistActionRunnable implements Function0 {
    public final int kind;
    public final PlaylistFragment fragment;

    public PlaylistActionRunnable(PlaylistFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PlaylistFragment playlistFragment = this.fragment;
        switch (i) {
            case 0:
                // getActivity returns null when the fragment is not attached, so in that case
                // nothing is finished.
                Activity activity = playlistFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                ((FragmentPlaylistBinding) playlistFragment.getBinding()).stateAnimator.setDisplayedChild(0);
                return Unit.INSTANCE;
        }
    }
}
