/*
 * Lets an error view's retry button rerun the screen's last load.
 */
package app.analytics;

/**
 * A screen's view model that can run its last load again; ActionInvoker (kind 24) calls retry()
 * on its target from an error view's retry button.
 */
public interface AnalyticsViewModel {
    void retry();
}
