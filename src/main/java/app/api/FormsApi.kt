package app.api

import api.ApiClient
import api.CallbackDispatcher
import api.HttpMethod
import api.InputProviderWithFilename
import api.RequestConfig
import api.ResponseWrapper
import app.radio.PlaybackOrContactForm
import app.ui.AppUtils
import auth.AuthProvider
import content.EmptyBody
import forms.MultipartBody
import nl.beltevia.news.models.Form
import nl.beltevia.news.models.SubmitStoryForm
import text.StringUtils

class FormsApi(
    baseUrl: String,
    authProvider: AuthProvider?,
    logLevel: Int
) : ApiClient(baseUrl, authProvider, logLevel) {
    suspend fun getForm(formId: String?, accept: String?): ResponseWrapper<Form> {
        val query = mutableMapOf<String, String>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        // A null formId is rendered by toString() as "null" in the path.
        val config = RequestConfig(
            method = HttpMethod.GET,
            path = StringUtils.replace("/forms/{formId}", "{formId}", formId.toString(), false),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyBody)
        return wrapResponse<Form>(response)
    }

    suspend fun getSubmitStoryForm(accept: String?): ResponseWrapper<SubmitStoryForm> {
        val query = mutableMapOf<String, String>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/forms/submit-story",
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyBody)
        return wrapResponse<SubmitStoryForm>(response)
    }

    /**
     * Every field goes out in one multipart POST. The response carries no payload, so the result
     * type is Unit.
     */
    suspend fun postSubmitStory(
        accept: String?,
        email: String?,
        message: String?,
        name: String?,
        rate: String?,
        textMessage: String?,
        file: InputProviderWithFilename?,
        file1: InputProviderWithFilename?,
        file2: InputProviderWithFilename?
    ): ResponseWrapper<Unit> {
        // The arguments are positional. Their order must match the PlaybackOrContactForm
        // constructor, or a value such as email could be sent in the name field.
        val body = PlaybackOrContactForm(email, message, name, rate, textMessage, file, file1, file2)
        val parts = AppUtils.buildMultipartParts<PlaybackOrContactForm>(body)

        val query = mutableMapOf<String, String>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.POST,
            path = "/forms/submit-story",
            headers = headers,
            query = query
        )

        // Unlike the GET calls, which send EmptyBody, this one sends the parts built above as a
        // MultipartBody.
        val response = sendRequest(config, MultipartBody(parts))
        return wrapResponse<Unit>(response)
    }

    suspend fun submitForm(
        formId: String?,
        accept: String?,
        fields: LinkedHashMap<String, Any?>?,
        _file: Int?
    ): ResponseWrapper<Unit> {
        // The fields map and _file are wrapped together so buildMultipartParts can turn both into
        // parts of one body.
        val body = CallbackDispatcher(fields, _file)
        val parts = AppUtils.buildMultipartParts<CallbackDispatcher>(body)

        val query = mutableMapOf<String, String>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        // formId fills the path placeholder. A null formId becomes the text "null".
        val config = RequestConfig(
            method = HttpMethod.POST,
            path = StringUtils.replace("/forms/{formId}/submit", "{formId}", formId.toString(), false),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, MultipartBody(parts))
        return wrapResponse<Unit>(response)
    }
}
