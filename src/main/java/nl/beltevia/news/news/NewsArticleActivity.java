/*
 * Hosts articles in a ViewPager fed by ArticlePagerAdapter, with Hilt injection wired through a
 * lazily created ActivityComponentManager. onCreate sets up the toolbar, seeds the adapter with
 * the intent's href, asks the view model for the surrounding articles, attaches the adapter and
 * subscribes to the ArticleViewModel's live data. onPrepareOptionsMenu reads the current values of
 * that live data to show or hide menu items. The current article drives the parallax fader and the
 * toolbar offset through the public setters, and the read-aloud player calls back through
 * TtsPlaybackListener to pad the pager and log playback events.
 */
package nl.beltevia.news.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.analytics.BaseActivity;
import app.analytics.MessageSource;
import app.article.ActivityValueProvider;
import app.article.ArticleActionHandler;
import app.article.ArticlePagerAdapter;
import app.article.ArticleTask;
import app.article.ArticleViewModel;
import app.article.ChangeLanguageDialog;
import app.article.DismissClickListener;
import app.article.LanguageAdapter;
import app.article.FullscreenVideoListener;
import app.contactform.CallbackDelegate;
import app.home.ActivityInjector;
import app.viewcompat.PageLanguage;

import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment;
import nl.beltevia.news.databinding.ActivityNewsArticleBinding;
import nl.beltevia.news.databinding.DialogChangeLanguageBinding;
import nl.beltevia.news.models.AlternateLanguages;
import nl.beltevia.news.models.Href;

import tts.TtsPlaybackListener;

/**
 * The article screen: a pager of NewsArticleFragments (one per article href, more are added when
 * the page gives a pagination), the toolbar above it, the read-aloud player and the mini player.
 * Opened through createArticleIntent with the "article_href" extra.
 */
public final class NewsArticleActivity extends BaseActivity<ActivityNewsArticleBinding> implements GeneratedComponentManagerHolder, TtsPlaybackListener {
    public static int initMarker;

    /**
     * Volatile, and paired with the lock in componentManager, so exactly one manager is created
     * even when it is first requested from several threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /** The video view that went full screen, and the close button laid over it while it returns. */
    public View videoView;
    public View videoOverlay;
    /** True while the articles are shown in the swipeable pager. */
    public boolean usesPager;

    /**
     * Both are lazy: nothing is built until the first getValue, which for the adapter happens in
     * onCreate after super.onCreate.
     */
    public final Lazy viewModel = LazyKt.lazy(new ActivityValueProvider(this, 0));
    public final Lazy adapter = LazyKt.lazy(new ActivityValueProvider(this, 2));

