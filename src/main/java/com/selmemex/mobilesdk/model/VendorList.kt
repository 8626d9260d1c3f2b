/*
 * Holds an IAB-style global vendor list: version metadata plus raw JSON object maps for purposes,
 * special purposes, features, special features, stacks and vendors. The typed lists start empty
 * and are filled only when parseVendorList is called, which decodes each non-null map into model
 * objects. toString then prints the metadata and those lists, so it shows empty lists until
 * parsing has run.
 */
package com.selmemex.mobilesdk.model

import formatting.appendField
import formatting.appendFields
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import logging.Logger

/**
 * Vendor List model
 */
@Serializable
data class VendorList(
    var gvlSpecificationVersion: Int? = null,
    var vendorListVersion: Int? = null,
    var tcfPolicyVersion: Int? = null,
    var lastUpdated: String? = null,
    val purposes: JsonObject? = null,
    val specialPurposes: JsonObject? = null,
    val features: JsonObject? = null,
    val specialFeatures: JsonObject? = null,
    val stacks: JsonObject? = null,
    val vendors: JsonObject? = null,
) {
    /**
     * Declared in the body, so it is not a constructor parameter.
     */
    var id: Int? = 0
    /**
     * Each list is replaced only when its matching JSON map is non-null; otherwise it keeps its
     * current value.
     */
    var purposesList: List<Purpose>? = mutableListOf()
    var specialPurposesList: List<SpecialPurpose>? = mutableListOf()
    var featuresList: List<Feature>? = mutableListOf()
    var specialFeaturesList: List<SpecialFeature>? = mutableListOf()
    var stacksList: List<Stack>? = mutableListOf()
    var vendorsList: List<Vendor>? = mutableListOf()

    /**
     * Unlike the primary defaults, this sets the three versions to 0 and lastUpdated to an empty
     * string instead of null.
     */
    constructor() : this(0, 0, 0, "", null, null, null, null, null, null)

    /**
     * Decodes the raw JSON maps into their lists; purposes and features are sorted by id.
     */
    fun parseVendorList() {
        // Unknown JSON keys are skipped, and invalid input values for fields that have defaults
        // fall back to those defaults.
        val jsonParserConfig = Json { coerceInputValues = true; ignoreUnknownKeys = true }
        // One try covers every decode, so a failure keeps the lists assigned before it and leaves
        // the later ones unchanged; the error is only logged.
        try {
            // The map is re-serialized and decoded keyed by string, and the keys are dropped;
            // sorting by id turns ids 3, 1, 2 into 1, 2, 3.
            purposes?.let { data ->
                purposesList = jsonParserConfig.decodeFromString<HashMap<String, Purpose>>(data.toString()).values.toList()
                    .sortedBy { purposes -> purposes.id }
            }
            specialPurposes?.let { data ->
                specialPurposesList =
                    jsonParserConfig.decodeFromString<HashMap<String, SpecialPurpose>>(data.toString()).values.toList()
                        .sortedBy { specialPurposes -> specialPurposes.id }
            }
            features?.let { data ->
                featuresList =
                    jsonParserConfig.decodeFromString<HashMap<String, Feature>>(data.toString()).values.toList()
                        .sortedBy { features -> features.id }
            }
            specialFeatures?.let { data ->
                specialFeaturesList =
                    jsonParserConfig.decodeFromString<HashMap<String, SpecialFeature>>(data.toString()).values.toList()
                        .sortedBy { specialFeatures -> specialFeatures.id }
            }
            // Stacks and vendors are not sorted, so their order follows HashMap iteration, not the
            // JSON order.
            stacks?.let { data ->
                stacksList =
                    jsonParserConfig.decodeFromString<HashMap<String, Stack>>(data.toString()).values.toList()
            }
            vendors?.let { data ->
                vendorsList = jsonParserConfig.decodeFromString<HashMap<String, Vendor>>(data.toString()).values.toList()
            }
        } catch (e: Exception) {
            Logger.e(this, "Vendor list parsing error: ${e.localizedMessage}")
        }
    }

    /**
     * tcfPolicyVersion is not included; a null list is passed on as null.
     */
    override fun toString(): String {
        val output = StringBuilder()
        output.appendField("id", id)
        output.appendField("vendorListVersion", vendorListVersion)
        output.appendField("gvlSpecificationVersion", gvlSpecificationVersion)
        output.appendFields("lastUpdated", lastUpdated)
        output.appendFields("purposesList", purposesList?.joinToString())
        output.appendFields("specialPurposesList", specialPurposesList?.joinToString())
        output.appendFields("featuresList", featuresList?.joinToString())
        output.appendFields("specialFeaturesList", specialFeaturesList?.joinToString())
        output.appendFields("vendorsList", vendorsList?.joinToString())
        output.appendFields("stacks", stacksList?.joinToString())

        return output.toString()
    }
}
