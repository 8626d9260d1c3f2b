/*
 * Holds the controller that a builder's models belong to. The constructor rejects a null
 * controller with Kotlin's parameter check, which throws before the field is set.
 */
package builders;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.base.BaseController;

/**
 * Base of the component builders: each one turns some component types into models for the list
 * of one controller, which hands every component to the builder of its type.
 */
public abstract class BaseComponentBuilder {
    /** The controller whose list the models go to (CookieWallControllerFactory reads it). */
    public final BaseController controller;

    public BaseComponentBuilder(BaseController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }
}
