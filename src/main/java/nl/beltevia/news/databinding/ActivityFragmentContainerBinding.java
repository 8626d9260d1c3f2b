/*
 * Wraps the activity_fragment_container layout, whose ConstraintLayout root holds a fragment
 * container, a mini player and a full-screen video frame. bind finds those three children by id in
 * that order and, if one is missing, throws an exception naming it before any binding is built.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.viewcompat.ViewUtils;

import nl.beltevia.news.R;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;

public final class ActivityFragmentContainerBinding implements ViewBinding {
    public final FragmentContainerView fragmentContainer;
    public final MiniPlayerView miniplayerRoot;
    private final ConstraintLayout rootView;
    public final FrameLayout videoFullscreen;

    private ActivityFragmentContainerBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, MiniPlayerView miniPlayerView, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
        this.miniplayerRoot = miniPlayerView;
        this.videoFullscreen = frameLayout;
    }

    public static ActivityFragmentContainerBinding bind(View view) {
        // id tracks the current lookup; if miniplayerRoot is absent, for instance, the exception
        // names R.id.miniplayerRoot.
        int id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewUtils.findDescendantById(view, R.id.fragmentContainer);
        if (fragmentContainerView != null) {
            id = R.id.miniplayerRoot;
            MiniPlayerView miniPlayerView = (MiniPlayerView) ViewUtils.findDescendantById(view, R.id.miniplayerRoot);
            if (miniPlayerView != null) {
                id = R.id.videoFullscreen;
                FrameLayout frameLayout = (FrameLayout) ViewUtils.findDescendantById(view, R.id.videoFullscreen);
                if (frameLayout != null) {
                    // Casting the root to ConstraintLayout fails with ClassCastException if the
                    // layout's root is any other type.
                    return new ActivityFragmentContainerBinding((ConstraintLayout) view, fragmentContainerView, miniPlayerView, frameLayout);
                }
            }
        }
        // getResourceName turns the remembered id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater layoutInflater) {
        // The single-argument form inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFragmentContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the view is added by hand, which
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_fragment_container, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
