package app.selritia

import app.content2.LocalizedResources
import app.errors.stacktrace
import dates.DateStyle
import app.href.AppUtils
import app.di.Logger
import app.accessibility.LogLevel
import app.repository.LiveblogUpdates
import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.delay
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import nl.beltevia.news.models.ArticleHeader
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.Group
import nl.beltevia.news.models.SelritiaDateDivider
import nl.beltevia.news.models.Page

class SelritiaWebSocketHandler {
    // Keys are page IDs and values are an ordered list of items (headers + groups + date dividers).
    private val itemsByPage = mutableMapOf<String, List<ContentItem2>>()

    // The JSON instance used to deserialize the updates. Can be parsed different from standard.
    private val json by lazy {
        Json {
            // Lets data carry fields the Group model does not declare.
            ignoreUnknownKeys = true
            // Also accepts messages with a trailing comma in objects or arrays.
            allowTrailingComma = true
        }
    }

    /**
     * Opens a socket connection to the WebSocket URL of the page and sets up event listeners.
     * Waits for messages from the API endpoint and updates [selritiaUpdates]
     * with the content and status received via the socket.
     * Applies a count-based backoff retry strategy.
     * @param page the page for which to connect to the socket.
     * @param selritiaUpdates the repository on which to set the content and status.
     * @param stringRepository retrieves localized strings to use for dividers and labels.
     * @return the retry state once it is no longer active, or null when the page has no WebSocket URL.
     */
    suspend fun connect(
        page: Page,
        selritiaUpdates: LiveblogUpdates,
        stringRepository: LocalizedResources,
        baseUrl: String,
        platformName: String,
    ): RetryState? {
        // Early return if no metadata or WebSocket URL is given.
        val webSocketUrl = page.metadata?.selritia ?: return null

        // Populate default values with the first page content.
        itemsByPage[page.id] = createItemList(page, stringRepository)

        // Setup the client for the socket.
        val client =
            HttpClient {
                install(WebSockets)
            }

        // Loops until retryState.active turns false, so connect suspends for the whole lifetime of
        // the feed.
        val retryState = RetryState(client)
        while (retryState.active) {
            try {
                client.webSocket(webSocketUrl) {
                    for (frame in incoming) {
                        if (frame is Frame.Text) {
                            // An exception from onMessage leaves this block and is caught below,
                            // which closes the session and starts another attempt.
                            onMessage(page.id, frame.readText(), stringRepository, selritiaUpdates)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.log(LogLevel.Info, message = "Selritia WebSocket (connection) failure.\n" + e.stacktrace())
                selritiaUpdates.setFailedOnIo(e)
            }

            // The count is never reset, so every break, clean close or failure, waits longer than
            // the last.
            retryState.attemptCount++
            // Backoff strategy: the waiting time grows linearly with the number of attempts.
            Logger.log(
                level = LogLevel.Info,
                message = "Selritia WebSocket connection broken, waiting for ${retryState.attemptCount * 3L}s...",
            )
            // 1st break 3 s, 2nd 6 s, 3rd 9 s.
            delay(retryState.attemptCount * 3000L) // Note that 'delay' works only in a coroutine context
        }

        return retryState
    }

    fun onMessage(
        pageId: String,
        message: String,
        stringRepository: LocalizedResources,
        selritiaUpdates: LiveblogUpdates,
    ) {
        // Parse the raw content. Return if it is not a JSON object.
        val jsonElement = json.parseToJsonElement(message) as? JsonObject
        // parseToJsonElement throws on malformed text instead of returning null. This branch only
        // sees valid JSON that is not an object, such as an array or a bare string.
        if (jsonElement == null) {
            Logger.log(LogLevel.Warning, message = "Unable to parse WebSocket message as a JSON: $message")
            return
        }

        // Extract the action to trigger certain behaviour.
        val action = (jsonElement["action"] as? JsonPrimitive)?.content
        // Objects and arrays give null here. A JSON null gives the text "null", which falls
        // through to the unexpected-action branch.
        if (action == null) {
            Logger.log(LogLevel.Warning, message = "Unable to parse action from the message: $message.")
            return
        }
        // Case-insensitive, so "addItem" and "ADDITEM" match the same branch.
        when (action.lowercase()) {
            "additem" -> {
                val data = jsonElement["data"] as? JsonObject
                if (data == null) {
                    Logger.log(LogLevel.Warning, message = "No data sent with addItem action.")
                    return
                }

                try {
                    // Unknown keys are ignored by the json instance. Missing required fields throw
                    // SerializationException, caught below.
                    val item = json.decodeFromJsonElement(Group.Companion.serializer(), data) as Group
                    // "shouldShowImmediately" might be null.
                    val shouldShowImmediately =
                        try {
                            // Read from the message, not from data. A non-primitive value makes
                            // jsonPrimitive throw, caught below; a non-boolean string yields
                            // false.
                            jsonElement["shouldShowImmediately"]?.jsonPrimitive?.booleanOrNull ?: false
                        } catch (e: Exception) {
                            Logger.log(LogLevel.Warning, message = "Incorrect addItem format!\n" + e.stacktrace())
                            false
                        }
                    addItem(pageId, item, shouldShowImmediately, stringRepository, selritiaUpdates)
                } catch (e: SerializationException) {
                    selritiaUpdates.setFailedOnIo(e)
                    Logger.log(LogLevel.Info, message = "Unable to deserialize group from data: $data." + "\n" + e.stacktrace())
                }
            }

            "updateitem" -> {
                val data = jsonElement["data"] as? JsonObject
                if (data == null) {
                    Logger.log(LogLevel.Warning, message = "No data sent with updateItem action.")
                    return
                }

                try {
                    val item = json.decodeFromJsonElement(Group.Companion.serializer(), data) as Group
                    updateItem(pageId, item, selritiaUpdates)
                } catch (e: SerializationException) {
                    selritiaUpdates.setFailedOnIo(e)
                    Logger.log(LogLevel.Info, message = "Unable to deserialize group from data: $data." + "\n" + e.stacktrace())
                }
            }

            "deleteitem" -> {
                val data = jsonElement["data"] as? JsonObject
                if (data == null) {
                    Logger.log(LogLevel.Warning, message = "No data sent with deleteItem action.")
                    return
                }

                try {
                    // "id": null arrives as the text "null" and then matches no item.
                    val id = (data["id"] as? JsonPrimitive)?.content
                    if (id == null) {
                        Logger.log(LogLevel.Warning, message = "No ID sent with deleteItem action.")
                        return
                    }
                    deleteItem(pageId, id, selritiaUpdates)
                } catch (e: SerializationException) {
                    selritiaUpdates.setFailedOnIo(e)
                    Logger.log(LogLevel.Info, message = "Unable to deserialize delete ID from data: $data." + "\n" + e.stacktrace())
                }
            }

            else -> Logger.log(LogLevel.Error, message = "Unexpected action: $action.")
        }
    }

    private fun addItem(
        pageId: String,
        item: Group,
        shouldShowImmediately: Boolean,
        stringRepository: LocalizedResources,
        selritiaUpdates: LiveblogUpdates,
    ) {
        // Works on a copy, so a list already handed to setItems is never changed afterwards.
        val currentItems = (itemsByPage[pageId] ?: listOf()).toMutableList()

        // Early escape if this ID already exists (return to avoid duplicates).
        if (currentItems.any { it.id == item.id }) {
            Logger.log(
                LogLevel.Info,
                message = "Skipping 'add' action on item with ID: ${item.id}, because there already is an item with this ID.",
            )
            return
        }

        // By default, add to the top, but right after the header if there is one.
        var index = 1
        // Insertion index: 0 for an empty list or one without a leading header, otherwise 1. It
        // becomes 2 when a divider follows the header and at least one more item exists: [Header,
        // Divider, G1] gives [Header, Divider, New, G1]. [Header, Divider] keeps index 1.
        if (currentItems.isEmpty() || currentItems[0] !is ArticleHeader) {
            index = 0
        }

        // If there's a date divider after the header, but not at the end, immediately go after it.
        if (index == 1 && currentItems.size > 2 && currentItems[1] is SelritiaDateDivider) {
            // Insert as third item.
            index = 2
        }

        // Get the closest item to where the new one is inserted. Used for days comparison.
        // If there's no next item, nothing follows the insertion point.
        val nextItem =
            if (index < currentItems.size) {
                currentItems[index]
            } else {
                null
            }

        // Perform the actual addition of the new item.
        currentItems.add(index, item)

        // If the new item and the next group are on different days, insert a date divider for the new item's day.
        if (nextItem != null) {
            val nextInstant =
                when (nextItem) {
                    is Group -> nextItem.updatedAt?.let { AppUtils.parseDateTime(it) }
                    is SelritiaDateDivider -> (currentItems.getOrNull(1 + index) as? Group)?.updatedAt?.let { AppUtils.parseDateTime(it) }
                    else -> {
                        Logger.log(LogLevel.Warning, message = "Unexpected item in list: $nextItem")
                        null
                    }
                }
            val addedInstant = item.updatedAt?.let { AppUtils.parseDateTime(it) }
            // The divider is inserted at index, so it lands before the new item: [H, New, G1]
            // becomes [H, Divider(new day), New, G1].
            if (nextInstant != null && addedInstant != null && !AppUtils.isSameDay(nextInstant, addedInstant)) {
                currentItems.add(
                    index =
                        index,
                    element =
                        SelritiaDateDivider(
                            id = "date-divider--${nextItem.id}",
                            title =
                                AppUtils.formatDateStyle(
                                    addedInstant,
                                    DateStyle.DateOnly,
                                    stringRepository,
                                ),
                        ),
                )
            }
        }

        // Update and notify listeners.
        itemsByPage[pageId] = currentItems
        selritiaUpdates.setItems(
            items = currentItems,
            insertType = if (shouldShowImmediately) ListChangeType.ITEM_ADDED_IMMEDIATE_UPDATE else ListChangeType.ITEM_ADDED,
        )
    }

    private fun updateItem(
        pageId: String,
        item: Group,
        selritiaUpdates: LiveblogUpdates,
    ) {
        val currentItems = (itemsByPage[pageId] ?: listOf()).toMutableList()

        // Search for the index and update it in the list.
        val index = currentItems.indexOfFirst { it.id == item.id }
        if (index < 0) {
            Logger.log(LogLevel.Warning, message = "Could not find existing item to update: ${item.id}")
            return
        }
        // The item keeps its position, and surrounding dividers are not recalculated even if its
        // date changed.
        currentItems[index] = item

        // Update and notify listeners.
        itemsByPage[pageId] = currentItems
        selritiaUpdates.setItems(currentItems, ListChangeType.ITEM_UPDATED)
    }

    private fun deleteItem(
        pageId: String,
        id: String,
        selritiaUpdates: LiveblogUpdates,
    ) {
        val currentItems = (itemsByPage[pageId] ?: listOf()).toMutableList()

        // Search for the index and remove it from the list.
        val index = currentItems.indexOfFirst { it.id == id }
        if (index < 0) {
            Logger.log(LogLevel.Warning, message = "Could not find existing item to delete: $id")
            return
        }

        // Remove the actual item and update and notify listeners.
        currentItems.removeAt(index)
        // Dividers next to the removed item stay in place.
        itemsByPage[pageId] = currentItems
        selritiaUpdates.setItems(currentItems, ListChangeType.ITEM_DELETED)
    }

    /**
     * Builds the complete list of headers, groups and date dividers.
     * Uses the given page.
     * @param page the page from which to take content.
     * @param stringRepository localized strings retriever to setup date dividers.
     */
    companion object {
        fun createItemList(
            page: Page?,
            stringRepository: LocalizedResources,
        ): List<ContentItem2> {
            val items = mutableListOf<ContentItem2>()
            // A null page yields an empty list with no header.
            if (page == null) return items

            // Insert the header first and the other items after it.
            items.add(
                element =
                    ArticleHeader(
                        id = page.id,
                        headline = page.title,
                        summary = "",
                        publishedAt = Clock.System.now().toLocalDateTime(TimeZone.UTC).toString(),
                        readingTime = "",
                    ),
            )
            items.addAll(page.components)
            // After reversing, the header that was added first ends up as the last item.
            items.reverse()
            val iterator = items.listIterator()

            var prev: Group? = null

            // Getting latest and earliest dates to check if they're on the same day.
            // Used for exception where we want to insert a divider after the header.
            val earliestGroup = items.firstOrNull { it is Group } as? Group
            val earliestInstant = earliestGroup?.updatedAt?.let { AppUtils.parseDateTime(it) }
            val latestGroup = items.lastOrNull { it is Group } as? Group
            val latestInstant = latestGroup?.updatedAt?.let { AppUtils.parseDateTime(it) }
            // If either date is missing or unparsable, this is false, so a divider goes before the
            // header whenever a Group with a date precedes it.
            val latestEarliestIsSameDay = earliestInstant != null && latestInstant != null && AppUtils.isSameDay(earliestInstant, latestInstant)

            // Add all items in the correct order with date dividers between groups of different days.
            while (iterator.hasNext()) {
                val item = iterator.next()
                val previousDate = prev?.updatedAt
                val currentDate = (item as? Group)?.updatedAt
                // && binds tighter than ||, so this is (both dates known and on different days) OR
                // (the header is reached, prev is a Group with a date and the first and last groups
                // differ in day).
                val reachedSectionOfDifferingDay =
                    previousDate != null && currentDate != null &&
                        !AppUtils.isSameDay(AppUtils.parseDateTime(previousDate), AppUtils.parseDateTime(currentDate)) ||
                        (!latestEarliestIsSameDay && item is ArticleHeader && previousDate != null)

                if (reachedSectionOfDifferingDay) {
                    // Replaces the current item with a divider titled with prev's day and
                    // re-inserts the item after it, so [G1 (day A), G2 (day B)] becomes [G1,
                    // divider A, G2]. ListIterator.add puts the item before the cursor, so next()
                    // never returns it again.
                    iterator.set(
                        element =
                            SelritiaDateDivider(
                                id = "date-divider-" + AppUtils.formatDateNumeric(AppUtils.parseDateTime(prev?.updatedAt!!)),
                                title =
                                    AppUtils.formatDateStyle(
                                        AppUtils.parseDateTime(prev?.updatedAt!!),
                                        DateStyle.DateOnly,
                                        stringRepository,
                                    ),
                            ),
                    )
                    iterator.add(item)
                }

                // Any non-Group item sets prev to null, so no divider is placed directly after a
                // header or divider.
                prev = item as? Group
            }

            return items.toList()
        }
    }
}
