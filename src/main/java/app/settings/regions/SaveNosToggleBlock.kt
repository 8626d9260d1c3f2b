/*
 * A suspend function type, so it can be passed where a block over a CoroutineScope is expected.
 * Invoking it calls notifyChange with the checked value captured at construction.
 */
package app.settings.regions

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the NOS toggle of the regions screen is switched: the session service is told
 * whether NOS news is now on.
 */
class SaveNosToggleBlock(
  private val viewModel: TopicsViewModel,
  private val checked: Boolean,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.authRepository.notifyChange(checked)
  }
}
