/*
 * A suspend lambda object for the screen's coroutine launch: invoking it calls the view model's
 * loadSearchBar once, and the context, completion and scope it gets are never read.
 */
package searchpage

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.search.SearchViewModel

/**
 * The load that the search screen starts when its view is created: the search page without a
 * keyword, for the placeholder of its search bar.
 */
class SearchLoadJob(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSearchBar()
    }
}
