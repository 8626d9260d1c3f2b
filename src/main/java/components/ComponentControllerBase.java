/*
 * Holds the controller, tracking view model and context that component building needs, and at
 * construction reads one boolean from the app resources into isBbw.
 */
package components;

import android.content.Context;

import app.analytics.BaseTrackingViewModel;
import builders.BaseComponentBuilder;
import nl.beltevia.news.base.BaseController;

public final class ComponentControllerBase extends BaseComponentBuilder {
    public final BaseController controller;
    public final Context context;
    public final BaseTrackingViewModel viewModel;
    public final boolean isBbw;

    public ComponentControllerBase(BaseController controller, BaseTrackingViewModel viewModel, Context context) {
        super(controller);
        this.controller = controller;
        this.viewModel = viewModel;
        this.context = context;
        // Read once here, so the final field keeps this value for the life of the object.
        this.isBbw = context.getResources().getBoolean(2131034121);
    }
}
