/*
 * Wraps a SharedFlow with one buffer slot and no replay, so a request emitted while no observer is
 * started is dropped, not delivered later. observe collects only while the owner is at least
 * STARTED and starts collecting again each time it is restarted. The returned Job cancels this.
 */
package app.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** One-shot requests a settings screen hands on: launch emits one in the given scope, events carries them to the collector. */
class ActionEvents<T> {
    val events = MutableSharedFlow<T>(extraBufferCapacity = 1)

    fun launch(scope: CoroutineScope, value: T): Job = scope.launch { events.emit(value) }

    /** Hands each request to handler while owner is at least started. */
    fun observe(owner: LifecycleOwner, handler: (T) -> Unit): Job = owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { events.collect { handler(it) } }
    }
}
