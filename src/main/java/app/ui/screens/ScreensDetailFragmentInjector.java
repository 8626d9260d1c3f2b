package app.ui.screens;

/**
 * Injector interface that the fragment component (app.di.FragmentComponent) implements; the Hilt base of a screen
 * casts its generated component to it.
 */
public interface ScreensDetailFragmentInjector {
}
