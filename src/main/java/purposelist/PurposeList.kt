/*
 * Only aliases: both names are the adapter package's classes themselves, with nothing wrapped.
 */
package purposelist

/** The purposes list (adapter.PurposeListAdapter) under the names the purposes screen uses. */
typealias PurposeListAdapter = adapter.PurposeListAdapter
typealias PurposeListListener = adapter.PurposeListListener
