/*
 * Subscribes the profile to each selected topic, then unsubscribes each unselected one, one call
 * at a time in list order.
 */
package app.settings.regions

class UpdateSubscriptionsLambda(
  private val selectedTopics: List<String>,
  private val unselectedTopics:List<String>,
  private val viewModel: TopicsViewModel
) {
  suspend operator fun invoke() {
    for (topic in selectedTopics) {
      viewModel.profileRepository.subscribe(topic)
    }
    for (topic in unselectedTopics) {
      viewModel.profileRepository.unsubscribe(topic)
    }
  }
}
