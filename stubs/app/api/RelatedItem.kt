package app.api

/**
 * Stand-in for the video player SDK's related item (the SDK is not part of this build): an item
 * that a player can offer to play next (a clip, a list of clips or a project).
 */
interface RelatedItem {
    val id: String?
    val title: String?
    val deeplink: String?
}
