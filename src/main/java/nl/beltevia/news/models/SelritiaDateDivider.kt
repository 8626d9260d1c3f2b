package nl.beltevia.news.models

/** A day heading that the live blog (app/selritia/SelritiaWebSocketHandler) puts between items of different days. */
data class SelritiaDateDivider(
    override val id: String,
    @JvmField val title: String
) : ContentItem2()
