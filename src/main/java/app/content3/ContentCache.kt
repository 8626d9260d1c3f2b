/*
 * Fetches assets from AssetsApi, sending every key queued in pendingRequests as one batch and
 * handing each batched caller its result through a CompletableDeferred. Under lock, the first
 * caller whose key is pending snapshots and clears the queue and registers a deferred per batched
 * key in waiting. It then fetches, stores the responses in loadedEntries and completes those
 * deferreds. Later callers for batched keys await their deferred and take their entry, while a
 * caller with neither a pending key nor a deferred reuses a loaded entry or fetches its asset
 * alone.
 */
package app.content3

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.ConcurrentHashMap
import asset.Asset
import config.SdkSettings
import network.AssetResponse
import network.AssetsApi
import network.AssetsRequest
import sdk.SdkConfig

class ContentCache {

    /**
     * Assets queued for the next batch, keyed by asset id; replaced as a whole under lock, and a
     * key leaves it when its entry is taken.
     */
    var pendingRequests : Map<String, Asset> = emptyMap()
    /**
     * Batch responses not yet claimed; takeEntry removes each one, so a stored response goes to
     * one caller.
     */
    private val loadedEntries = ConcurrentHashMap<String, AssetResponse>()
    /**
     * One deferred per batched key, removed by the caller that then completes or awaits it.
     */
    private val waiting = ConcurrentHashMap<String, CompletableDeferred<AssetResponse?>>()
    private val lock = Any()
    private val sources : Map<String, Asset> = emptyMap()

    // Pending requests are fetched together in one call; callers whose key was part of an
    // earlier batch wait on their deferred instead of fetching again.
    suspend fun loadContent(key: Asset, repository: AssetsApi, config: SdkSettings, scope: CoroutineScope): AssetResponse? {
        return scope.async {
            var batch: Map<String, Asset> = emptyMap()
            var deferreds: Map<String, CompletableDeferred<AssetResponse?>> = emptyMap()
            // Example: pendingRequests holds x and y and a caller asks for x; it snapshots both,
            // registers deferreds for x and y, clears the queue, and r is x's deferred, while a
            // later caller for y gets y's deferred and takes the awaiting branch.
            val r = synchronized(lock) {
                if (pendingRequests.containsKey(key.id())) {
                    batch = pendingRequests.toMap()
                    batch.forEach { waiting[it.key] = CompletableDeferred() }
                    batch.map { it.key to sources[it.value.id()] }
                    deferreds = waiting.toMap()
                    pendingRequests = emptyMap()
                }
                waiting.remove(key.id())
            }

            if (batch.isNotEmpty()) {
                // A failed fetch fails every batched key's deferred, so no waiter stays suspended.
                val response: List<AssetResponse> = try {
                    repository.fetch(createRequest(this@ContentCache, batch.values, config))
                } catch (e: Exception) {
                    batch.keys.forEach { deferreds[it]?.completeExceptionally(e) }
                    throw e
                }
                val responses: Map<String, AssetResponse> = response.associateBy { it.id }
                loadedEntries.putAll(responses)
                // Keys missing from the response get null, so their waiters wake and then find no
                // entry to take.
                batch.forEach { batchedItem ->
                    val deferred = deferreds[batchedItem.key]!!
                    if (responses.containsKey(batchedItem.key)) {
                        deferred.complete(responses[batchedItem.key])
                    } else {
                        deferred.complete(null)
                    }
                }
                waiting.remove(key.id())
                takeEntry(key)
            } else if (r == null) {
                // No batch and no deferred: a response stored earlier for this key is reused
                // before fetching alone.
                if (loadedEntries.containsKey(key.id())) return@async takeEntry(key)
                val subRequest = sources[key.id()] ?: key
                val list : List<AssetResponse> = repository.fetch(createRequest(this@ContentCache, listOf(subRequest!!), config))
                // This single fetch is returned directly and is not stored in loadedEntries.
                list.firstOrNull { it.assetId == key.id() }
            } else {
                // Suspends until the batching caller completes or fails this deferred; a failure
                // is rethrown here.
                r.await()
                takeEntry(key)
            }
        }.await()
    }


    /**
     * Removes and returns the stored response, and only when one was found drops its key from
     * pendingRequests, under the same lock loadContent uses.
     */
    private fun takeEntry(key: Asset): AssetResponse?{
        val entry = loadedEntries.remove(key.id())
        entry?.apply {
            synchronized(lock) {
                pendingRequests = pendingRequests.filter { it.key != key.id() }
            }
        }
        return entry
    }

    companion object {
        private fun createRequest(
            cache: ContentCache,
            collection: Collection<Asset>,
            config: SdkSettings
        ): AssetsRequest {
            // Each request carries the publisher id from SdkConfig and the device fields from the
            // settings alongside the assets.
            return AssetsRequest(
                publisherID = SdkConfig.publisherId,
                assets = collection,
                deviceType = config.deviceInfo.deviceType,
            osVersion = config.deviceInfo.osVersion,
            appVersion = config.deviceInfo.sdkVersion,
                ua = config.rejections)
        }
    }



}
