/*
 * An immutable pair: the Context and the BaseTrackingViewModel are set once in the constructor and
 * read through public final fields.
 */
package tracking;

import android.content.Context;

import app.analytics.BaseTrackingViewModel;

/** The context and tracking view model of one controller, kept by ControllerBindings (adsStore). */
public final class TrackingHelper {
    public final Context context;
    public final BaseTrackingViewModel viewModel;

    public TrackingHelper(Context context, BaseTrackingViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }
}
