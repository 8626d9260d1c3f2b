/*
 * Coroutine body run after an embed has loaded. It reads the loaded EmbedObject from a shared
 * reference, logs it, and copies its ad-services list onto the controller. When that list is
 * non-empty, the list is also handed to the controller's embed holder if one exists, and the
 * controller then applies the ad units. create carries the same reference and controller into each
 * new instance, and invoke runs that instance at once without suspending.
 */
package app.autoplay;

import kotlin.Unit;

import android.util.Log;

import com.selnorix.bbnativeshared.model.AdUnit;
import com.selnorix.bbnativeshared.model.EmbedObject;

import java.util.Collection;
import java.util.List;

import app.embed.EmbedHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lang2.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class EmbedLoadedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The element is read when the body runs, not when the action is built, so a value set on the
     * reference afterwards is still seen.
     */
    public final Ref.ObjectRef embedRef;
    public final EmbedController controller;

    public EmbedLoadedAction(Ref.ObjectRef ref, Continuation continuation, EmbedController embedController) {
        super(2, continuation);
        this.embedRef = ref;
        this.controller = embedController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        EmbedLoadedAction embedLoadedAction = (EmbedLoadedAction) create;
        embedLoadedAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmbedLoadedAction(this.embedRef, continuation, this.controller);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Cast with no null check; a null element fails at getAdServicesData below.
        EmbedObject json = (EmbedObject) this.embedRef.element;
        String str = "Embed loaded. " + json;
        Intrinsics.checkNotNullParameter(str, "message");
        String str2 = str.concat("\n");
        Intrinsics.checkNotNullParameter(str2, "message");
        Log.d("ShortsEngine", str2);
        String message = "Embed loaded.";
        System.out.println((Object) message);
        List<AdUnit> adServicesData = json.getAdServicesData();
        EmbedController embedController = this.controller;
        // The controller's list is replaced on every run, even with null or an empty list, so any
        // earlier ad units are dropped.
        embedController.adUnits = adServicesData;
        Collection list = (Collection) embedController.adUnits;
        // Hand the ad units to the holder only when the embed provides any.
        if (list != null && !list.isEmpty()) {
            EmbedHolder embedHolder = embedController.embedHolder;
            // Without a holder, the units still stay on the controller and applyAdUnits still
            // runs.
            if (embedHolder != null) {
                embedHolder.adUnits = embedController.adUnits;
            }
            embedController.applyAdUnits();
        }
        return Unit.INSTANCE;
    }
}
