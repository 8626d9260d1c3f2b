/*
 * A single method carries both the accept flag and a nullable SdkError.
 */
package callbacks

import errors.SdkError

/** Receives whether a consent was saved. */
interface ConsentResultCallback {
    fun onConsentResult(isAccept: Boolean, error: SdkError?)
}
