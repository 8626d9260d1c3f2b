/*
 * Runs a receiver lambda with the given coroutine context, returning its result.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

private suspend fun <R, T> startCoroutineInContext(
    context: CoroutineContext,
    receiver: R,
    block: suspend R.() -> T
): T {
    return withContext(context) { block(receiver) }
}
