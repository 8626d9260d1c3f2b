/*
 * Per-fragment component that implements the fragment injector interfaces and keeps only its
 * parent ViewModelComponent. Its view model factory is the parent's, so fragments and their
 * activity resolve view models through the same HandlerRegistry path. The Builder drops the
 * fragment, and each build returns a new component over the same parent.
 */
package app.di;

import app.contactform.ContactFormResultFragmentInjector;

import app.home.Marker;

import app.article.ArticleFragmentInjector;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, app.ui.screens.ScreensFragmentInjector,
        app.ui.screens.ScreensDetailFragmentInjector, app.debug.DebugFragmentInjector,
        app.contactform.ContactFormFragmentInjector, app.contactform.ContactFormDetailFragmentInjector,
        ContactFormResultFragmentInjector, app.fillform.FillFormFragmentInjector, Marker,
        app.media.MediaFragmentInjector, app.more.lambdas.MoreFragmentInjector, ArticleFragmentInjector,
        ui.listeners.ListFragmentInjector, ui.listeners.GridFragmentInjector,
        ui.listeners.DialogFragmentInjector, ui.listeners.SheetFragmentInjector,
        app.page.PageFragmentInjector, app.live.LiveFragmentInjector, app.settings.SettingsFragmentInjector,
        app.programs.ProgramsFragmentInjector, app.settings2.SettingsDetailFragmentInjector,
        app.search.SearchFragmentInjector, app.settings.regions.RegionsFragmentInjector,
        app.notifications.NotificationsFragmentInjector, app.topics.TopicsFragmentInjector,
        app.terms.TermsFragmentInjector, settings.PreferencesFragmentInjector,
        ui2.OverviewFragmentInjector, epg.load.EpgFragmentInjector {
    /**
     * This parent is the only state, and every FragmentComponent from one Builder shares it.
     */
    public final ViewModelComponent viewModelComponent;

    public FragmentComponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    /** A fragment's view models come from its activity's factory (Hilt's fragment entry point). */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Because of the delegation, each call runs the parent's full factory construction,
        // building a fresh key map and HandlerRegistry.Builder.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }

    /** Builds the component of one fragment; the fragment itself is not kept. */
    public static final class Builder implements FragmentComponentBuilder {
        private final ViewModelComponent viewModelComponent;

        public Builder(ViewModelComponent viewModelComponent) {
            this.viewModelComponent = viewModelComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // The fragment is dropped and the builder returns itself, so no binding here can
            // depend on the fragment instance.
            return this;
        }

        @Override
        public dagger.hilt.android.components.FragmentComponent build() {
            // build may run more than once; each result is a distinct component over the same
            // parent.
            return new FragmentComponent(viewModelComponent);
        }
    }
}
