/*
 * A Function1 body that pushes new data into the MoreFragment's controller and then asks Epoxy to
 * rebuild the models. Type 0 expects a Pair of a section list and a SettingsMoreMenu, the same
 * shape that SettingsMenuMapper type 0 returns. Other types only trigger a rebuild.
 */
package app.more.lambdas;

import com.airbnb.epoxy.EpoxyController;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.models.SettingsMoreMenu;
import nl.beltevia.news.more.MoreController;
import nl.beltevia.news.more.MoreFragment;

/**
 * Updates the fragment's controller from observed values and rebuilds its models.
 */
public final class MoreFragmentHandler implements Function1 {
    public final MoreFragment fragment;
    public final int type;

    public MoreFragmentHandler(MoreFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (type) {
            case 0: {
                // A value that is not a Pair fails here with ClassCastException.
                Pair pair = (Pair) param;
                // The controller is read from the fragment again before each use, so while it is
                // null every step is skipped without failing, the rebuild included.
                MoreController controller = fragment.controller;
                if (controller != null) {
                    controller.setHomeSections((List) pair.getFirst());
                }
                controller = fragment.controller;
                if (controller != null) {
                    controller.setSettingsMoreMenu((SettingsMoreMenu) pair.getSecond());
                }
                EpoxyController epoxy = fragment.controller;
                if (epoxy != null) {
                    // The rebuild comes after both setters, so the models are built from the new
                    // sections and the new menu together.
                    epoxy.requestModelBuild();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The value itself is not read.
                EpoxyController epoxy = fragment.controller;
                if (epoxy != null) {
                    epoxy.requestModelBuild();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
