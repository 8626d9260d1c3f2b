/*
 * Tags each consent event with the screen that produced it.
 */
package com.selmemex.mobilesdk.model

/** Where a consent was given: the notice or the manager. */
enum class EventOrigin {
    NOTICE,
    MANAGER,
}
