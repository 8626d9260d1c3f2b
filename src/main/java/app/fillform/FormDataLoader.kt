/*
 * Fetches one form by id with the current Accept header and hands the response to
 * FormViewModel.unwrapFormData; a failed fetch posts a Failure instead.
 */
package app.fillform

import app.analytics.Failure

class FormDataLoader(private val viewModel: FormViewModel, private val formId: String) {
    suspend fun load() {
        try {
            val data = viewModel.formApi.getForm(formId, viewModel.languageRepository.acceptHeader)
            FormViewModel.unwrapFormData(viewModel, data)
        } catch (e: Exception) {
            viewModel.submitResult.postValue(Failure("Failed to load form data", e))
        }
    }
}
