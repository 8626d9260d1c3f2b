/*
 * Presents a newsletter subscription as a raw two-argument suspend function. invoke builds a
 * suspend lambda that runs subscribe and then onResult, and starts that lambda with the
 * continuation it was given.
 */
package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.models.NewsletterSubscribeRequest

/**
 * The newsletter subscription that the newsletter form launches in the view model's scope: sends
 * the request and hands Unit to onResult when it went through, null when it failed.
 */
class SubscribeContinuation(
    private val viewModel: BaseTrackingViewModel,
    private val request: NewsletterSubscribeRequest,
    private val onResult: Function1<Unit?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // onResult always runs exactly once, with Unit or null, and its own return value is
        // ignored.
        val block: suspend () -> Unit = { onResult.invoke(subscribe()) }
        // On the JVM, a suspend lambda with no parameters is a Function1 over its continuation, so
        // this call starts it. The call may return the suspended marker instead of a value.
        return (block as Function1<Continuation<Unit>, Any?>).invoke(continuation)
    }

    private suspend fun subscribe(): Unit? {
        val repository = viewModel.newsletterRepository
        return try {
            val response = repository.newsletterApi.subscribeNewsletter(
                repository.acceptHeader, repository.authService.authority, request, null
            )
            // A received response that is not marked successful gives null, the same result as a
            // thrown exception.
            if (response.successful) Unit else null
        } catch (e: Exception) {
            null
        }
    }
}
