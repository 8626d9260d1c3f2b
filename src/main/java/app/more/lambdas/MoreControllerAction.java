/*
 * A Function0 that, when invoked, calls one of six static MoreController click handlers chosen by
 * an int fixed at construction, and returns whatever that handler returns.
 */
package app.more.lambdas;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.more.MoreController;

/**
 * Runs the MoreController action selected by type.
 */
public final class MoreControllerAction implements Function0 {
    public final MoreController controller;
    public final int type;

    public MoreControllerAction(MoreController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 4 map to login, profile, settings, notifications and about. Every other
        // value, negatives included, falls through to feedback.
        switch (type) {
            case 0: return MoreController.onLoginClicked(controller);
            case 1: return MoreController.onProfileClicked(controller);
            case 2: return MoreController.onSettingsClicked(controller);
            case 3: return MoreController.onNotificationsClicked(controller);
            case 4: return MoreController.onAboutClicked(controller);
            default: return MoreController.onFeedbackClicked(controller);
        }
    }
}
