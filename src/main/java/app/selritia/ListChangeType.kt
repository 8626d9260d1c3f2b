/*
 * Travels with each item list in LiveblogUpdates.items, so observers know which of these four
 * changes produced it.
 */
package app.selritia

/** How the live blog's item list changed with an update (app/selritia/SelritiaWebSocketHandler). */
enum class ListChangeType {
    ITEM_ADDED,
    ITEM_ADDED_IMMEDIATE_UPDATE,
    ITEM_UPDATED,
    ITEM_DELETED,
}
