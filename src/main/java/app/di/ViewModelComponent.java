/*
 * Per-activity component that implements the activity injector interfaces and creates the view
 * model factory for its activity. getHiltInternalFactoryFactory pairs a set of view model class
 * names with a HandlerRegistry.Builder, so view models requested through that factory are built by
 * HandlerRegistry from the AppComponent. fragmentComponentBuilder passes this component to each
 * FragmentComponent, which is how fragments reach the same factory. Both parent components are
 * kept; the activity is not.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import feedback2.FeedbackActivityInjector;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelComponent implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, app.flow3.FlowActivityInjector,
        app.ui.screens.ScreensActivityInjector, FeedbackActivityInjector, tracking.TrackingActivityInjector,
        app.article.ArticleActivityInjector, onboarding.OnboardingActivityInjector,
        app.page.PageActivityInjector, app.home.HomeActivityInjector, app.zoom.ZoomActivityInjector,
        app.splash.SplashActivityInjector, app.verticalvideo.VerticalVideoActivityInjector {
    /**
     * Both parents are kept so they can be handed to the HandlerRegistry.Builder made for each
     * factory.
     */
    public final ActivityRetainedComponent retainedComponent;
    public final AppComponent appComponent;
    public final ViewModelComponent self = this;

    public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The map size hint is 30, which matches the 30 keys below, so adding or removing a key
        // changes this hint. The keys are the view models' class names, in SwitchingProvider's
        // index order.
        Map<String, Boolean> builder = new HashMap<>(30);
        // Every key maps to the same Boolean.TRUE, so only the set of names carries meaning.
        Boolean bool = Boolean.TRUE;
        // These names must stay in step with HandlerRegistry.VIEW_MODELS; a name listed here but
        // absent there, or the reverse, leaves the key set and the provider map disagreeing about
        // which view models exist.
        builder.put("nl.beltevia.news.auth.AuthViewModel", bool);
        builder.put("app.ui.screens.TextSubmitter", bool);
        builder.put("app.ui.screens.TextSubmitterAlt", bool);
        builder.put("app.analytics.FeedViewModel", bool);
        builder.put("nl.beltevia.news.form.contact.ContactFormViewModel", bool);
        builder.put("app.debug.DebugSettingsViewModel", bool);
        builder.put("epg.EpgViewModel", bool);
        builder.put("app.fillform.FormViewModel", bool);
        builder.put("app.home.HomeViewModel2", bool);
        builder.put("app.home.HomeViewModel", bool);
        builder.put("app.more.lambdas.SectionsViewModel", bool);
        builder.put("app.article.ArticleViewModel", bool);
        builder.put("app.article.ArticleLiveblogViewModel", bool);
        builder.put("app.onboarding.OnboardingViewModel", bool);
        builder.put("app.page.PageViewModel", bool);
        builder.put("app.page.PageViewModel2", bool);
        builder.put("app.zoom.MainViewModel", bool);
        builder.put("epg.load.PlaylistViewModel", bool);
        builder.put("nl.beltevia.news.search.SearchViewModel", bool);
        builder.put("nl.beltevia.news.settings.color_mode.SettingsColorModeViewModel", bool);
        builder.put("nl.beltevia.news.settings.font_size.SettingsFontSizeViewModel", bool);
        builder.put("db.NotificationsViewModel", bool);
        builder.put("app.settings.regions.TopicsViewModel", bool);
        builder.put("app.topics.TopicsViewModel", bool);
        builder.put("app.settings.SettingsViewModel", bool);
        builder.put("app.splash.SplashViewModel", bool);
        builder.put("nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel", bool);
        builder.put("app.terms.TermsViewModel", bool);
        builder.put("app.verticalvideo.VerticalVideoViewModel", bool);
        builder.put("nl.beltevia.news.page.web.WebPageViewModel", bool);
        builder.put("nl.beltevia.news.settings.nos.SettingsNosViewModel", bool);
        // Wrapping in LazyClassKeyMap keys the entries by class name without loading the view
        // model classes.
        Map<Class<?>, Boolean> keyMap = LazyClassKeyMap.of(builder);
        // A fresh view-model component builder holding both components is created for each factory.
        HandlerRegistry.Builder delegateAdapter = new HandlerRegistry.Builder(appComponent, retainedComponent);
        // Hilt's factory receives the key map and the builder; nothing is cached, so each call
        // repeats all of the work above.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap, delegateAdapter);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new fragment builder bound to this activity component.
        return new FragmentComponent.Builder(this);
    }

    /** Builds the component of one activity; the activity itself is not kept. */
    public static final class Builder implements ActivityComponentBuilder {
        private final AppComponent appComponent;
        private final ActivityRetainedComponent retainedComponent;

        public Builder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // The activity is dropped and the builder returns itself for chaining.
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Each build yields a new component that shares the given AppComponent and retained
            // component.
            return new ViewModelComponent(appComponent, retainedComponent);
        }
    }
}
