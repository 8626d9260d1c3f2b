package app.article;

import nl.beltevia.news.databinding.FragmentArticleBinding;
import nl.beltevia.news.news.NewsArticleFragment;

public final class ScrollOrFlagRunnable implements Runnable {

    public final NewsArticleFragment fragment;
    public final int kind;

    public ScrollOrFlagRunnable(NewsArticleFragment newsArticleFragment, int kind) {
        this.kind = kind;
        this.fragment = newsArticleFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 scrolls the recycler view to the top. Every other kind only sets the fragment's
        // viewReady flag.
        switch (this.kind) {
            case 0:
                ((FragmentArticleBinding) this.fragment.getBinding()).recyclerView.scrollToPosition(0);
                break;
            default:
                this.fragment.viewReady = true;
                break;
        }
    }
}
