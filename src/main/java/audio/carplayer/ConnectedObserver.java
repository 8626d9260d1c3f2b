/*
 * One-shot LiveData observer that PlaybackDefaults.whenConnected registers on
 * PlayerConnection.connected: on the first true it hands the holder to the callback and then
 * unregisters itself, while false values leave it waiting.
 */
package audio.carplayer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ConnectedObserver implements Observer {

    public final Function1 callback;
    public final PlayerConnection holder;
    /**
     * Holds this same observer, filled in after construction, so onChanged can remove itself.
     */
    public final Ref.ObjectRef observerRef;

    public ConnectedObserver(Function1 callback, PlayerConnection holder, Ref.ObjectRef observerRef) {
        this.callback = callback;
        this.holder = holder;
        this.observerRef = observerRef;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean connected = (Boolean) obj;
        // A null value throws on unboxing.
        if (connected.booleanValue()) {
            this.callback.invoke(this.holder);
            MutableLiveData connectedData = this.holder.connected;
            Object observer = this.observerRef.element;
            Intrinsics.checkNotNull(observer);
            connectedData.removeObserver((Observer) observer);
        }
    }
}
