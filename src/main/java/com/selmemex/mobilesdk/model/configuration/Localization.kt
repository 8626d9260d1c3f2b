/*
 * Holds an optional LangLocalization for each of a fixed set of two-letter codes, as one
 * configuration object that kotlinx.serialization reads and writes. Each property name serves as
 * its key in the serialized form, and a code with no entry stays null.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding input that omits a code leaves it null instead of
 * failing; only en is declared var, so it alone can be replaced after construction, while the
 * others are fixed once built.
 */
@Serializable
data class Localization(
    var en: LangLocalization? = null,
    val at: LangLocalization? = null,
    val be: LangLocalization? = null,
    val bg: LangLocalization? = null,  // Bulgarian
    val ca: LangLocalization? = null,
    val hr: LangLocalization? = null,  // Croatian
    val cy: LangLocalization? = null,
    val cs: LangLocalization? = null,  // Czech
    val da: LangLocalization? = null,  // Danish
    val fi: LangLocalization? = null,  // Finnish
    val fr: LangLocalization? = null,  // French
    val de: LangLocalization? = null,  // German
    val sv: LangLocalization? = null,  // Swedish
    val el: LangLocalization? = null,  // Greek
    val et: LangLocalization? = null,  // Estonian
    val hu: LangLocalization? = null,  // Hungarian
    val ie: LangLocalization? = null,
    val it: LangLocalization? = null,  // Italian
    val ja: LangLocalization? = null,  // Japanese
    val lv: LangLocalization? = null,  // Latvian
    val lt: LangLocalization? = null,  // Lithuanian
    val mt: LangLocalization? = null,  // Maltese
    val nl: LangLocalization? = null,  // Dutch
    val no: LangLocalization? = null,  // Norwegian
    val pl: LangLocalization? = null,  // Polish
    val pt: LangLocalization? = null,  // Portuguese
    val ro: LangLocalization? = null,  // Romanian
    val ru: LangLocalization? = null,  // Russian
    val sk: LangLocalization? = null,  // Slovak
    val sl: LangLocalization? = null,  // Slovenian
    val si: LangLocalization? = null,
    val es: LangLocalization? = null,  // Spanish
    val se: LangLocalization? = null,
    val tr: LangLocalization? = null,  // Turkish
    val zh: LangLocalization? = null,  // Chinese
)
