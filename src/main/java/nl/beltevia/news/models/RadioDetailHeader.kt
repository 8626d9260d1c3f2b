/*
 * Decodes the radio-detail-header component: the program, its schedule, availability and playback
 * sources. It also gives some fields a second name. These copies are computed in the class body
 * from the constructor values and marked @Transient, so JSON never reads or writes them.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The `radio-detail-header` page component: the common component fields plus those of [RadioDetailHeaderAllOf]. */
@Serializable
data class RadioDetailHeader(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.radioMinusDetailMinusHeader,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val programId: String,
    @JvmField val scheduleStart: String,
    @JvmField val scheduleEnd: String,
    @JvmField val programTitle: String,
    @JvmField val isAvailable: Boolean,
    @JvmField val isPublished: Boolean,
    @JvmField val audioSourceId: String? = null,
    @JvmField val videoSourceId: String? = null,
    @JvmField val synopsis: String? = null,
    @JvmField val episodeTitle: String? = null,
    @JvmField val thumbnail: String? = null,
    @JvmField val channel: EpgChannel? = null,
    @JvmField val playlist: Href? = null,
    @JvmField val extraLinks: List<HrefTitle>? = null,
    @JvmField val isPlaceholder: Boolean = false,
    @JvmField val showBadge: Boolean? = null,
    @JvmField val category: String? = null,
    @JvmField val liveUrl: String? = null,
    @JvmField val mediaUrl: String? = null,
    @JvmField val playerConfig: PlayerConfig? = null
) : ContentItem2() {
    // The names the header model reads these fields under.
    @Transient @JvmField val epgChannel: EpgChannel? = channel
    /**
     * copy() runs the constructor again, so copy(thumbnail = x) also sets thumbnailUrl to x. These
     * body properties are left out of equals and hashCode.
     */
    @Transient @JvmField val thumbnailUrl: String? = thumbnail
    /**
     * The schedule times stay the raw strings the server sent; nothing here parses them.
     */
    @Transient @JvmField val startTime: String = scheduleStart
    @Transient @JvmField val endTime: String = scheduleEnd
    @Transient @JvmField val playlistHref: Href? = playlist
    /**
     * The episode title wins when present; otherwise the required programTitle is used, so title
     * is never null. For example, episodeTitle "Part 2" gives "Part 2", and a null episodeTitle
     * gives programTitle.
     */
    @Transient @JvmField val title: String = episodeTitle ?: programTitle
}
