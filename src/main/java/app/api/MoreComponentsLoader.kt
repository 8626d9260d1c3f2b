/*
 * Loads the next page of a paginated component from its href and folds the new items into the
 * component already shown. fetchMoreComponents calls fetchComponents and splits off a LoadMore
 * entry that points further on. It then hands the first remaining component, together with the
 * previous one, to mergeComponents. Merging needs both components to have the same runtime class;
 * it appends the new items and drops any whose id was already seen. Failures are logged and turned
 * into null rather than thrown.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import app.accessibility.LogLevel
import app.di.Logger2
import app.http.TypedBodyProcessor
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import nl.beltevia.news.models.Asset
import nl.beltevia.news.models.Components
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.EpgEpisode
import nl.beltevia.news.models.EpisodeList
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.LoadMore
import nl.beltevia.news.models.NewsCategoryList
import nl.beltevia.news.models.NewsCategoryPreview
import nl.beltevia.news.models.NewsCategoryVideoPreview
import nl.beltevia.news.models.PodcastEpisode
import nl.beltevia.news.models.PodcastEpisodeList
import nl.beltevia.news.models.SearchListGroup

class MoreComponentsLoader(baseUrl: String, clientConfig: HttpClientEngine?, logLevel: Int) : ApiClient(baseUrl, clientConfig, logLevel) {

    /**
     * Returns null when anything in the try throws, or when the page holds nothing besides a
     * LoadMore. Otherwise the first value is the merged component, which is itself null when
     * mergeComponents rejects the pair. The second value is the page's LoadMore, or null if the
     * page has none.
     */
    suspend fun fetchMoreComponents(previousComponent: ContentItem2, href: Href, accept: String): Pair<ContentItem2?, LoadMore?>? {
        try {
            val components = fetchComponents(href, accept).processResponse()
            val items = components.components.toMutableList()
            val loadMoreItem = items.indexOfFirst { it is LoadMore }
            // The LoadMore is pulled out of items so that it is never merged. Example: items
            // [NewsCategoryList, LoadMore] give index 1, so loadMore becomes that entry and items
            // shrinks to just the list.
            val loadMore = loadMoreItem.takeIf { it >= 0 }?.let { items.removeAt(it) } as LoadMore?
            val newComponent = items.takeIf { it.size > 0 }?.get(0)
            // Only the first remaining component is used; any further components on the page are
            // ignored.
            if (newComponent == null) {
                Logger2.log(LogLevel.Info, MoreComponentsLoader::class.simpleName, "No new component returned!")
                return null
            } else {
                val component = mergeComponents(previousComponent, newComponent)
                return Pair(component, loadMore)
            }
        } catch (exception: Exception) {
            Logger2.log(LogLevel.Info, MoreComponentsLoader::class.simpleName, "Unable to fetch more components\n${exception.stackTraceToString()}")
            return null
        }
    }

    suspend fun fetchComponents(href: Href, accept: String): ResponseWrapper<Components> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // Here accept is non-null, so the header is always sent; the path comes straight from the
        // href.
        localVariableHeaders["Accept"] = accept

        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = href.href,
            headers = localVariableHeaders,
            query = localVariableQuery
        )

        val response = sendRequest(localVariableConfig, EmptyContent)

        val kType = typeOf<Components>()
        val typeInfo = TypeInfo(Components::class, kType.javaType, kType)
        return ResponseWrapper(response, TypedBodyProcessor(typeInfo))
    }

    companion object {
        fun mergeComponents(component1: ContentItem2, component2: ContentItem2): ContentItem2? {

            // Checking the runtime classes first guarantees that the casts of component2 in the
            // branches below succeed.
            if (component1::class != component2::class) {
                Logger2.log(
                    LogLevel.Warning,
                    MoreComponentsLoader::class.simpleName,
                    "Can only merge the same type of components! $component1 is not compatible with $component2!"
                )
                return null
            }

            return when (component1) {
                is NewsCategoryPreview -> {
                    // copy keeps every other property of component1; only the item list is
                    // replaced by the merged one.
                    component1.copy(
                        items = mergeDistinct(component1.items, (component2 as NewsCategoryPreview).items)
                    )
                }
                is NewsCategoryVideoPreview -> {
                    component1.copy(
                        items = mergeDistinct(component1.items, (component2 as NewsCategoryVideoPreview).items)
                    )
                }
                is NewsCategoryList -> {
                    component1.copy(
                        items = mergeDistinct(component1.items, (component2 as NewsCategoryList).items)
                    )
                }
                is EpisodeList -> {
                    // This is the same id-based dedupe as mergeDistinct, written out for
                    // EpgEpisode. The result is rebuilt through the constructor with every other
                    // field taken from component1.
                    val merged = arrayListOf<EpgEpisode>()
                    val ids = mutableSetOf<String>()
                    (component1.items as List<EpgEpisode> + (component2 as EpisodeList).items as List<EpgEpisode>).forEach {
                        if (!ids.contains(it.id)) {
                            ids.add(it.id)
                            merged.add(it)
                        }
                    }
                    EpisodeList(component1.id, merged, component1.alternate, component1.subjects, component1.showAnyway, component1.type, component1.title, component1.seasons)
                }
                is PodcastEpisodeList -> {
                    val merged = arrayListOf<PodcastEpisode>()
                    val ids = mutableSetOf<String>()
                    (component1.items + (component2 as PodcastEpisodeList).items).forEach { episode ->
                        if (!ids.contains(episode.id)) {
                            // Episodes without an id are always kept
                            episode.id?.let { ids.add(it) }
                            merged.add(episode)
                        }
                    }
                    component1.copy(items = merged)
                }
                is SearchListGroup -> {
                    // Search groups keep their entries in results rather than items, and these are
                    // merged the same way.
                    component1.copy(
                        results = mergeDistinct(component1.results, (component2 as SearchListGroup).results)
                    )
                }
                else -> {
                    // A class with no branch here yields null, even when both sides have the same
                    // class.
                    Logger2.log(LogLevel.Warning, MoreComponentsLoader::class.simpleName, "Component type ${component1::class} not supported for merging!")
                    null
                }
            }
        }

        /**
         * Ensure that it filters out any duplicates and that it keeps all of the items from the list
         */
        fun <T : Asset> mergeDistinct(l1: List<T>, l2: List<T>): ArrayList<T> {
            // Order is kept and the first occurrence of an id wins, so l1's copy beats l2's.
            // Example: ids [a, b] and [b, c] merge to [a, b, c], with b taken from l1. A duplicate
            // inside l1 alone is dropped too.
            val merged = arrayListOf<T>()
            val ids = mutableSetOf<String>()
            (l1 + l2).forEach {
                if (!ids.contains(it.id)) {
                    ids.add(it.id)
                    merged.add(it)
                }
            }
            return merged
        }
    }
}
