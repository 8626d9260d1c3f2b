/*
 * Runs as a suspend lambda on the given scope but never uses the scope. It only awaits
 * viewModel.loadTerms(), so it finishes or fails exactly as that call does.
 */
package app.terms

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load of the terms screen, started in the view model's scope each time the view is created
 * and again by the retry action.
 */
class TermsLoadAction(
    private val viewModel: TermsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTerms()
    }
}
