/*
 * Runs the newsletter fetch as the body of a coroutine launched in the view model's scope. It
 * reads the newsletter repository, calls the newsletter API with the repository's accept header
 * and unwraps the response. Any exception turns into a null result. onResult receives the list or
 * null once the fetch completes.
 */
package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.models.Newsletter

/**
 * The newsletter list fetch that the newsletter form launches in the view model's scope: lists the
 * newsletters and hands them to onResult, or null when the call fails (the form then offers a
 * retry).
 */
class EpoxyModelContinuation(
    private val viewModel: BaseTrackingViewModel,
    private val onResult: Function1<List<Newsletter>?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { onResult.invoke(fetch()) }
        // Invoking the suspend block with the coroutine's own continuation runs it inside that
        // coroutine; what it returns goes straight back to the coroutine machinery.
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    private suspend fun fetch(): List<Newsletter>? {
        val repository = viewModel.newsletterRepository
        return try {
            // Failures in the request and in processResponse both land in the catch below.
            repository.newsletterApi.fetchNewsletters(repository.acceptHeader).processResponse().newsletters
        } catch (e: Exception) {
            null
        }
    }
}
