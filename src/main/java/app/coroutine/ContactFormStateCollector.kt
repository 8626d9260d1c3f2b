/*
 * Implemented as a suspend function type that takes a CoroutineScope, so an instance can be passed
 * directly where a suspending block with a scope is expected.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.form.contact.ContactFormViewModel

/**
 * The block the contact form's first step launches: loads the form (with its contact details and
 * components) and posts it, or the failure, to the view model's page state.
 */
class ContactFormStateCollector(private val viewModel: ContactFormViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unwrapFeedbackFormData {
        // The request carries the language repository's Accept header, read at the time the block
        // runs.
        viewModel.formApi.getSubmitStoryForm(viewModel.languageRepository.acceptHeader).processResponse()
    }
}
