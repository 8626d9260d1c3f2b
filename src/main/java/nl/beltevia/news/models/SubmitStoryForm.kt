package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/**
 * The submit-story form page: the components shown above the form, the layouts they are placed in
 * and the editors' contact data.
 */
@Serializable
data class SubmitStoryForm(
    @JvmField val components: List<ContentItem2>? = null,
    @JvmField val embedded: List<Layout>? = null,
    @JvmField val contactData: SubmitStoryFormContactData? = null,
)

/** Contact data under the submit-story form; every field may be absent. */
@Serializable
data class SubmitStoryFormContactData(
    @JvmField val visitAddress: SubmitStoryFormContactDataVisitAddress? = null,
    @JvmField val postalAddress: SubmitStoryFormContactDataVisitAddress? = null,
    @JvmField val contactDetails: List<String>? = null,
    @JvmField val otherDetails: List<String>? = null,
)
