/*
 * Holds lists of LangTopic values per language code, decoded with kotlinx.serialization, where
 * each property is bound to the JSON key named in its SerialName and stays null when that key is
 * absent. The class also implements Parcelable so it can travel through Android parcels, but its
 * parcel methods carry no field data.
 */
package com.selmemex.mobilesdk.model.configuration

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because every property has a default, input missing any of these keys still decodes; an absent
 * language gives null, not an empty list.
 */
@Serializable
data class Topics(
    @SerialName("en") val en: List<LangTopic>? = null,
    @SerialName("at") val at: List<LangTopic>? = null,
    @SerialName("be") val be: List<LangTopic>? = null,
    @SerialName("bg") val bg: List<LangTopic>? = null,
    @SerialName("ca") val ca: List<LangTopic>? = null,
    @SerialName("hr") val hr: List<LangTopic>? = null,
    @SerialName("cy") val cy: List<LangTopic>? = null,
    @SerialName("cs") val cs: List<LangTopic>? = null,
    @SerialName("da") val da: List<LangTopic>? = null,
    @SerialName("de") val de: List<LangTopic>? = null,
    @SerialName("sv") val sv: List<LangTopic>? = null,
    @SerialName("fi") val fi: List<LangTopic>? = null,
    @SerialName("fr") val fr: List<LangTopic>? = null,
    @SerialName("el") val el: List<LangTopic>? = null,
    @SerialName("et") val et: List<LangTopic>? = null,
    @SerialName("hu") val hu: List<LangTopic>? = null,
    @SerialName("ie") val ie: List<LangTopic>? = null,
    @SerialName("it") val it: List<LangTopic>? = null,
    @SerialName("lv") val lv: List<LangTopic>? = null,
    @SerialName("lt") val lt: List<LangTopic>? = null,
    @SerialName("ja") val ja: List<LangTopic>? = null,
    @SerialName("mt") val mt: List<LangTopic>? = null,
    @SerialName("nl") val nl: List<LangTopic>? = null,
    @SerialName("no") val no: List<LangTopic>? = null,
    @SerialName("pl") val pl: List<LangTopic>? = null,
    @SerialName("pt") val pt: List<LangTopic>? = null,
    @SerialName("ro") val ro: List<LangTopic>? = null,
    @SerialName("ru") val ru: List<LangTopic>? = null,
    @SerialName("sk") val sk: List<LangTopic>? = null,
    @SerialName("sl") val sl: List<LangTopic>? = null,
    @SerialName("si") val si: List<LangTopic>? = null,
    @SerialName("es") val es: List<LangTopic>? = null,
    @SerialName("se") val se: List<LangTopic>? = null,
    @SerialName("tr") val tr: List<LangTopic>? = null,
    @SerialName("zh") val zh: List<LangTopic>? = null
) : Parcelable {

    // The parcel content is ignored; an instance with all defaults is created.
    constructor(parcel: Parcel) : this()

    // No fields are written, matching the parcel constructor, which reads none; any field added
    // here must be read back there in the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }

    // Android rebuilds Parcelable objects through a static field named CREATOR, which naming the
    // companion object CREATOR provides.
    companion object CREATOR : Parcelable.Creator<Topics> {
        override fun createFromParcel(parcel: Parcel): Topics {
            // The parcel constructor ignores the parcel, so the result has every language list
            // null.
            return Topics(parcel)
        }

        override fun newArray(size: Int): Array<Topics?> {
            // Returns an array of the requested size, with every slot null.
            return arrayOfNulls(size)
        }
    }
}
