/*
 * Gives the privacy information screen its own names for the notice list's adapter and click
 * listener.
 */
package ik

/** The categories list (notice.NoticeAdapter) under the names the privacy information screen uses. */
typealias PrivacyInformationAdapter = notice.NoticeAdapter
typealias PrivacyInformationListener = notice.ItemClickListener
