package viewmodel

import app.analytics.BaseTrackingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.LoadMore

/**
 * The load of a "load more" component: fetches the next page of [target] from the load-more link
 * (in the page's accept header) and hands the merged component with the next LoadMore to
 * [onLoaded] on the main thread; null when nothing could be loaded, or the link has no next page.
 */
class LoadMoreTask(
    private val loadMore: LoadMore,
    private val viewModel: BaseTrackingViewModel,
    private val target: ContentItem2,
    private val onLoaded: (Pair<ContentItem2?, LoadMore?>?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val next = loadMore.links?.next
        val result = if (next == null) null else
            viewModel.loadMoreApi.fetchMoreComponents(target, next, viewModel.languageRepository.acceptHeader)
        withContext(Dispatchers.Main) { onLoaded(result) }
    }
}
