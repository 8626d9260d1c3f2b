package components;

import kotlin.jvm.functions.Function0;

import builders.ModelBuilder;

/**
 * Both kinds build a new CookieWallController from a ControlsOverlay's controller, context and
 * view model. Any other builder type throws ClassCastException.
 */
public final class CookieWallControllerFactory implements Function0 {
    public final int kind;
    public final ModelBuilder builder;

    public CookieWallControllerFactory(ModelBuilder modelBuilder, int n) {
        this.kind = n;
        this.builder = modelBuilder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ControlsOverlay overlay = (ControlsOverlay) this.builder;
                return new CookieWallController(overlay.controller, overlay.context, overlay.viewModel);
            }
            default: {
                ControlsOverlay overlay = (ControlsOverlay) this.builder;
                return new CookieWallController(overlay.controller, overlay.context, overlay.viewModel);
            }
        }
    }
}
