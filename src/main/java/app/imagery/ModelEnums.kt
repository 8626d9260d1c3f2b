/*
 * Declares the serial names that model enums decode from and encode to. Each @SerialName is the
 * exact string in the data, and the Kotlin name spells each hyphen as Minus. Renaming a constant
 * therefore leaves the wire format unchanged, but editing a @SerialName changes which string
 * decodes to it. Every enum ends with UNKNOWN, which has no @SerialName and so uses its own
 * constant name. Several of these enums are paired by position with name lists in
 * EnumValuesSupplierOutKinds, so declaration order matters as much as the names.
 */
package app.imagery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The enums of the backend's models, under the names the code gives them. Each says which model
 * field it is. UNKNOWN is the constant the code checks for; it decodes only from the string
 * "UNKNOWN" (ApiClient's Json does not coerce values it does not know).
 */

/** NewsCategoryPreview.SubType */
@Serializable
enum class NewsCategoryPreviewSubType {
    @SerialName("expanded") expanded,
    @SerialName("collapsed") collapsed,
    /**
     * UNKNOWN stays last. With the position pairing in EnumValuesSupplierOutKinds, a list such as
     * expanded, collapsed, null only lines up if UNKNOWN takes the third slot.
     */
    UNKNOWN
}

/** NewsCategoryVideoPreview.SubType */
@Serializable
enum class NewsCategoryVideoPreviewSubType {
    @SerialName("expanded") expanded,
    @SerialName("collapsed") collapsed,
    UNKNOWN
}

/** ParagraphFormField.Type */
@Serializable
enum class ParagraphFormFieldType {
    @SerialName("label") label,
    @SerialName("short-answer") shortMinusAnswer,
    @SerialName("paragraph") paragraph,
    @SerialName("multiple-choice") multipleMinusChoice,
    @SerialName("dropdown") dropdown,
    @SerialName("checkboxes") checkboxes,
    @SerialName("link-checkbox") linkMinusCheckbox,
    @SerialName("file-upload") fileMinusUpload,
    UNKNOWN
}

/** CheckboxesFormField.Type */
@Serializable
enum class CheckboxesFormFieldType {
    /**
     * Same eight wire names and order as ParagraphFormFieldType. The two are separate types, so a
     * value of one never equals a value of the other, even when both decode from the same string.
     */
    @SerialName("label") label,
    @SerialName("short-answer") shortMinusAnswer,
    @SerialName("paragraph") paragraph,
    @SerialName("multiple-choice") multipleMinusChoice,
    @SerialName("dropdown") dropdown,
    @SerialName("checkboxes") checkboxes,
    @SerialName("link-checkbox") linkMinusCheckbox,
    @SerialName("file-upload") fileMinusUpload,
    UNKNOWN
}

/** DropdownFormField.Type */
@Serializable
enum class DropdownFormFieldType {
    /**
     * A third copy of the form field type list. Nothing in code ties the three together, so
     * keeping them identical is a manual step.
     */
    @SerialName("label") label,
    @SerialName("short-answer") shortMinusAnswer,
    @SerialName("paragraph") paragraph,
    @SerialName("multiple-choice") multipleMinusChoice,
    @SerialName("dropdown") dropdown,
    @SerialName("checkboxes") checkboxes,
    @SerialName("link-checkbox") linkMinusCheckbox,
    @SerialName("file-upload") fileMinusUpload,
    UNKNOWN
}

/** Recommendation.DisplayType */
@Serializable
enum class RecommendationDisplayType {
    @SerialName("grid") grid,
    /**
     * Two hyphens become two Minus parts: news-category-list decodes to
     * newsMinusCategoryMinusList.
     */
    @SerialName("news-category-list") newsMinusCategoryMinusList,
    UNKNOWN
}

/** SearchBarFilter.Type */
@Serializable
enum class SearchBarFilterType {
    /**
     * With a single named constant, any string other than filter-chip or UNKNOWN has no constant
     * to decode to.
     */
    @SerialName("filter-chip") filterMinusChip,
    UNKNOWN
}

/** SettingsFooterColumn.Devices */
@Serializable
enum class SettingsFooterColumnDevices {
    /**
     * Serial names are compared as written, so the wire value must be lower case exactly as given
     * here.
     */
    @SerialName("mobile") mobile,
    @SerialName("tablet") tablet,
    @SerialName("desktop") desktop,
    UNKNOWN
}

/** SettingsFooterColumnContent.Type */
@Serializable
enum class SettingsFooterColumnContentType {
    @SerialName("header") header,
    @SerialName("link") link,
    UNKNOWN
}

/** SettingsGeneral.ContactLinkType */
@Serializable
enum class ContactLinkType {
    @SerialName("tip") tip,
    @SerialName("app") app,
    UNKNOWN
}

/** SettingsVideo.PlayIconLocation */
@Serializable
enum class PlayIconLocation {
    /**
     * The hyphenated wire names top-left and bottom-left map to topMinusLeft and bottomMinusLeft.
     */
    @SerialName("top-left") topMinusLeft,
    @SerialName("bottom-left") bottomMinusLeft,
    UNKNOWN
}

/** SocialWebComponent.SocialType */
@Serializable
enum class SocialType {
    @SerialName("outbrain") outbrain,
    @SerialName("strossle") strossle,
    UNKNOWN
}

/** SpotlightHeaderItem.Type */
@Serializable
enum class SpotlightHeaderItemType {
    @SerialName("article") article,
    @SerialName("video") video,
    UNKNOWN
}

/** ThumbnailStyle */
@Serializable
enum class ThumbnailStyle {
    @SerialName("show") show,
    @SerialName("hide") hide,
    /**
     * default is a third state alongside show and hide, and it is distinct from UNKNOWN.
     */
    @SerialName("default") default,
    UNKNOWN
}

/** Topic.Type */
@Serializable
enum class TopicType {
    @SerialName("region") region,
    /**
     * area-of-interest becomes areaMinusOfMinusInterest in code.
     */
    @SerialName("area-of-interest") areaMinusOfMinusInterest,
    UNKNOWN
}

/** Weather.Type */
@Serializable
enum class Highlight2 {
    /**
     * Here the Kotlin names equal the wire names, capitals included, so the annotations only keep
     * the wire names fixed if a constant is renamed.
     */
    @SerialName("Sun") Sun,
    @SerialName("CloudsSun") CloudsSun,
    @SerialName("Clouds") Clouds,
    @SerialName("Fog") Fog,
    @SerialName("RainSun") RainSun,
    @SerialName("ThunderSun") ThunderSun,
    @SerialName("RainSnowDay") RainSnowDay,
    @SerialName("HailDay") HailDay,
    @SerialName("Rain") Rain,
    @SerialName("Snow") Snow,
    @SerialName("BlackIce") BlackIce,
    @SerialName("Sleet") Sleet,
    @SerialName("SnowSun") SnowSun,
    @SerialName("HailNight") HailNight,
    @SerialName("SnowMoon") SnowMoon,
    @SerialName("ThunderMoon") ThunderMoon,
    @SerialName("RainSnowNight") RainSnowNight,
    @SerialName("RainMoon") RainMoon,
    @SerialName("CloudsMoon") CloudsMoon,
    @SerialName("Moon") Moon,
    UNKNOWN
}

/** WeatherForecastItem.DayName */
@Serializable
enum class PlaybackControls {
    /**
     * The ordinals 0 to 6 follow the listed order, and UNKNOWN takes ordinal 7.
     */
    @SerialName("Ma") Ma,
    @SerialName("Di") Di,
    @SerialName("Wo") Wo,
    @SerialName("Do") Do,
    @SerialName("Vr") Vr,
    @SerialName("Za") Za,
    @SerialName("Zo") Zo,
    UNKNOWN
}

/** WeatherForecastItem.IconCode */
@Serializable
enum class WeatherForecastIconCode {
    /**
     * This enum, Highlight2 and IconCode share one declaration order, so constants with the same
     * name also share an ordinal across the three types.
     */
    @SerialName("Sun") Sun,
    @SerialName("CloudsSun") CloudsSun,
    @SerialName("Clouds") Clouds,
    @SerialName("Fog") Fog,
    @SerialName("RainSun") RainSun,
    @SerialName("ThunderSun") ThunderSun,
    @SerialName("RainSnowDay") RainSnowDay,
    @SerialName("HailDay") HailDay,
    @SerialName("Rain") Rain,
    @SerialName("Snow") Snow,
    @SerialName("BlackIce") BlackIce,
    @SerialName("Sleet") Sleet,
    @SerialName("SnowSun") SnowSun,
    @SerialName("HailNight") HailNight,
    @SerialName("SnowMoon") SnowMoon,
    @SerialName("ThunderMoon") ThunderMoon,
    @SerialName("RainSnowNight") RainSnowNight,
    @SerialName("RainMoon") RainMoon,
    @SerialName("CloudsMoon") CloudsMoon,
    @SerialName("Moon") Moon,
    UNKNOWN
}

/** WeatherSummary.IconCode */
@Serializable
enum class IconCode {
    @SerialName("Sun") Sun,
    @SerialName("CloudsSun") CloudsSun,
    @SerialName("Clouds") Clouds,
    @SerialName("Fog") Fog,
    @SerialName("RainSun") RainSun,
    @SerialName("ThunderSun") ThunderSun,
    @SerialName("RainSnowDay") RainSnowDay,
    @SerialName("HailDay") HailDay,
    @SerialName("Rain") Rain,
    @SerialName("Snow") Snow,
    @SerialName("BlackIce") BlackIce,
    @SerialName("Sleet") Sleet,
    @SerialName("SnowSun") SnowSun,
    @SerialName("HailNight") HailNight,
    @SerialName("SnowMoon") SnowMoon,
    @SerialName("ThunderMoon") ThunderMoon,
    @SerialName("RainSnowNight") RainSnowNight,
    @SerialName("RainMoon") RainMoon,
    @SerialName("CloudsMoon") CloudsMoon,
    @SerialName("Moon") Moon,
    UNKNOWN
}

/** WindDirection */
@Serializable
enum class WindDirection {
    /**
     * Sixteen constants with ordinals 0 to 15 in the order listed; UNKNOWN takes ordinal 16.
     */
    @SerialName("N") N,
    @SerialName("NNO") NNO,
    @SerialName("NO") NO,
    @SerialName("ONO") ONO,
    @SerialName("O") O,
    @SerialName("OZO") OZO,
    @SerialName("ZO") ZO,
    @SerialName("ZZO") ZZO,
    @SerialName("Z") Z,
    @SerialName("ZZW") ZZW,
    @SerialName("ZW") ZW,
    @SerialName("WZW") WZW,
    @SerialName("W") W,
    @SerialName("WNW") WNW,
    @SerialName("NW") NW,
    @SerialName("NNW") NNW,
    UNKNOWN
}

/** Layout.Type */
@Serializable
enum class LayoutType {
    /**
     * No case in EnumValuesSupplierOutKinds covers this enum or any enum declared after it in this
     * file.
     */
    @SerialName("wide") wide,
    @SerialName("small") small,
    UNKNOWN
}

/** EpisodeListPreview.Filter */
@Serializable
enum class EpisodeFilter {
    /**
     * none is a real wire value that decodes to the constant none, which is separate from UNKNOWN.
     */
    @SerialName("none") none,
    @SerialName("upcoming") upcoming,
    UNKNOWN
}

/** ContactFormLink.Size: how large the contact form link is drawn. */
@Serializable
enum class LinkSize {
    @SerialName("small") small,
    @SerialName("large") large,
    UNKNOWN
}

/** DialogToggleNotifications.SubType: which notifications the dialog switches on. */
@Serializable
enum class SubType {
    /**
     * This top-level SubType is a different type from NewsCategoryPreviewSubType and
     * NewsCategoryVideoPreviewSubType.
     */
    @SerialName("breaking") breaking,
    @SerialName("sport") sport,
    @SerialName("personal") personal,
    UNKNOWN
}

/** RecommendationsLane.MoreLinkType: where the lane's "more" link is placed. */
@Serializable
enum class ImageSpec {
    /**
     * Decodes the placement strings top-text, bottom-text and extra-item.
     */
    @SerialName("top-text") topMinusText,
    @SerialName("bottom-text") bottomMinusText,
    @SerialName("extra-item") extraMinusItem,
    UNKNOWN
}

/** CarouselItem.Type: what the item's asset shows. */
@Serializable
enum class CarouselItemType {
    @SerialName("image") image,
    @SerialName("video") video,
    UNKNOWN
}

/** ContactOptionItem.Type: the first constant opens as the primary contact (components/ContactOptionTypeMap). */
@Serializable
enum class ContactOptionItemType {
    /**
     * phone is declared first and so has ordinal 0. Reordering these constants changes which one
     * comes first.
     */
    @SerialName("phone") phone,
    @SerialName("email") email,
    @SerialName("whatsapp") whatsapp,
    UNKNOWN
}

/** ImageLink.LinkType: where the image link leads. */
@Serializable
enum class LinkType {
    /**
     * external is also a constant of ControlsOverlay, but the two enums are separate, so decoding
     * into one never yields the other.
     */
    @SerialName("internal") internal,
    @SerialName("external") external,
    UNKNOWN
}
