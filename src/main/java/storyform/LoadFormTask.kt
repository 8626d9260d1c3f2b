/*
 * Adapts the view model's suspending loadForm to the suspend (CoroutineScope) -> Unit type of a
 * launch block, so running the block simply awaits that load.
 */
package storyform

import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel

/**
 * The block the submit-story screen launches on the IO dispatcher: loads the form into the view
 * model's formContent and formState.
 */
class LoadFormTask(private val viewModel: SubmitStoryFormViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadForm()
}
