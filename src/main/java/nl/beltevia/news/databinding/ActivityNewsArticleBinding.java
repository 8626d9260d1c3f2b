/*
 * Wraps the activity_news_article layout: a ConstraintLayout root holding a DisableSwipeViewPager,
 * a mini player, a toolbar, a parallax fader view, a TtsPlayer and a full-screen video frame. bind
 * checks the six children by id in that order and throws with the name of the first missing id, so
 * a binding exists only when all six are present.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.viewcompat.ViewUtils;

import nl.beltevia.news.R;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;
import nl.beltevia.news.views.DisableSwipeViewPager;
import nl.beltevia.news.views.TtsPlayer;

public final class ActivityNewsArticleBinding implements ViewBinding {
    public final DisableSwipeViewPager fragmentPager;
    public final MiniPlayerView miniplayerRoot;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    /**
     * Kept as a plain View, so bind needs no cast for it.
     */
    public final View toolbarParallaxFader;
    public final TtsPlayer ttsPlayer;
    public final FrameLayout videoFullscreen;

    private ActivityNewsArticleBinding(ConstraintLayout constraintLayout, DisableSwipeViewPager disableSwipeViewPager, MiniPlayerView miniPlayerView, Toolbar toolbar, View view, TtsPlayer ttsPlayer, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.fragmentPager = disableSwipeViewPager;
        this.miniplayerRoot = miniPlayerView;
        this.toolbar = toolbar;
        this.toolbarParallaxFader = view;
        this.ttsPlayer = ttsPlayer;
        this.videoFullscreen = frameLayout;
    }

    public static ActivityNewsArticleBinding bind(View view) {
        // id follows the lookup in progress; with no toolbar in the layout, for example, the
        // exception names R.id.toolbar.
        int id = R.id.fragmentPager;
        DisableSwipeViewPager disableSwipeViewPager = (DisableSwipeViewPager) ViewUtils.findDescendantById(view, R.id.fragmentPager);
        if (disableSwipeViewPager != null) {
            id = R.id.miniplayerRoot;
            MiniPlayerView miniPlayerView = (MiniPlayerView) ViewUtils.findDescendantById(view, R.id.miniplayerRoot);
            if (miniPlayerView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewUtils.findDescendantById(view, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.toolbarParallaxFader;
                    // Not cast, so any view type carrying this id is accepted.
                    View findDescendantById = ViewUtils.findDescendantById(view, R.id.toolbarParallaxFader);
                    if (findDescendantById != null) {
                        id = R.id.ttsPlayer;
                        TtsPlayer ttsPlayer = (TtsPlayer) ViewUtils.findDescendantById(view, R.id.ttsPlayer);
                        if (ttsPlayer != null) {
                            id = R.id.videoFullscreen;
                            FrameLayout frameLayout = (FrameLayout) ViewUtils.findDescendantById(view, R.id.videoFullscreen);
                            if (frameLayout != null) {
                                // The root is cast to ConstraintLayout, so a layout with another
                                // root type throws ClassCastException here.
                                return new ActivityNewsArticleBinding((ConstraintLayout) view, disableSwipeViewPager, miniPlayerView, toolbar, findDescendantById, ttsPlayer, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left by the failing lookup into the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityNewsArticleBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityNewsArticleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached and added manually; a true attachToParent with a
        // null viewGroup throws at addView.
        View inflate = layoutInflater.inflate(R.layout.activity_news_article, viewGroup, false);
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
