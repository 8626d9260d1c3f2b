/*
 * A Function1 observer that either hands a loaded Page to a controller or asks the controller to
 * rebuild its models, chosen by kind and by the value it receives.
 */
package links;

import app.analytics.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.Page;

/**
 * The observers that BaseFragment.observeViewModel puts on a view model's controller streams:
 * kind 3 takes controllerEvents (the state the component builders read changed, so the models are
 * built again), kind 4 takes controllerUpdates (a loaded page is handed to the controller); kind 1 takes
 * the author page's uiState (AuthorDetailFragment), whose loaded page goes to the controller too.
 */
public final class LinkRenderer implements Function1 {
    public final BaseController controller;
    public final int kind;

    public LinkRenderer(BaseController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 4 and 1 set the page only for a Success that carries a Page. Any other value under
        // those kinds, and every value under other kinds, leads to a model rebuild; for example, a
        // non-Success value under kind 1 rebuilds the models.
        if ((this.kind == 4 || this.kind == 1) && value instanceof Success && ((Success) value).data instanceof Page) {
            this.controller.setPage((Page) ((Success) value).data);
        } else {
            this.controller.requestModelBuild();
        }
        return Unit.INSTANCE;
    }
}
