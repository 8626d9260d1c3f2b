/*
 * Adds one more stateless origin to MessageSource; like the other objects, it writes nothing to a
 * parcel and unparcels as this same singleton.
 */
package app.analytics

import android.os.Parcel
import android.os.Parcelable

/** The end of onboarding, which opens the home screen. */
object OnboardingSource : MessageSource() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun toString() = "OnboardingSource"

    @JvmField
    val CREATOR = object : Parcelable.Creator<OnboardingSource> {
        override fun createFromParcel(source: Parcel) = OnboardingSource

        override fun newArray(size: Int) = arrayOfNulls<OnboardingSource>(size)
    }
}
