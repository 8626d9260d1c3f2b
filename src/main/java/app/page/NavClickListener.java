package app.page;

import android.content.Context;
import android.view.View;

import nl.beltevia.news.base.FragmentWrapperActivity;
import nl.beltevia.news.page.PageFragment;

import feedback.FragmentIntents;
import app.analytics.FragmentType;

import y0.M_2;
import y0.O_2;

/**
 * Handles clicks for a page fragment. Action 0 opens search; every other action value goes back.
 */
public final class NavClickListener implements View.OnClickListener {

    public final int action;

    public final PageFragment fragment;

    public NavClickListener(PageFragment pageFragment, int action) {
        this.action = action;
        this.fragment = pageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int defaultType = FragmentWrapperActivity.DEFAULT_TYPE;
                Context context = view.getContext();
                this.fragment.d0(FragmentIntents.createIntent(context, FragmentType.Search, null));
                return;
            default:
                PageFragment pageFragment = this.fragment;
                // A positive count from I() pops through a transaction. Otherwise the activity
                // handles back, and a null k() makes the click do nothing.
                if (pageFragment.p().I() > 0) {
                    O_2 fragmentManager = pageFragment.p();
                    y0.a transaction = new y0.a(fragmentManager);
                    transaction.h(pageFragment);
                    O_2 fragmentManager2 = pageFragment.p();
                    fragmentManager2.y(new M_2(fragmentManager2, -1, 0), false);
                    transaction.d(false);
                    return;
                }
                d.m_2 activity = pageFragment.k();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
        }
    }
}
