package app.flow3

import kotlinx.coroutines.CoroutineScope
import state.StoredValue

// Saves the value through the controller's store, then signals that it was saved.
class ResumeCollector(
    val controller: ResumeController,
    val value: StoredValue
) : suspend (CoroutineScope) -> Unit {
    /**
     * The value is saved before ResumeSaved is posted, so anything reacting to the event finds the
     * value already stored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        controller.store.save(value)
        controller.events.post(ResumeSaved)
    }
}
