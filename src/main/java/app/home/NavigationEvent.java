package app.home;

/**
 * An event of HomeViewModel2's UI state for a link that the home screen handles itself: a bottom
 * tab, search, the contact form or the terms.
 */
public abstract class NavigationEvent {
}
