/*
 * An Observer that uses each event only as a trigger and ignores its value. On every event it
 * walks the target's players list and pauses each player.
 */
package callbacks;

import adplayer.NativePlayerView;
import adplayer.PlayerController;

import androidx.lifecycle.Observer;

import app.article.ArticleViewModel;

import java.util.ArrayList;

/**
 * Observer of a view model's stream, picked by kind. 1: an event of the article's players (the
 * article view model's playerEvents) pauses every player the article keeps.
 */
public final class ViewModelAction implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ViewModelAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object event) {
        // target must be an ArticleViewModel whose players list holds NativePlayerView items, or
        // these casts throw.
        for (NativePlayerView view : (ArrayList<NativePlayerView>) ((ArticleViewModel) this.target).players) {
            PlayerController player = view.getPlayer();
            // A view that has no player yet is skipped.
            if (player != null) {
                player.pause();
            }
        }
    }
}
