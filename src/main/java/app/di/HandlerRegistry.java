/*
 * View-model-scoped component that supplies Hilt's view model factories. getHiltViewModelMap turns
 * each class name in VIEW_MODELS into a provider whose index is that name's array position, routes
 * it through the AppComponent, and wraps the result in a LazyClassKeyMap keyed by class name.
 * ViewModelComponent creates the Builder, which keeps only the AppComponent, so every registry
 * draws on the same application-wide bindings.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /** Class names of the view models; the position is the SwitchingProvider index. */
    public static final String[] VIEW_MODELS = {
            "nl.beltevia.news.auth.AuthViewModel",
            "app.ui.screens.TextSubmitter",
            "app.ui.screens.TextSubmitterAlt",
            "app.analytics.FeedViewModel",
            "nl.beltevia.news.form.contact.ContactFormViewModel",
            "app.debug.DebugSettingsViewModel",
            "epg.EpgViewModel",
            "app.fillform.FormViewModel",
            "app.home.HomeViewModel2",
            "app.home.HomeViewModel",
            "app.more.lambdas.SectionsViewModel",
            "app.article.ArticleViewModel",
            "app.article.ArticleLiveblogViewModel",
            "app.onboarding.OnboardingViewModel",
            "app.page.PageViewModel",
            "app.page.PageViewModel2",
            "app.zoom.MainViewModel",
            "epg.load.PlaylistViewModel",
            "nl.beltevia.news.search.SearchViewModel",
            "nl.beltevia.news.settings.color_mode.SettingsColorModeViewModel",
            "nl.beltevia.news.settings.font_size.SettingsFontSizeViewModel",
            "db.NotificationsViewModel",
            "app.settings.regions.TopicsViewModel",
            "app.topics.TopicsViewModel",
            "app.settings.SettingsViewModel",
            "app.splash.SplashViewModel",
            "nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel",
            "app.terms.TermsViewModel",
            "app.verticalvideo.VerticalVideoViewModel",
            "nl.beltevia.news.page.web.WebPageViewModel",
            "nl.beltevia.news.settings.nos.SettingsNosViewModel"
    };

    public final AppComponent appComponent;

    public SwitchingProvider onboardingViewModelProvider;
    public SwitchingProvider screensViewModelProvider;
    public SwitchingProvider settingsViewModelProvider;
    public SwitchingProvider pageViewModelProvider;
    public SwitchingProvider screensDetailViewModelProvider;
    public SwitchingProvider pageDetailViewModelProvider;
    public SwitchingProvider feedbackViewModelProvider;
    public SwitchingProvider zoomViewModelProvider;
    public SwitchingProvider searchViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider epgViewModelProvider;
    public SwitchingProvider liveViewModelProvider;
    public SwitchingProvider fillFormViewModelProvider;
    public SwitchingProvider articleDetailViewModelProvider;
    public SwitchingProvider trackingViewModelProvider;
    public SwitchingProvider notificationsViewModelProvider;
    public SwitchingProvider flowViewModelProvider;
    public SwitchingProvider settingsDetailViewModelProvider;
    public SwitchingProvider contactFormViewModelProvider;
    public SwitchingProvider articleViewModelProvider;
    public SwitchingProvider topicsViewModelProvider;
    public SwitchingProvider regionsViewModelProvider;
    public SwitchingProvider verticalVideoViewModelProvider;
    public SwitchingProvider moreViewModelProvider;
    public SwitchingProvider splashViewModelProvider;
    public SwitchingProvider overviewViewModelProvider;
    public SwitchingProvider termsViewModelProvider;
    public SwitchingProvider debugViewModelProvider;
    public SwitchingProvider trackingDetailViewModelProvider;
    public SwitchingProvider contentViewModelProvider;

    public HandlerRegistry(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    // Each view model gets a provider with a non-zero providerId, so get() builds a new one.
    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The map is sized to the array length so it holds all entries without growing; a new map
        // and new providers are made on every call.
        Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> providers = new HashMap<>(VIEW_MODELS.length);
        for (int index = 0; index < VIEW_MODELS.length; index++) {
            // The provider is bound to the AppComponent rather than to this registry; for example,
            // position 3, app.analytics.FeedViewModel, gets index 3.
            providers.put(VIEW_MODELS[index], new SwitchingProvider<>(appComponent, index, 1));
        }
        // LazyClassKeyMap matches lookups by class name, so the listed view model classes need not
        // be loaded to build the map.
        return LazyClassKeyMap.of(providers);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The map is empty because no view model here is created through an assisted factory.
        return Collections.emptyMap();
    }

    /** Builds the component of one view model; the handle and lifecycle are not kept. */
    public static final class Builder implements ViewModelComponentBuilder {
        private final AppComponent appComponent;

        /**
         * The retained component argument is accepted but not stored.
         */
        public Builder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // The handle and lifecycle are dropped, and the builder returns itself so calls can
            // chain.
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Each build gives a new registry over the same AppComponent.
            return new HandlerRegistry(appComponent);
        }
    }
}
