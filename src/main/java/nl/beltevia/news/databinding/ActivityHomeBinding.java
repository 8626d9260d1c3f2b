/*
 * Wraps the activity_home layout: a RelativeLayout root with bottom navigation, a content fragment
 * container, a mini player and a full-screen video frame. bind looks up the children by id in that
 * order and fails with an exception naming the first missing one. It hands the root view to the
 * constructor twice.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.viewcompat.ViewUtils;

import nl.beltevia.news.R;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;

public final class ActivityHomeBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;
    public final FragmentContainerView content;
    public final MiniPlayerView miniplayerRoot;
    private final RelativeLayout rootView;
    /**
     * Always the same view as rootView, since bind passes the root for both parameters.
     */
    public final RelativeLayout root;
    public final FrameLayout videoFullscreen;

    private ActivityHomeBinding(RelativeLayout relativeLayout, BottomNavigationView bottomNavigationView, FragmentContainerView fragmentContainerView, MiniPlayerView miniPlayerView, RelativeLayout relativeLayout2, FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.bottomNavigation = bottomNavigationView;
        this.content = fragmentContainerView;
        this.miniplayerRoot = miniPlayerView;
        this.root = relativeLayout2;
        this.videoFullscreen = frameLayout;
    }

    public static ActivityHomeBinding bind(View view) {
        // id is updated before each lookup, so a missing content container makes the exception
        // name R.id.content.
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewUtils.findDescendantById(view, R.id.bottomNavigation);
        if (bottomNavigationView != null) {
            id = R.id.content;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewUtils.findDescendantById(view, R.id.content);
            if (fragmentContainerView != null) {
                id = R.id.miniplayerRoot;
                MiniPlayerView miniPlayerView = (MiniPlayerView) ViewUtils.findDescendantById(view, R.id.miniplayerRoot);
                if (miniPlayerView != null) {
                    // The root is not looked up by id; it is the bound view cast to
                    // RelativeLayout, and any other root type throws ClassCastException.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.videoFullscreen;
                    FrameLayout frameLayout = (FrameLayout) ViewUtils.findDescendantById(view, R.id.videoFullscreen);
                    if (frameLayout != null) {
                        // relativeLayout fills both the rootView and root slots.
                        return new ActivityHomeBinding(relativeLayout, bottomNavigationView, fragmentContainerView, miniPlayerView, relativeLayout, frameLayout);
                    }
                }
            }
        }
        // Only reached when a lookup returns null, with id still set to that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated unattached; attachToParent true with a null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
