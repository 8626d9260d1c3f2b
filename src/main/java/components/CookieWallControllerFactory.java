/*
 * Supplies CookieWallController instances on demand as a no-argument function, reusing the three
 * dependencies held by an EmbedComponentBuilder.
 */
package components;

import kotlin.jvm.functions.Function0;

import builders.BaseComponentBuilder;

/**
 * Both kinds build a new CookieWallController from an EmbedComponentBuilder's controller, context and
 * view model. Any other builder type throws ClassCastException.
 */
public final class CookieWallControllerFactory implements Function0 {
    public final int kind;
    public final BaseComponentBuilder builder;

    public CookieWallControllerFactory(BaseComponentBuilder modelBuilder, int n) {
        this.kind = n;
        this.builder = modelBuilder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                EmbedComponentBuilder overlay = (EmbedComponentBuilder) this.builder;
                // Each call creates a new controller and nothing is cached, so a caller that needs
                // one shared instance must keep the result.
                return new CookieWallController(overlay.controller, overlay.context, overlay.viewModel);
            }
            default: {
                EmbedComponentBuilder overlay = (EmbedComponentBuilder) this.builder;
                return new CookieWallController(overlay.controller, overlay.context, overlay.viewModel);
            }
        }
    }
}
