/*
 * Fixes id and type, so as a data class two choosers are equal exactly when their channel lists
 * are.
 */
package nl.beltevia.news.models

/** The channel and date chooser above the programme guide, made by app.page.PageViewModel2. */
data class EpgChooserComponent(
    @JvmField val channels: List<EpgChannel>?
) : ContentItem2() {
    override val id: String? get() = "epg-chooser"
    override val type: ComponentType get() = ComponentType.epgMinusChooser
}
