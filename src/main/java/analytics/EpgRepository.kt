/*
 * Finds the programme on air by fetching a channel's programme list through the live programme
 * cache's API and picking the first entry whose time range holds the current time.
 */
package analytics

import app.content2.LiveProgramCacheRepository
import java.time.Instant
import nl.beltevia.news.models.EpgEpisode

/**
 * The programme-guide repository that the guide, playlist and page view models are built with
 * (one per application component). The mini player asks it for the programme on air.
 */
class EpgRepository(private val liveProgramCache: LiveProgramCacheRepository) {
    /** The programme of the channel whose start..end holds the current time; null when none does or the guide cannot be had. */
    suspend fun getEpisode(channelId: String?): EpgEpisode? {
        val now = Instant.now()
        val programs = runCatching {
            liveProgramCache.programsApi.getPrograms(liveProgramCache.acceptHeader, channelId, null, null).processResponse()
        }.getOrNull() ?: return null
        // Start is inclusive and end exclusive: at 11:00 a programme running from 10:00 to 11:00
        // is skipped, and one starting at 11:00 is chosen.
        return programs.firstOrNull { Instant.parse(it.start) <= now && now < Instant.parse(it.end) }
    }
}
