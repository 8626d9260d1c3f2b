/*
 * EpgLoader ignores its scope and completion arguments and runs loadPlaylistDay on the view model.
 * That function turns the selected date into a one-day UTC window. It requests the playlist page
 * for the current playlist id with the language accept header, then passes the result to
 * loadPageResponse.
 */
package epg.load

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/** Loads the playlist page for the selected day, as ActionInvoker launches it on the view model. */
class EpgLoader(
    private val viewModel: PlaylistViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPlaylistDay()
}

private suspend fun PlaylistViewModel.loadPlaylistDay() {
    // Throws if no date is selected. The end instant is the next midnight, so the window covers
    // one full UTC day.
    val (startInstant, endInstant) = selectedDate.value!!.let { date ->
        val tz = TimeZone.UTC
        val start = date.atStartOfDayIn(tz)
        start to start.plus(1, DateTimeUnit.DAY, tz)
    }
    // Throws if unset, and the later cast throws if the value is not a String.
    val playlistId = playlistId.value!!
    val language = languageRepository2.acceptHeader
    val nwResult = pageApi2.getPlaylistPage(
        accept = language,
        channelId = playlistId as String,
        startDate = startInstant.toLocalDateTime(TimeZone.UTC).date.toString(),
        endDate = endInstant.toLocalDateTime(TimeZone.UTC).date.toString(),
    )
    loadPageResponse(nwResult)
}
