/*
 * Four states for a jump-to-now control, as plain values with no fields or behaviour.
 */
package epg;

/**
 * The state of the jump-to-now button over a programme list: hidden while the live programme is in
 * view, pointing to it (Live above, Past below the visible items) or, on another day, back to now.
 * The order is that of the button's icons.
 */
public enum LiveIndicatorState {
    Hidden,
    Live,
    Past,
    Now
}
