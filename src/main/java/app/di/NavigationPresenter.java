package app.di;

/**
 * Entry point that BaseComponent lists for AppComponent; nothing in the app reads a member of it.
 */
public interface NavigationPresenter {
}
