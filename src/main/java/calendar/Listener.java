package calendar;

/** What a WeekView row hands its clicked days to (callback.DateSelectedCallback). */
public interface Listener {
}