    public NewsArticleActivity() {
        // Registered in the constructor so injection runs once the context is available, during
        // super.onCreate and before the rest of onCreate reads injected state.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    /** The intent that opens an article; opened_from is always set, the other extras when given. */
    public static Intent createArticleIntent(Context context, Href href, String referrer, PageLanguage language, MessageSource openedFrom) {
        Intent intent = new Intent(context, NewsArticleActivity.class);
        // href must not be null; its href field is read directly.
        intent.putExtra("article_href", href.href);
        if (referrer != null) {
            intent.putExtra("referrer", referrer);
        }
        if (language != null) {
            intent.putExtra("language_code", language.code);
        }
        intent.putExtra("opened_from", openedFrom);
        return intent;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids taking the lock once the manager
        // exists, and the locked check stops a second thread from creating another one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so createViewModel's ViewModelProvider(this) gets
        // an injected ArticleViewModel.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ArticleViewModel createViewModel() {
        return new ViewModelProvider(this).get(ArticleViewModel.class);
    }

    @Override
    public final ActivityNewsArticleBinding createBinding() {
        return ActivityNewsArticleBinding.inflate(getLayoutInflater());
    }

    public final ArticlePagerAdapter createAdapter() {
        String languageCode = getIntent().getStringExtra("language_code");
        // Without the language_code extra, the adapter gets a null language.
        return new ArticlePagerAdapter(this, languageCode != null ? new PageLanguage(languageCode) : null);
    }

    public final ArticleViewModel getViewModel() {
        return (ArticleViewModel) this.viewModel.getValue();
    }

    public final ArticleViewModel getArticleViewModel() {
        return getViewModel();
    }

    public final FragmentManager getPagerFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public final FrameLayout getContentContainer() {
        return getBinding().videoFullscreen;
    }

    public final Toolbar getAppBar() {
        return getBinding().toolbar;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application holds a generated Hilt component; onDestroy clears under the
        // same check.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
        ActivityNewsArticleBinding binding = getBinding();
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setExitSharedElementCallback(new FullscreenVideoListener(this));
        binding.ttsPlayer.setListener(this);
        ArticlePagerAdapter pagerAdapter = (ArticlePagerAdapter) this.adapter.getValue();
        String href = getIntent().getStringExtra("article_href");
        // Without an href the pager stays empty and no pagination is requested, but the adapter is
        // still attached below.
        if (href != null) {
            pagerAdapter.updateHrefs(Collections.singletonList(href));
            // The pager keeps its page among the articles that join it only once it has shown one;
            // the opened article stays the one shown whenever they come.
            pagerAdapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    // Example: with hrefs [a, b, c] opened on b, the pager jumps to 1 without
                    // animation. If href is missing from the list, indexOf gives -1, which
                    // ViewPager clamps to the first page.
                    binding.fragmentPager.setCurrentItem(pagerAdapter.hrefs.indexOf(href), false);
                }
            });
            // The articles around this one join the pager, so the reader swipes on to the next.
            getViewModel().loadPagination(android.net.Uri.parse(href).getLastPathSegment(), new api.CallbackDispatcher(2, this, pagerAdapter));
        }
        // Set even when no href was given.
        this.usesPager = true;
        binding.fragmentPager.setAdapter(pagerAdapter);

        ArticleViewModel viewModel = getViewModel();
        // The activity is the lifecycle owner, so these observers deliver only while it is started
        // and are removed when it is destroyed.
        viewModel.articleAccessLiveData.observe(this, new CallbackDelegate(20, new ArticleActionHandler(this, 0)));
        viewModel.languageLiveData.observe(this, new CallbackDelegate(20, new ArticleActionHandler(this, 3)));
        viewModel.pageRequest.observe(this, new CallbackDelegate(20, new ArticleActionHandler(this, 4)));
        viewModel.photoAlbumLiveData.observe(this, new CallbackDelegate(20, new ArticleActionHandler(this, 7)));
        viewModel.cookieWallLiveData.observe(this, new CallbackDelegate(20, new ArticleActionHandler(this, 8)));
        viewModel.pollLiveData.observe(this, new CallbackDelegate(20, new ArticleActionHandler(this, 9)));
        viewModel.liveProgramLiveData.observe(this, new CallbackDelegate(20, new ArticleActionHandler(this, 5)));
        // The font-size hint is shown once the toolbar has been laid out.
        binding.toolbar.post(new ArticleTask(this, 0));
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Mirrors the init in onCreate under the same condition.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().clearSavedStateHandleHolders();
        }
    }

    /** A changed font size (request 100, result 200 from the settings) rebuilds the current article. */
    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result leaves the article as it is.
        if (requestCode == 100 && resultCode == 200) {
            new ArticleTask(this, 1).run();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(nl.beltevia.news.R.menu.menu_article, menu);
        // Returning true is what makes the menu show.
        return true;
    }

    /**
     * Read aloud shows while the page offers its spoken version (liveProgramLiveData: a TTS audio URL, in
     * the default language); the language switch while the page can be switched (pollLiveData), with the
     * flag of its other language (photoAlbumLiveData, dimmed without a linked version).
     */
    @Override
    public final boolean onPrepareOptionsMenu(android.view.Menu menu) {
        ArticleViewModel viewModel = getViewModel();
        // Boolean.TRUE.equals treats a live data with no value yet (null) as hidden.
        menu.findItem(nl.beltevia.news.R.id.action_read_aloud).setVisible(Boolean.TRUE.equals(viewModel.liveProgramLiveData.getValue()));
        android.view.MenuItem language = menu.findItem(nl.beltevia.news.R.id.action_language);
        language.setVisible(Boolean.TRUE.equals(viewModel.pollLiveData.getValue()));
        // The icon is replaced only once a value exists; until then the menu's own icon stays.
        if (viewModel.photoAlbumLiveData.getValue() != null) {
            language.setIcon((android.graphics.drawable.Drawable) viewModel.photoAlbumLiveData.getValue());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == nl.beltevia.news.R.id.action_read_aloud) {
            getBinding().ttsPlayer.togglePlayback();
            return true;
        }
        if (item.getItemId() == nl.beltevia.news.R.id.action_language) {
            showLanguageSheet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The language sheet: the default language and the settings' alternate languages, the current one
     * checked (a choice goes to selectLanguage), and, when the page links a version in another language,
     * the way to that version.
     */
    public final ChangeLanguageDialog showLanguageSheet() {
        ArticleViewModel viewModel = getViewModel();
        ChangeLanguageDialog dialog = new ChangeLanguageDialog(this);
        dialog.binding = DialogChangeLanguageBinding.inflate(getLayoutInflater());
        java.util.ArrayList<AlternateLanguages> languages = new java.util.ArrayList<>();
        // The default language always comes first. The list is rebuilt each time the sheet opens,
        // so it follows the current settings.
        languages.add(new AlternateLanguages(viewModel.defaultLanguage, analytics.LanguageManager.getLanguageName(this, viewModel.defaultLanguage), null));
        java.util.List<AlternateLanguages> alternates = viewModel.settingsRepository.getSettings().general.alternateLanguages;
        if (alternates != null) {
            languages.addAll(alternates);
        }
        dialog.binding.languageList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        dialog.binding.languageList.setAdapter(new LanguageAdapter(languages, viewModel, (AlternateLanguages) viewModel.languageState.getValue(),
                new api.CallbackDispatcher(4, new ArticleActionHandler(this, 2), dialog)));
        nl.beltevia.news.models.Page page = viewModel.getCurrentPage();
        java.util.List versions = page != null && page.metadata != null ? page.metadata.versions : null;
        // Only the first version is considered; a null or empty list means there is no version
        // row.
        nl.beltevia.news.models.PageVersion version = versions == null || versions.isEmpty() ? null : (nl.beltevia.news.models.PageVersion) versions.get(0);
        // The row needs links and a language; if either is missing it is hidden instead.
        if (version != null && version.links != null && version.language != null) {
            dialog.binding.originalLanguage.setText(getString(nl.beltevia.news.R.string.article_version_language, version.language));
            dialog.binding.originalLanguage.setOnClickListener(new DismissClickListener(dialog, new ArticleActionHandler(this, 1), version.language, 0));
        } else {
            dialog.binding.originalLanguage.setVisibility(View.GONE);
        }
        // The content is set only after the list and the version row are fully configured.
        dialog.setContentView(dialog.binding.getRoot());
        dialog.show();
        return dialog;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up closes this screen instead of navigating to a parent activity.
        finish();
        return true;
    }

    /** The article the pager shows now: FragmentStatePagerAdapter makes only the primary page's menu visible. */
    public final BaseRenleVikFragment getCurrentFragment() {
        // Returns the first match, or null when no article fragment is visible yet, for example
        // before the pager has created one.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseRenleVikFragment && fragment.isMenuVisible()) {
                return (BaseRenleVikFragment) fragment;
            }
        }
        return null;
    }

    /** The fragment that keeps the playing video on screen: the current article. */
    public final BaseRenleVikFragment getRenleVikFragment() {
        return getCurrentFragment();
    }

    /** A page that starts with a parallax image: the toolbar lies over the image. */
    public final void applyParallaxHeader() {
        showParallaxToolbar();
    }

    public final void showParallaxToolbar() {
        getBinding().toolbarParallaxFader.setVisibility(View.VISIBLE);
        // Starts at progress 0, so the fader is fully opaque right away.
        setHeaderProgress(0.0f, false);
    }

    /** progress 0 is the list at the top (the image under the toolbar), 1 the image scrolled away. */
    public final void setHeaderProgress(float progress, boolean animate) {
        // Clamped to 0..1 first. Example: progress 0.25 gives alpha 0.75, -0.5 gives 1, and 1.7
        // gives 0.
        float alpha = 1.0f - Math.max(0.0f, Math.min(1.0f, progress));
        View fader = getBinding().toolbarParallaxFader;
        if (animate) {
            // The animated path uses the view animator's default duration; the other path applies
            // the alpha at once.
            fader.animate().alpha(alpha).start();
        } else {
            fader.setAlpha(alpha);
        }
    }

    public final void setToolbarOffset(float offset, boolean animate) {
        Toolbar toolbar = getBinding().toolbar;
        if (animate) {
            // The offset is in pixels, and a negative value moves the toolbar up.
            toolbar.animate().translationY(offset).start();
        } else {
            toolbar.setTranslationY(offset);
        }
    }

    /** The pager leaves room at the bottom for the read-aloud player while it shows. */
    @Override
    public final void onTtsPlayerVisibilityChanged(boolean visible) {
        View pager = getBinding().fragmentPager;
        // Only the bottom padding changes, set to the player's height at the moment of the
        // callback.
        pager.setPadding(pager.getPaddingLeft(), pager.getPaddingTop(), pager.getPaddingRight(), visible ? getBinding().ttsPlayer.getHeight() : 0);
    }

    @Override
    public final void trackTtsEvent(long position, String event) {
        // Forwards each player event with its playback position to the tracking repository.
        getViewModel().trackingRepository.trackMediaEvent(event, position, null);
    }
}
