/*
 * Three user-action signals, with no data attached.
 */
package events

/** What the consent SDK reports of the user's actions. */
enum class SdkEvent {
    ACCEPT_ALL_BUTTON_CLICKED,
    DENY_ALL_BUTTON_CLICKED,
    USER_ACTION_COMPLETE,
}
