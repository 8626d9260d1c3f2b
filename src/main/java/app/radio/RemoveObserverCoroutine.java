/*
 * A suspend lambda that detaches an observer from the player connection's connected LiveData.
 * create makes a fresh instance bound to a new continuation. invoke builds one through create and
 * runs it at once with Unit. invokeSuspend does the removal in a single step without suspending.
 * LaunchObserverOnError builds one with a null continuation.
 */
package app.radio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import lang2.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Observer $observer;
    public final RadioViewModel this$0;

    public RemoveObserverCoroutine(RadioViewModel radioViewModel, Observer observer, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.this$0 = radioViewModel;
        this.$observer = observer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveObserverCoroutine(this.this$0, this.$observer, continuation);
    }

    @Override // poll.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveObserverCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Pb.l_2.G(result);
        MutableLiveData connected = this.this$0.playerConnection.connected;
        Observer observer = this.$observer;
        Intrinsics.checkNotNull(observer);
        // LiveData.removeObserver must be called on the main thread, so whatever runs this
        // coroutine has to use it.
        connected.removeObserver(observer);
        return Unit.INSTANCE;
    }
}
