/*
 * Supplies a lazily created value from a BaseController through Function0: invoke calls
 * createLazyValue when the index given at construction is 0, and createDefaultLazyValue for any
 * other index.
 */
package app.analytics;

import nl.beltevia.news.base.BaseController;
import kotlin.jvm.functions.Function0;

public final class ControllerCallback implements Function0 {
    public final int caseIndex;
    public final BaseController controller;
    public ControllerCallback(BaseController controller, int kindId) {
        this.caseIndex = kindId;
        this.controller = controller;
    }

    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BaseController.createLazyValue(this.controller);
            default:
                return BaseController.createDefaultLazyValue(this.controller);
        }
    }
}
