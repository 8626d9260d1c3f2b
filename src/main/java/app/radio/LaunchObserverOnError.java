/*
 * Receives a Throwable and, in response, builds a RemoveObserverCoroutine for the captured
 * observer. It hands that coroutine to D_2.w together with the captured scope and a dispatcher
 * taken from the view model. That coroutine removes the observer from the player connection's
 * connected LiveData.
 */
package app.radio;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import y9.D_2;

public final class LaunchObserverOnError implements Function1 {
    public final Observer $observer$inlined;
    public final CoroutineScope $this_launchObserverOnError;
    public final RadioViewModel this$0;

    public LaunchObserverOnError(CoroutineScope coroutineScope, RadioViewModel radioViewModel, Observer observer) {
        this.$this_launchObserverOnError = coroutineScope;
        this.this$0 = radioViewModel;
        this.$observer$inlined = observer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The throwable is only cast, never inspected; a value that is not a Throwable fails here
        // with ClassCastException.
        Throwable throwable = (Throwable) value;
        RadioViewModel radioViewModel = this.this$0;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = radioViewModel.getDispatchers().colorProvider;
        RemoveObserverCoroutine coroutine = new RemoveObserverCoroutine(radioViewModel, this.$observer$inlined, null);
        D_2.w(this.$this_launchObserverOnError, dispatcher, coroutine, 2);
        return Unit.INSTANCE;
    }
}
