/*
 * Implements a Function1 that reacts to a Boolean network-failure value by logging it and
 * scheduling one coroutine body with the loader's scope and the main dispatcher. Index 0 schedules
 * NetworkErrorReport and any other index schedules EmbedFailedAction. It holds no OneShotCallback,
 * so nothing here reports to a loader's listener.
 */
package app.autoplay;

import android.util.Log;

import app.loader.LoaderHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import y9.D_2;

public final class NetworkFailureCallback extends Lambda implements Function1 {
    public final int index;
    public final LoaderHolder loader;

    public NetworkFailureCallback(LoaderHolder loaderHolder, int i) {
        super(1);
        this.index = i;
        this.loader = loaderHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LoaderHolder loaderHolder = this.loader;
        switch (index) {
            case 0:
                ((Boolean) obj).getClass();
                Log.d("ContentLoader", "Json load using network failed".concat("\n"));
                D_2.w((ContextScope) loaderHolder.scope, MainDispatcherLoader.dispatcher, new NetworkErrorReport(2, null), 2);
                break;
            default:
                ((Boolean) obj).getClass();
                Log.d("ContentLoader", "Json load using network failed".concat("\n"));
                D_2.w((ContextScope) loaderHolder.scope, MainDispatcherLoader.dispatcher, new EmbedFailedAction(2, null), 2);
                break;
        }
        return unit;
    }
}
