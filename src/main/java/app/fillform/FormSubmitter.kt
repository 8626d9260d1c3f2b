package app.fillform

import A8.B_2
import api.ResponseWrapper
import app.form.FormSubmitIdle
import app.form.PayloadTooLargeError
import logging.AppLogger
import n8.M_2

class FormSubmitter(private val viewModel: FormViewModel) {

    suspend fun submit() {
        val response: ResponseWrapper;
        val formApi = viewModel.formApi
        val id = viewModel.formId
        val accept = viewModel.languageRepository.acceptHeader
        val body = viewModel.formValues;
        val extra = viewModel.extraParams
        // extraParams are applied last, so they win on key clashes. formValues itself is never
        // changed.
        val merged = LinkedHashMap<String,Any>(body)
        merged.putAll(extra)
        val field = viewModel.currentForm?.version
        val state = viewModel.content;
        try {
            response = formApi.submitForm(id, accept, merged, field);
            if (response.successful) {
                state.postValue(FormSubmitIdle);
            } else {
                // The flag is true only for status B_2.D. Any other failed response sends false.
                val tooLarge = (response.statusCode == B_2.D);
                state.postValue(PayloadTooLargeError(tooLarge));
            };
        } catch (e: Exception) {
            val logger = AppLogger.logger
            logger.error(e, "Failed to submit story");
            var status: B_2? = null;
            // Only M_2 carries a status. Every other exception reports false.
            if (e is M_2) {
                status = e.a?.g();
            };
            state.postValue(PayloadTooLargeError(status == B_2.D));
        }
        // Loading is cleared after both the success path and the failure path.
        viewModel.loading.postValue(false);
    }
}
