/*
 * Reads and submits forms through the inherited ApiClient. The two GET calls fetch a form by id or
 * the fixed submit-story form and decode it directly. The two POST calls first assemble multipart
 * parts with formData, then send them as MultiPartFormDataContent and decode the reply as Unit.
 * Attachments in both POST calls go through the private appendInput extension, which adds the
 * provider's data with an optional file name header.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.InputProviderWithFilename
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.utils.EmptyContent
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import nl.beltevia.news.models.Form
import nl.beltevia.news.models.SubmitStoryForm

class FormsApi(
    baseUrl: String,
    clientConfig: HttpClientEngine?,
    logLevel: Int
) : ApiClient(baseUrl, clientConfig, logLevel) {
    suspend fun getForm(formId: String?, accept: String?): ResponseWrapper<Form> {
        val query = mutableMapOf<String, List<String>>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        // formId is written into the path through toString, so "12" gives /forms/12 and a null id
        // gives /forms/null.
        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/forms/{formId}".replace("{formId}", formId.toString()),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyContent)
        return wrapResponse<Form>(response)
    }

    suspend fun getSubmitStoryForm(accept: String?): ResponseWrapper<SubmitStoryForm> {
        val query = mutableMapOf<String, List<String>>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/forms/submit-story",
            headers = headers,
            query = query
        )

        val response = sendRequest(config, EmptyContent)
        return wrapResponse<SubmitStoryForm>(response)
    }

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
        // Each text field is added under its own key only when it is non-null, in this order;
        // rate goes as phone and textMessage as messageType. Null attachments are left out.
        val parts = formData {
            email?.let { append("email", it) }
            message?.let { append("message", it) }
            name?.let { append("name", it) }
            rate?.let { append("phone", it) }
            textMessage?.let { append("messageType", it) }
            // The attachments map by position: file to attachment1, file1 to attachment2, file2 to
            // attachment3, so a missing first file does not shift the others down.
            file?.let { appendInput("attachment1", it) }
            file1?.let { appendInput("attachment2", it) }
            file2?.let { appendInput("attachment3", it) }
        }

        val query = mutableMapOf<String, List<String>>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        val config = RequestConfig(
            method = HttpMethod.POST,
            path = "/forms/submit-story",
            headers = headers,
            query = query
        )

        // Unlike the GET calls, which send EmptyContent, this one sends the parts built above as
        // multipart form data.
        val response = sendRequest(config, MultiPartFormDataContent(parts))
        return wrapResponse<Unit>(response)
    }

    suspend fun submitForm(
        formId: String?,
        accept: String?,
        fields: LinkedHashMap<String, Any?>?,
        _file: Int?
    ): ResponseWrapper<Unit> {
        // Parts are added in the map's insertion order; a value of none of these types adds no
        // part. The timestamp (_file) goes last, and only when given.
        val parts = formData {
            // A null value matches no branch and adds no part. A collection becomes one text part
            // with each element quoted, so listOf("a", 2) is sent as ["a", "2"].
            fields?.forEach { (key, value) ->
                when (value) {
                    is InputProviderWithFilename -> appendInput(key, value)
                    is String -> append(key, value)
                    is Number -> append(key, value)
                    is Boolean -> append(key, value)
                    is ByteArray -> append(key, value)
                    is Collection<*> -> append(key, value.joinToString(", ", "[", "]") { "\"$it\"" })
                }
            }
            // The timestamp is added after all fields as a number part, so a fields entry keyed
            // timestamp would sit beside it as a separate part.
            _file?.let { append("timestamp", it) }
        }

        val query = mutableMapOf<String, List<String>>()

        val headers = mutableMapOf<String, String>()
        accept?.let { headers["Accept"] = it.toString() }

        // For formId "42" the request goes to /forms/42/submit.
        val config = RequestConfig(
            method = HttpMethod.POST,
            path = "/forms/{formId}/submit".replace("{formId}", formId.toString()),
            headers = headers,
            query = query
        )

        val response = sendRequest(config, MultiPartFormDataContent(parts))
        return wrapResponse<Unit>(response)
    }
}

/** An attachment part: the provider's bytes, with its file name when it has one. */
private fun FormBuilder.appendInput(key: String, value: InputProviderWithFilename) {
    // For a file name of report.pdf the part carries Content-Disposition: filename="report.pdf";
    // with no file name no headers of its own are passed.
    val headers = value.filename?.let { Headers.build { append(HttpHeaders.ContentDisposition, "filename=\"$it\"") } } ?: Headers.Empty
    append(key, value.inputProvider, headers)
}
