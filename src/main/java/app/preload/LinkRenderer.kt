/*
 * Holds the consent screens' view state as a singleton. choices is the same list as
 * ChoiceRepository.choices, and accepted and rejected collect marks that are not yet saved. The
 * getters derive from ChoiceRepository's saved and pending sets on each read.
 * ChoiceRepository.persist reads accepted, and handleBack clears both mark sets.
 */
package app.preload

import android.app.Activity

/**
 * What the consent screens show and mark: the categories asked for, those marked accepted or
 * rejected on the choice list (not stored until saved), how the stored choices split for the
 * explanation's button, and the signal Preloader.flow gets after a change (the accepted
 * categories).
 */
object LinkRenderer {
    @JvmField
    val choices: ArrayList<PreloadCategory> = ChoiceRepository.choices

    @JvmField
    val accepted = LinkedHashSet<PreloadCategory>()

    @JvmField
    val rejected = LinkedHashSet<PreloadCategory>()

    val displayName: String? get() = PreloadSettings.broadcasterName

    val consentedVendors: Set<PreloadCategory> get() = ChoiceRepository.savedChoices

    /**
     * Recomputed on each read, in the order of choices. With [SOCIAL_MEDIA, RECOMMENDATIONS] asked
     * and only SOCIAL_MEDIA saved, this gives [RECOMMENDATIONS].
     */
    val declinedVendors: List<PreloadCategory> get() = choices.filterNot { it in ChoiceRepository.savedChoices }

    val pendingVendors: Set<PreloadCategory> get() = ChoiceRepository.pending

    val links: Set<PreloadCategory> get() = ChoiceRepository.savedChoices.toSet()

    /** Back on the choice list drops the unsaved marks; it never keeps the screen open. */
    @JvmStatic
    fun handleBack(activity: Activity): Boolean {
        accepted.clear()
        rejected.clear()
        return false
    }
}
