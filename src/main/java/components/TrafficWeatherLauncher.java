/*
 * A no-argument callback that records a menu click on the view model and then opens either the
 * weather page or the traffic page, chosen by the action code given at construction. Each time it
 * runs, it reads the context and view model from the shared ControllerContext, and it always
 * returns Unit.
 */
package components;

import android.content.Context;

import app.common.ControllerContext;
import app.util.NewsUtils;

import app.analytics.BaseTrackingViewModel;

import nl.beltevia.news.models.Href;

public final class TrafficWeatherLauncher implements kotlin.jvm.functions.Function0 {

    public final int action;

    public final ControllerContext controllerContext;

    public TrafficWeatherLauncher(ControllerContext controllerContext, int action) {
        this.action = action;
        this.controllerContext = controllerContext;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ControllerContext controllerContext = this.controllerContext;
        int i = this.action;
        Context context = (Context) controllerContext.context;
        // Action 0 opens weather; every other value opens traffic.
        switch (i) {
            case 0:
                BaseTrackingViewModel.trackMenuClick((BaseTrackingViewModel) controllerContext.viewModel, "Weer", "weer_verkeer", null, null, null, 28);
                n9.i_2.e(context, "context");
                // Weather page the user last picked in the toolbar, if any
                String lastSelection = context.getSharedPreferences("toolbar_weather_preferences", 0)
                        .getString("last_user_selection", null);
                Href href = lastSelection != null ? new Href(lastSelection) : null;
                if (href == null) {
                    href = new Href("/page/weather");
                }
                context.startActivity(NewsUtils.createHrefIntent(context, href, null));
                return unit;
            default:
                BaseTrackingViewModel.trackMenuClick((BaseTrackingViewModel) controllerContext.viewModel, "Verkeer", "weer_verkeer", null, null, null, 28);
                n9.i_2.e(context, "context");
                // Traffic always opens the same named page; no preference is consulted.
                context.startActivity(NewsUtils.createPageIntent(context, "traffic"));
                return unit;
        }
    }
}
