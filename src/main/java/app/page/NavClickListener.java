/*
 * Handles clicks on the page fragment's navigation buttons. The action given at construction picks
 * the behavior: 0 opens the search screen, and any other value goes back.
 */
package app.page;

import android.content.Context;
import android.view.View;

import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.page.PageFragment;

import feedback.FragmentIntents;
import app.analytics.FragmentType;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class NavClickListener implements View.OnClickListener {

    public final int action;

    public final PageFragment fragment;

    public NavClickListener(PageFragment pageFragment, int action) {
        this.action = action;
        this.fragment = pageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, not just 1, falls through to the back handling.
        switch (this.action) {
            case 0:
                Context context = view.getContext();
                // Starts an activity built by FragmentIntents for the search fragment type, with
                // no extra argument.
                this.fragment.startActivity(FragmentIntents.createIntent(context, FragmentType.Search, null));
                return;
            default:
                PageFragment pageFragment = this.fragment;
                // A positive back stack count pops through a transaction. Otherwise the activity
                // handles back, and no activity makes the click do nothing.
                if (pageFragment.getParentFragmentManager().getBackStackEntryCount() > 0) {
                    FragmentManager fragmentManager = pageFragment.getParentFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The removal is committed only after popBackStack has been requested, and
                    // both happen on the parent fragment manager.
                    transaction.remove(pageFragment);
                    fragmentManager.popBackStack();
                    transaction.commit();
                    return;
                }
                Activity activity = pageFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
        }
    }
}
