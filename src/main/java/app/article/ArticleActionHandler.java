/*
 * A Kotlin Function1 callback bound to the article activity, where the int mode chooses which
 * reaction invoke runs on the value it is passed. Modes 0, 3, 5, 6, 7, 8 and the default branch
 * ignore the value and only invalidate the options menu so that it is built again. Mode 1 looks
 * for a page version in the requested language and has the current article fragment's controller
 * load it. Mode 2 stores a chosen translation in the view model. Mode 4 swaps in a new page and
 * starts background tracking work. Every branch returns Unit.INSTANCE.
 */
package app.article;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelKt;

import app.imagery.ArticleType;
import app.analytics.DirectSource;
import app.analytics.MessageSource;

import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment;
import nl.beltevia.news.databinding.ActivityNewsArticleBinding;
import nl.beltevia.news.models.AlternateLanguages;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.PageVersion;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.news.NewsArticleFragment;

public final class ArticleActionHandler implements Function1 {

    public final NewsArticleActivity activity;
    /**
     * Selects the branch in invoke. Any value other than 0 to 8 runs the default branch.
     */
    public final int mode;

    public ArticleActionHandler(NewsArticleActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The reader's choice on the language sheet (CallbackDispatcher kind 4): the article screen's
     * language, as mode 2 sets it; the shown article is loaded again in it.
     */
    public final void selectLanguage(AlternateLanguages language) {
        this.activity.getViewModel().languageState.setValue(language);
    }

    @Override
    public Object invoke(Object value) {
        int index;
        switch(this.mode) {
            case 0:
                // The value is cast even though this branch never reads it, so a non-Boolean value
                // throws ClassCastException here.
                Boolean isPremium = (Boolean)value;
                index = NewsArticleActivity.initMarker;

                this.activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            case 1:
                String language = (String)value;
                index = NewsArticleActivity.initMarker;
                // Mode 1 does nothing unless the current fragment is a NewsArticleFragment.
                BaseRenleVikFragment fragment = this.activity.getCurrentFragment();
                NewsArticleFragment articleFragment = fragment instanceof NewsArticleFragment ? (NewsArticleFragment)fragment : null;
                if (articleFragment != null) {
                    ArticleController controller = articleFragment.getController();
                    NewsArticleCallback callback = articleFragment.languageCallback;
                    String lang = language;
                    // A null language is replaced by "nl" only for matching. loadVersion below
                    // still receives the original argument, which may be null.
                    if (language == null) {
                        lang = "nl";
                    }

                    // A missing page, metadata or version list ends mode 1 without loading
                    // anything and without reporting an error.
                    Page page = controller.getPage();
                    if (page != null) {
                        PageMetadata meta = page.metadata;
                        if (meta != null) {
                            java.util.List versions = meta.versions;
                            if (versions != null) {
                                Iterable versionList = versions;
                                PageVersion match = null;
                                // The loop never breaks, so when several versions pass the check
                                // the last one is kept.
                                for (PageVersion version : (Iterable<PageVersion>) versionList) {
                                    if (n9.i_2.a(version.language, lang)) {
                                        match = version;
                                    }
                                }

                                // This second pass runs only when the first pass kept nothing.
                                // Each version's language is split on "-" before the check, and a
                                // version with a null language is checked as null.
                                if (match == null) {
                                    timber.log.Timber.Forest.d("No direct match found, we will try by matching language only");
                                    for (PageVersion version : (Iterable<PageVersion>) versionList) {
                                        String lang1 = version.language;
                                        if (n9.i_2.a(lang1 != null ? (String)a9.i_2.Z(v9.l_2.u0(lang1, new String[]{"-"}, 0, 6)) : null, lang)) {
                                            match = version;
                                        }
                                    }
                                }

                                // If no version matched, or the match has no links or no page
                                // href, nothing is loaded.
                                if (match != null) {
                                    HALLink hALLink = match.links;
                                    if (hALLink != null) {
                                        Href href = hALLink.page;
                                        if (href != null) {
                                            // The controller loads the matched href and gets the
                                            // fragment's languageCallback, which was read before
                                            // any matching started.
                                            controller.loadVersion(href, language, callback);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                AlternateLanguages selectedTranslation = (AlternateLanguages) value;
                index = NewsArticleActivity.initMarker;
                this.activity.getViewModel().languageState.setValue(selectedTranslation);
                return Unit.INSTANCE;
            case 3:
                String languageCode = (String) value;
                index = NewsArticleActivity.initMarker;

                this.activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            case 4:
                Page page = (Page) value;
                index = NewsArticleActivity.initMarker;
                // The previous page must be read before it is replaced below, because the tracking
                // coroutine needs the page being left.
                Page oldPage = (Page)this.activity.getViewModel().pageIdRequest.getValue();
                if (oldPage != null) {
                    ArticleViewModel vm = this.activity.getViewModel();
                    String contextId = this.activity.getIntent().getStringExtra("context_id");
                    // This runs only when a page was already set, so the first page shown starts
                    // no coroutine for a previous page. The context_id extra may be null.
                    y9.D_2.w(ViewModelKt.getViewModelScope(vm), vm.dispatchers.background, new RatingTrackingCoroutine(oldPage, vm, contextId, null), 2);
                }

                // The new page is stored first, then handed to the TTS player.
                this.activity.getViewModel().pageIdRequest.setValue(page);
                n9.i_2.b(page);
                ((ActivityNewsArticleBinding) this.activity.getBinding()).ttsPlayer.setPage(page);
                Parcelable openedFrom = this.activity.getIntent().getParcelableExtra("opened_from");
                n9.i_2.b(openedFrom);
                // The opened_from extra must be a MessageSource, or this cast throws
                // ClassCastException.
                MessageSource messageSource = (MessageSource)openedFrom;
                ArticleViewModel viewModel = this.activity.getViewModel();
                y9.D_2.w(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.background, new TrackingInfoCoroutine(viewModel, page, messageSource, null), 2);
                // The tracking coroutine is launched on the background dispatcher before the view
                // is recorded. Its work may finish after recordArticleView returns.
                viewModel.recordArticleView(page);
                // handleDirectOpen runs only when the source equals DirectSource.INSTANCE.
                if (messageSource.equals(DirectSource.INSTANCE)) {
                    this.activity.getViewModel().handleDirectOpen();
                }

                // Only podcast and channels pages bind the mini player. Other article types leave
                // it unbound.
                if (page.type == ArticleType.podcast || page.type == ArticleType.channels) {
                    ((ActivityNewsArticleBinding) this.activity.getBinding()).miniplayerRoot.bind(this.activity, this.activity.getViewModel());
                }
                return Unit.INSTANCE;
            case 5:
                Boolean refreshFromBackend = (Boolean)value;
                index = NewsArticleActivity.initMarker;

                this.activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            case 6:
                Boolean deleted = (Boolean)value;
                index = NewsArticleActivity.initMarker;

                this.activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            case 7:
                Drawable defaultIcon = (Drawable)value;
                index = NewsArticleActivity.initMarker;
                this.activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            case 8:
                Boolean includeChannelsLink = (Boolean)value;
                index = NewsArticleActivity.initMarker;
                this.activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
            default:
                final Boolean translatable = (Boolean)value;
                index = NewsArticleActivity.initMarker;

                this.activity.invalidateOptionsMenu();
                return Unit.INSTANCE;
        }
    }
}
