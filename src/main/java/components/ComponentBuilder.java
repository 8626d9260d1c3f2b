/*
 * Carries the controller, tracking view model and context as public final fields for the code that
 * builds components, and passes the controller on to BaseComponentBuilder.
 */
package components;

import android.content.Context;

import app.analytics.BaseTrackingViewModel;
import builders.BaseComponentBuilder;
import nl.beltevia.news.base.BaseController;

/**
 * A component builder of ControllerBindings (audioHandler, sharingHandler) that holds the
 * controller, tracking view model and context; the two constructors take them in either order.
 */
public final class ComponentBuilder extends BaseComponentBuilder {
    public final BaseController controller;
    public final BaseTrackingViewModel viewModel;
    public final Context context;

    public ComponentBuilder(BaseController controller, BaseTrackingViewModel viewModel, Context context) {
        // The base class receives only the controller; the view model and context are kept only in
        // this class.
        super(controller);
        this.controller = controller;
        this.viewModel = viewModel;
        this.context = context;
    }

    public ComponentBuilder(BaseTrackingViewModel viewModel, BaseController controller, Context context) {
        // Reorders its arguments and delegates, so both constructors end in the same field
        // assignments.
        this(controller, viewModel, context);
    }
}
