/*
 * Passes the stored enabled flag to authRepository.notifyChange when invoked.
 */
package app.settings.regions

class SetNotificationsLambda(
  private val viewModel: TopicsViewModel,
  private val enabled: Boolean
) {
  suspend operator fun invoke() {
    viewModel.authRepository.notifyChange(enabled)
  }
}
