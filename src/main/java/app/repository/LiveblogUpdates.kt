/*
 * Both setters use postValue, so callers may be on any thread. Observers get the value later on
 * the main thread, and posts made before delivery replace each other, keeping the last.
 */
package app.repository

import androidx.lifecycle.MutableLiveData
import app.selritia.ListChangeType
import nl.beltevia.news.models.ContentItem2

/** The live blog's current items with how they last changed, and the last failure; set from the socket's thread. */
class LiveblogUpdates {
    val items = MutableLiveData<Pair<ListChangeType, List<ContentItem2>>>()
    val failure = MutableLiveData<Throwable>()

    fun setItems(items: List<ContentItem2>, insertType: ListChangeType) = this.items.postValue(insertType to items)

    fun setFailedOnIo(e: Throwable) = failure.postValue(e)
}
