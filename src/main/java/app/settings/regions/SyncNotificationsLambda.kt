/*
 * Saves the subscription list locally, then, if profiles are enabled, syncs selection changes to
 * the profile.
 */
package app.settings.regions

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SyncNotificationsLambda(
  private val viewModel: TopicsViewModel,
  private val subscribedTopics: MutableList<String>,
  private val selectedTopics: List<String>,
  private val unselectedTopics: List<String>
) {
  suspend operator fun invoke() {
    viewModel.notificationsRepository.setTopics(subscribedTopics)
    if (viewModel.profileRepository.isEnabled) {
      // Launched in GlobalScope, so the profile update is not tied to the caller's scope.
      GlobalScope.launch(viewModel.dispatcherProvider.shape) {
        UpdateSubscriptionsLambda(selectedTopics, unselectedTopics, viewModel)()
      }
    }
  }
}
