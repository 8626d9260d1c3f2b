/*
 * When the stub inflates, binds the inflated view and stores the binding on the fragment, so the
 * binding only exists after inflation. It sets the top padding to the label height plus the host's
 * top inset, or 0 for the inset when there is no host. It keeps the other three paddings and
 * installs a click dispatcher of kind 10.
 */
package app.article;

import android.view.View;
import android.view.ViewStub;

import app.contactform.ClickDispatcher;
import androidx.fragment.app.FragmentActivity;
import lang2.Intrinsics;
import setup.AnalyticsInitializer;

import nl.beltevia.news.R;
import nl.beltevia.news.databinding.UiItemSelritiaWidgetsBinding;
import nl.beltevia.news.news.NewsArticleFragment;

public final class SelritiaInflateListener implements ViewStub.OnInflateListener {
    public final NewsArticleFragment fragment;

    public SelritiaInflateListener(NewsArticleFragment newsArticleFragment) {
        this.fragment = newsArticleFragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        NewsArticleFragment newsArticleFragment = this.fragment;
        UiItemSelritiaWidgetsBinding bind = UiItemSelritiaWidgetsBinding.bind(view);
        newsArticleFragment.selritiaBinding = bind;
        Intrinsics.checkNotNull(view);
        int labelHeight = newsArticleFragment.getResources().getDimensionPixelOffset(R.dimen.selritia_updates_label_height);
        FragmentActivity hostActivity = newsArticleFragment.getHostActivity();
        // For example, a 40px label height and a 24px inset give a top padding of 64px. This
        // padding is set on inflation only, so a later change to the inset does not update it.
        view.setPadding(view.getPaddingLeft(), labelHeight + (hostActivity != null ? AnalyticsInitializer.getTopInset(hostActivity) : 0), view.getPaddingRight(), view.getPaddingBottom());
        view.setOnClickListener(new ClickDispatcher(newsArticleFragment, 10));
    }
}
