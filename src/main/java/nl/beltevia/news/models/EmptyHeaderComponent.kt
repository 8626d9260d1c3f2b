/*
 * Has no data: every instance answers the fixed id empty-header and type emptyMinusHeader.
 */
package nl.beltevia.news.models

/** The empty header that closes the programme guide, made by app.page.PageViewModel2. */
class EmptyHeaderComponent : ContentItem2() {
    override val id: String? get() = "empty-header"
    override val type: ComponentType get() = ComponentType.emptyMinusHeader
}
