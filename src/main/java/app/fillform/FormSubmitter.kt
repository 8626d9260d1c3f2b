package app.fillform

import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import api.InputProviderWithFilename
import api.ResponseWrapper
import io.ktor.client.request.forms.InputProvider
import io.ktor.utils.io.streams.asInput
import app.form.FormSubmitIdle
import app.form.PayloadTooLargeError
import logging.AppLogger

class FormSubmitter(private val viewModel: FormViewModel) {

    suspend fun submit() {
        val response: ResponseWrapper<Unit>;
        val formApi = viewModel.formApi
        val id = viewModel.formId
        val accept = viewModel.languageRepository.acceptHeader
        val body = viewModel.formValues;
        val extra = viewModel.extraParams
        // extraParams are applied last, so they win on key clashes. formValues itself is never
        // changed.
        val merged = LinkedHashMap<String,Any?>(body)
        merged.putAll(extra)
        // Each picked file goes as its own part under its field id, read when the body is written.
        viewModel.uploads.forEach { (fieldId, file) ->
            merged[fieldId] = InputProviderWithFilename(InputProvider(file.length()) { file.inputStream().asInput() }, file.name)
        }
        val field = viewModel.currentForm?.version
        val state = viewModel.content;
        try {
            response = formApi.submitForm(id, accept, merged, field);
            if (response.successful) {
                state.postValue(FormSubmitIdle.INSTANCE);
            } else {
                // The flag is true only for status 413 (PayloadTooLarge). Any other failed response sends false.
                val tooLarge = (response.statusCode == HttpStatusCode.PayloadTooLarge.value);
                state.postValue(PayloadTooLargeError(tooLarge));
            };
        } catch (e: Exception) {
            val logger = AppLogger.logger
            logger.error(e, "Failed to submit story");
            var status: HttpStatusCode? = null;
            // Only a ResponseException carries a status. Every other exception reports false.
            if (e is ResponseException) {
                status = e.response.status;
            };
            state.postValue(PayloadTooLargeError(status == HttpStatusCode.PayloadTooLarge));
        }
        // Loading is cleared after both the success path and the failure path.
        viewModel.loading.postValue(false);
    }
}
