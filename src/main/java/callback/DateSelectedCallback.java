/*
 * Pairs a target with a kind number and has no behaviour of its own; both values are fixed at
 * construction.
 */
package callback;

import calendar.Listener;

/**
 * The listener a week row of the EPG date picker gets: a clicked day goes to the target adapter
 * (calendar.WeekView.handleClick). kind tells the creators apart.
 */
public final class DateSelectedCallback implements Listener {
    public final Object target;
    public final int kind;

    public DateSelectedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
