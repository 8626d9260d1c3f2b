package app.home;

/**
 * An event of the home view model's navigation flow for the home screen: open a section tab
 * (OpenSection) or ask the user to sign in (AuthRequestEvent).
 */
public abstract class HomeEvent {
}
