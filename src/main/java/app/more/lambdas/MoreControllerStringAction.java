/*
 * A Function0 that passes a captured string to one of two static MoreController handlers, picked
 * by an int fixed at construction.
 */
package app.more.lambdas;

import kotlin.jvm.functions.Function0;

import nl.beltevia.news.more.MoreController;

/**
 * Runs the MoreController action selected by type with the given text.
 */
public final class MoreControllerStringAction implements Function0 {
    public final MoreController controller;
    public final String text;
    public final int type;

    public MoreControllerStringAction(MoreController controller, String text, int type) {
        this.type = type;
        this.controller = controller;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Only 0 reaches onSectionClicked. Any other code, for example 1 or -1, goes to
        // onLinkClicked.
        switch (type) {
            case 0: return MoreController.onSectionClicked(controller, text);
            default: return MoreController.onLinkClicked(controller, text);
        }
    }
}
