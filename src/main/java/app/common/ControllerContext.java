/*
 * Holds both references in final fields that the constructor sets once and callers read directly;
 * neither is checked, so a null value passes straight through.
 */
package app.common;

import android.content.Context;

import app.analytics.BaseTrackingViewModel;

/**
 * The context and tracking view model of one controller, handed together to the click handlers
 * that open pages and track the click (TrafficWeatherLauncher).
 */
public final class ControllerContext {
    public final Context context;
    public final BaseTrackingViewModel viewModel;

    public ControllerContext(Context context, BaseTrackingViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }
}
