/*
 * Routes a view click to one of three actions chosen by the int given at construction. Modes 0, 1
 * and 2 hand the view to ClickActions.handle, and mode 3 opens the debug settings sheet from the
 * view's host activity. Every other mode passes the view to TtsPlayer.handleClick.
 */
package app.contactform;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.events.PlayerConfigs;
import androidx.fragment.app.FragmentActivity;

import clicks.ClickActions;

import androidx.fragment.app.FragmentManager;

import lang2.Intrinsics;

import nl.beltevia.news.debug.DebugSettingsFragment;
import nl.beltevia.news.page.PageErrorView;
import nl.beltevia.news.views.TtsPlayer;

public final class ContactFormClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so one instance always performs the same action.
     */
    public final int mode;

    public ContactFormClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Throws if the click arrives with a null view, before ClickActions sees it.
                Intrinsics.checkNotNull(view);
                ClickActions.handle(view);
                return;
            case 1:
                Intrinsics.checkNotNull(view);
                ClickActions.handle(view);
                return;
            case 2:
                Intrinsics.checkNotNull(view);
                ClickActions.handle(view);
                return;
            case 3:
                int initToken = PageErrorView.DEFAULT_FLAGS;
                FragmentManager fragmentManagerHolder = null;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The sheet opens only when the view's context resolves to a FragmentActivity with a
                // fragment manager. Otherwise the click is ignored without feedback.
                Activity activity = PlayerConfigs.findActivity(context);
                FragmentActivity hostActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
                if (hostActivity != null) {
                    fragmentManagerHolder = hostActivity.getSupportFragmentManager();
                }
                if (fragmentManagerHolder != null) {
                    // The sheet is shown under the tag debug-settings, and a fresh
                    // DebugSettingsFragment is created on each click.
                    new DebugSettingsFragment().show(fragmentManagerHolder, "debug-settings");
                    return;
                }
                return;
            default:
                // Reached for mode 4 and above as well as for negative modes. Unlike modes 0 to 2,
                // the view is passed on without a null check.
                TtsPlayer.handleClick(view);
                return;
        }
    }
}
