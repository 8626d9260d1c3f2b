/*
 * Only type is fixed; the caller supplies the id, and data-class equality compares id, episode and
 * channel together.
 */
package nl.beltevia.news.models

/**
 * One broadcast of the programme guide as a page component. The app makes it itself from the
 * episodes of the selected channel (app.page.PageViewModel2); the backend never sends it.
 */
data class EpgComponent(
    override val id: String?,
    @JvmField val episode: EpgEpisode,
    @JvmField val channel: EpgChannel
) : ContentItem2() {
    override val type: ComponentType get() = ComponentType.epg
}
