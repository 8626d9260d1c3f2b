/*
 * Acts as a no-argument callback that opens a lane's page link. It reads the page language from
 * the binder's controller and the lane's source name from the binder's view model. It then hands
 * both to AppUtils.openHref, together with the lane title and the binder's context.
 */
package components;

import app.href.AppUtils;
import app.viewcompat.PageLanguage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Lane;

/**
 * The "more" link of a lane: the header link (kind 0), the trailing extra item (1 vertical, 2
 * plain) and the bottom link (3) all open the lane's page with the lane title and its source
 * name, as the photo components' header links do.
 */
public final class HrefClickAction implements Function0 {
    public final Href page;
    public final ComponentBinder binder;
    public final Lane lane;
    public final int kind;

    public HrefClickAction(Href page, ComponentBinder binder, Lane lane, int kind) {
        this.page = page;
        this.binder = binder;
        this.lane = lane;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The language and source name are read at click time, not when the action is built.
        PageLanguage pageLanguage = binder.controller.getPageLanguage();
        String source = binder.viewModel.getSourceName(lane);
        AppUtils.openHref(page, binder.context, pageLanguage, lane.title, null, source, null, 40);
        // Function0 must return an object, so the Kotlin Unit instance stands for "no result".
        return Unit.INSTANCE;
    }
}
