package app.analytics;

/**
 * An event that a view model sends to its fragment once (an error to show, a scroll, opening the
 * notification settings); ActionHandler handles each kind.
 */
public abstract class UiEvent {
}
