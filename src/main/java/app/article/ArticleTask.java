/*
 * A Runnable bound to the article activity whose mode picks one of two tasks. Mode 0 shows the
 * change-font-size tooltip anchored to the toolbar. Any other mode refreshes the current article
 * fragment's controller.
 */
package app.article;

import sections.ScreenSection;
import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment;
import nl.beltevia.news.databinding.ActivityNewsArticleBinding;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.news.NewsArticleFragment;

public final class ArticleTask implements Runnable {
    public  final NewsArticleActivity activity;
    public final int mode;

    public ArticleTask( NewsArticleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index;
        switch(this.mode) {
            case 0:
                index = NewsArticleActivity.initMarker;
                this.activity.getViewModel().tooltipsRepository.showTooltip(this.activity, ScreenSection.ChangeFontSize, ((ActivityNewsArticleBinding)this.activity.getBinding()).toolbar);
                return;
            default:
                index = NewsArticleActivity.initMarker;
                // The refresh is skipped when the current fragment is not a NewsArticleFragment,
                // so an unrelated fragment is left alone.
                BaseRenleVikFragment fragment = this.activity.getCurrentFragment();
                NewsArticleFragment articleFragment = fragment instanceof NewsArticleFragment ? (NewsArticleFragment)fragment : null;
                if (articleFragment != null) {
                    articleFragment.getController().refresh();
                }
        }
    }
}
