/*
 * A Function1 that either joins a captured list with the incoming SettingsMoreMenu into a Pair, or
 * ignores its input and returns the list.
 */
package app.more.lambdas;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.models.SettingsMoreMenu;

/**
 * Pairs the list with a settings menu, or returns the list unchanged.
 */
public final class SettingsMenuMapper implements Function1 {
    public final List list;
    public final int type;

    public SettingsMenuMapper(int type, List list) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final Object invoke(Object param) {
        // Type 0 casts its argument, so a value that is not a menu throws ClassCastException,
        // while null becomes the pair's second. Any other type ignores the argument.
        switch (type) {
            case 0: {
                return new Pair(list, (SettingsMoreMenu) param);
            }
            default: {
                return list;
            }
        }
    }
}
