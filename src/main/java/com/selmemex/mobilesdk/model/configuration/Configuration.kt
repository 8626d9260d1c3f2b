/*
 * Builds a consent-management configuration from JSON bytes, either read from a local file path or
 * passed in directly. The bytes are decoded to UTF-8, checked for JSON syntax with JSONObject, and
 * deserialized by kotlinx.serialization into a temporary instance. setDefaultValues fills that
 * instance's null fields from defaultConfigurationJson, isValid checks it, and setConfiguration
 * copies its fields onto the instance being constructed. Unreadable input, bad syntax and failed
 * validation are logged and end in IllegalArgumentException, so a constructor that returns has
 * passed validation. equals, hashCode and toString come from Apache Commons Lang builders over the
 * fields.
 */
package com.selmemex.mobilesdk.model.configuration

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import json.JSONException
import json.JSONObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.Logger
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
class Configuration private constructor(
    var cmpId: Int? = null,
    var appId: String? = null,
    var cmpVersion: Int? = null,
    @SerialName("configVersion") var configurationVersion: Int? = null,
    var logging: Boolean? = null,
    @SerialName("suppressUI") var suppressUserInterface: Boolean? = null,
    var displayNotice: Boolean? = null,
    var defaultLocale: String? = null,
    var useNonStandardStacks: Boolean? = null,
    var redisplayAfter: Delay? = null,
    var consentDataConfig: ConsentDataConfiguration? = null,
    var geoTargeting: GeoTargeting? = null,
    var supportedLocales: Set<String>? = null,
    var topics: Topics? = null,
    var localization: Localization? = null,
    var uiConfig: UiConfigTypes? = null,
    var disclosure: Disclosure? = null,
    var libraryVersion: Int? = null,
    var noticeConfig: NoticeConfig? = null,
    var preferenceLink: PreferenceLink? = null,
    var automaticallyDisplayConsentWall: Boolean? = null
) {

    /**
     * Shared by every instance and used by createConfiguration: the built-in default JSON, the
     * validity check, and the step that fills null fields.
     */
    companion object {
        @JvmField
        val defaultConfigurationJson: String = """
        {
          "cmpId": 3,
          "appId": "",
          "cmpVersion": 0,
          "configVersion": 0,
          "automaticallyDisplayConsentWall": true,
          "minConfigVersion": 1,
          "logging": false,
          "suppressUI": false,
          "publisherCountry": "",
          "purposeOneTreatment": false,
          "useNonStandardStacks": false,
          "displayNotice": true,
          "redisplayAfter": {
            "accept": 31536000,
            "reject": 31536000,
            "vendorChange": 2592000,
            "configChange": 2592000
          },
          "consentDataConfig": {
            "vendors": [],
            "lockedPurposesPerVendor": [],
            "handleLegIntOnAcceptAndDenyAll": false,
            "purposeOneTreatment": false,
            "publisherCC": "",
            "publisher": {
              "enabled": false,
              "purposes": [],
              "legIntPurposes": [],
              "lockedPurposes": [],
              "specialPurposes": [],
              "features": [],
              "name": "Publisher / Brand",
              "policyUrl": "https://publisher.com/policy"
            }
          },
          "geoTargeting": {
            "allCountries": false,
            "countries": [
              "AT",
              "BE",
              "BG",
              "HR",
              "CY",
              "CZ",
              "DK",
              "EE",
              "FI",
              "FR",
              "DE",
              "GR",
              "HU",
              "IE",
              "IT",
              "LT",
              "LV",
              "LU",
              "MT",
              "NL",
              "PL",
              "PT",
              "RO",
              "SK",
              "SI",
              "ES",
              "SE",
              "GB"
            ],
            "includeSelection": true
          },
          "supportedLocales": [
            "en"
          ],
          "defaultLocale": "en",
          "topics": {
            "en": [
              {
                "title": "Why Do You Need My Consent?",
                "text": "<p>This site and its partners store and access personal data based on unique identifiers such as cookies. The EU General Data Protection Regulation calls for freely-given consent prior to processing any personal data. As such, to provide the best experience for you on our properties, we ask for your consent to allow us and our partners to process your data. \n\nBy accepting or rejecting consent, you give your express consent with regards to data processing on this site. You agree to share your personal data with us and our partners on this site. If you do not consent to or withdraw consent from data processing by us and our partners, this may adversely affect site functions and your experience.\n\nTo see the list of vendors processing your data, click on the “Our Partners” link below.\n</p>",
                "tip": "",
                "icon": "how-is-my-data-used",
                "expanded": false,
                "showOnNotice": false,
                "displayPurposes": false
              }
            ]
          },
          "localization": {
            "en": {
              "accept": "Accept",
              "acceptAll": "Accept All",
              "acceptAllDescription": "By accepting all, you will allow all purposes we and third-parties request.",
              "accessibilityAccept": "Accept all vendors and purposes.",
              "accessibilityBack": "Go back to the previous page.",
              "accessibilityBooleanConsent": "Controls to enable or disable consent.",
              "accessibilityBooleanLI": "Controls to enable or disable legitimate interest.",
              "accessibilityClose": "Close the Privacy Manager window.",
              "accessibilityCustomize": "Customize your consent preferences.",
              "accessibilityDeviceStorageDisclosure": "View the vendor's additional storage and access information.",
              "accessibilityDisclosurePurpose": "View the list of purposes.",
              "accessibilityFeatureInfo": "Read more detailed information about this feature.",
              "accessibilityFeatureVendors": "View the vendors that use this feature.",
              "accessibilityInformationModule": "Go to the Privacy Information page.",
              "accessibilityLanguage": "Language selector.",
              "accessibilityPrivacyPolicy": "View the vendor’s privacy policy.",
              "accessibilityPurposeInfo": "Read more detailed information about this purpose.",
              "accessibilityPurposeList": "View the list of purposes and features.",
              "accessibilityPurposesConsent": "View the purposes for which the vendor request consent.",
              "accessibilityPurposesLI": "View the purposes for which the vendor claims legitimate interest.",
              "accessibilityReject": "Reject all vendors and purposes.",
              "accessibilitySave": "Save your consent preferences and exit.",
              "accessibilityStackInfo": "Read more detailed information about this functionality.",
              "accessibilityToggle": "Go to the Privacy Manager window.",
              "accessibilityTopic": "Read more on this topic.",
              "accessibilityVendorFeatures": "View the features that are used by the vendor.",
              "accessibilityVendorList": "View the list of vendors.",
              "accessibilityVendors": "View the vendors that request consent and claim legitimate interest.",
              "accessibilityVendorsConsent": "View the vendors that request consent.",
              "accessibilityVendorsLI": "View the vendors that claim legitimate interest.",
              "accessibilityWindow": "Privacy Manager window.",
              "alwaysOn": "Always On",
              "auditIdExplanation": "The Audit ID is a random unique number that is generated for you when you visit this website. The Audit ID is only logged and stored after you save your consent preferences. The purpose of the Audit ID is to keep a record of your preference history on which cookies you accepted and when. The information kept in relation to your Audit ID includes: timestamp, version of vendor list, and a list of vendors that are allowed to process your data.",
              "auditIdTitle": "Audit ID",
              "backButtonDialogBody": "Before continuing you need to make a choice concerning your privacy settings.",
              "backButtonDialogButton": "Ok",
              "backButtonDialogTitle": "Save Your Preferences",
              "backToNotice": "Back",
              "cancel": "Cancel",
              "close": "Close",
              "consent": "Consent",
              "cookieMaxAgeSeconds": "The maximum storage duration is",
              "copyToClipboard": "Copy to Clipboard",
              "customResurfacingElaboration": "",
              "deny": "Reject",
              "denyAll": "Reject All",
              "denyAllDescription": "Be aware that by clicking “Reject” not all features of this app may operate properly.",
              "deviceStorageDisclosure": "Device Storage Disclosure",
              "disclosureIntro": "We use your data for:",
              "domain": "Host",
              "exitButtonBoxDescription": "By pressing OK you are confirming your privacy preferences. It’s possible to change your settings at any time.",
              "exitButtonBoxTitle": "Save Your Preferences",
              "featureDetailsDescription": "Features support purposes and improve our ability to deliver services to you. See below to learn more about this feature and who is using it to process your data.",
              "featureDetailsProcessingDataFor": "Vendors Using This Feature",
              "featureDetailsTitle": "Your Choice. Your Experience.",
              "features": "Features",
              "giveConsentToAll": "Give Consent to All",
              "iabExplanation": "Consent is stored and processed in compliance with the IAB Transparency and Consent Framework policy.",
              "identifier": "Identifier Name",
              "introDescription": "To provide the best experiences, we and our partners use technologies like cookies to store and/or access device information. Consenting to these technologies will allow us and our partners to process personal data such as browsing behaviour or unique IDs on this site.",
              "introTitle": "Your Choice. Your Experience.",
              "legitimateInterest": "Legitimate Interest",
              "legitimateInterestNote": "For some purposes, your personal data may be processed on the legal ground of legitimate interest, you can exercise your right to object to companies processing personal data based on legitimate interest.",
              "manageSettings": "Manage Settings",
              "manageVendors": "Our Partners",
              "maxAgeSeconds": "Maximum Storage Duration",
              "moreInfo": "More Info",
              "myAuditId": "My Audit ID",
              "off": "Off",
              "ok": "Ok",
              "on": "On",
              "privacyInformation": "Information",
              "privacyInformationDescription": "Dig deeper and learn more about why we need your consent, why and how we use your data, where your consent is used, how to update your preferences, and more.",
              "privacyInformationSubtitle": "Learn About Privacy",
              "privacyManager": "Privacy Manager",
              "publisherDetailsDescription": "See below to learn more about which purposes we are requesting consent and/or claiming legitimate interest to process your data for.",
              "publisherDetailsIntroText": "See below to customise your data processing preferences and learn which purposes this vendor is requesting consent and/or which purposes they are claiming legitimate interest for.",
              "publisherDetailsTitle": "Your Choice. Your Experience.",
              "purposeDetailsClaimingLegitimateInterestFor": "Vendors Claiming Legitimate Interest",
              "purposeDetailsRequiringConsentFor": "Vendors Requesting Consent",
              "purposes": "Purposes",
              "purposesDetailsDescription": "See below to learn more about this purpose and who is requesting consent and/or claiming legitimate interest to process your data for this purpose.",
              "purposesDetailsTitle": "Your Choice. Your Experience.",
              "purposesTabDescription": "We and selected companies may access and use your data for the purposes below. Click into any purpose to customise your preferences and to learn who is requesting consent and/or claiming legitimate interest to process your data for that purpose.",
              "purposesTitle": "Your Choice. Your Experience.",
              "reset": "Reset",
              "resetAuditIdDialogBody": "Resetting your Audit ID will make it impossible for the website owner to verify your consent history prior to the reset.",
              "resetAuditIdDialogTitle": "Reset Audit ID?",
              "resetMyAuditId": "Reset My Audit ID",
              "resurfacingElaborationMenu": "You can update your choices at any time by going to the settings menu.",
              "resurfacingElaborationNoToggle": "You can change your settings at any time by visiting our privacy policy.",
              "resurfacingElaborationToggle": "You can update your choices at any time by clicking on the Privacy icon in the bottom of the screen.",
              "revokeConsentToAll": "Revoke Consent to All",
              "saveAndExit": "Save and Exit",
              "specialFeaturesDetailsDescription": "Features support purposes and improve our ability to deliver services to you. See below to customise your preferences with regard to this feature and/or learn more about this feature and who is using it to process your data. Features may still be used to ensure security, prevent fraud, and debug regardless of your choice.",
              "specialFeaturesDetailsTitle": "Your Choice. Your Experience.",
              "specialPurposeDetailsDescription": "This purpose is necessary for the service to function properly and therefore cannot be rejected nor turned off. The data for this purpose can only be used for the specified data processing operations.",
              "specialPurposeDetailsTitle": "Your Choice. Your Experience.",
              "thirdPartyVendors": "Our Partners",
              "tip": "TIP!",
              "type": "Storage Type",
              "usesCookieAccessTrue": "This vendor utilizes cookies and other methods of storage (e.g. local storage) or accessing information on your device.",
              "usesNonCookieAccessFalse": "This vendor utilizes cookies as a means of storage or accessing information on your device.",
              "usesNonCookieAccessTrue": "This vendor utilizes other methods of storage (e.g. local storage) or accessing information on your device.",
              "vendorDetailsClaimingLegitimateInterestFor": "Claiming Legitimate Interest To",
              "vendorDetailsRequiringConsentFor": "Requesting Consent To",
              "vendorDetailsSupportingFeature": "Feature(s) in Use",
              "vendors": "Vendors",
              "vendorsDetailsDescription": "See below to customise your data processing preferences and learn which purposes this vendor is requesting consent and/or which purposes they are claiming legitimate interest for.",
              "vendorsDetailsTitle": "Your Choice. Your Experience.",
              "vendorsTabDescription": "These are the vendors who process your data. Click into any vendor to customise your data processing preferences and learn which purposes they are requesting consent and/or which purposes they are claiming legitimate interest for.",
              "vendorsTitle": "Your Choice. Your Experience.",
              "vendorsUsingThisPurpose": "Vendors Using This Purpose",
              "viewPrivacyPolicy": "View Privacy Policy",
              "purposesTabNote": "Please note that when all purposes are disallowed, some site functionality may be affected.",
              "privacyManagerToggle": "Manage Privacy Settings",
              "imprint": "Imprint",
              "privacyPolicy": "Privacy Policy",
              "accessibilityPolicy": "View the organisation's privacy policy page.",
              "accessibilityImprint": "View the organisation's contact information page.",
              "deviceStorageDisclosureNote": "No device storage and access information provided by the vendor.",
              "vendorTooltip": "This vendor may process your personal data based on legitimate interest. Click on the vendor for more information or to object to this processing.",
              "purposeTooltip": "Some vendors may process your personal data based on legitimate interest for this purpose. Click on the purpose for more information or to object to this processing.",
              "stackStatusAccept": "Accepted All",
              "stackStatusReject": "Rejected All",
              "stackStatusPartial": "Partial",
              "stackStatus": "Consent:",
              "searchVendor": "Search vendors"
            }
          },
          "uiConfig": {
            "globalUiConfig": {
              "acceptBtnVisibility": true,
              "acceptAllDialogEnabled": true,
              "saveAndExitDialogEnabled": true,
              "saveAndExitEnabled": true,
              "denyBtnVisibility": true,
              "denyAllDialogEnabled": true,
              "denyAllAction": 0,
              "denyRestrictions": 0,
              "headerShowCloseBtn": false,
              "headerShowLogo": true,
              "closeDialogEnabledOnNotice": true,
              "closeDialogEnabledOnManager": true,
              "titleAlignment": "center",
              "rejectAllFirstLayerVisibility": true,
              "rejectAllSecondLayerVisibility": true,
              "backToNoticeVisibility": false,
              "androidCustomFont": {
                "useCustomFont": false,
                "regularFontName": "",
                "semiBoldFontName": "",
                "boldFontName": ""
              },
              "iOSCustomFont": {
                "useCustomFont": false,
                "regularFontName": "",
                "semiBoldFontName": "",
                "boldFontName": ""
              }
            },
            "darkMode": {
              "backgroundColor": "#000000",
              "headerColor": "#4a4949",
              "tabTitleFontColor": "#73c06b",
              "paragraphFontColor": "#ffffff",
              "accentFontColor": "#ff8b00",
              "navigationLinkFontColor": "#ff8b00",
              "secondaryBackgroundColor": "#212121",
              "acceptBtn": {
                "bgColor": "#f68d2e",
                "strokeColor": "#f68d2e",
                "textColor": "#ffffff",
                "borderShape": "rounded",
                "showShadow": false
              },
              "saveAndExitBtn": {
                "bgColor": "#00FFFFFF",
                "strokeColor": "#f68d2e",
                "textColor": "#f68d2e",
                "borderShape": "rounded",
                "showShadow": false
              },
              "denyBtn": {
                "bgColor": "#00FFFFFF",
                "strokeColor": "#C1C1C1",
                "textColor": "#C1C1C1",
                "borderShape": "rounded",
                "showShadow": false
              },
              "manageSettingsBtn": {
                "bgColor": "#00FFFFFF",
                "strokeColor": "#f68d2e",
                "textColor": "#f68d2e",
                "borderShape": "rounded",
                "showShadow": false
              },
              "headerLogoUrl": "https://cdn.consent.example/pm-logo-light.png"
            },
            "normalMode": {
              "backgroundColor": "#ffffff",
              "headerColor": "#4a4949",
              "tabTitleFontColor": "#73c06b",
              "paragraphFontColor": "#48484A",
              "accentFontColor": "#48484A",
              "navigationLinkFontColor": "#48484A",
              "secondaryBackgroundColor": "#f5f5f5",
              "acceptBtn": {
                "bgColor": "#48484A",
                "strokeColor": "#48484A",
                "textColor": "#ffffff",
                "borderShape": "rounded",
                "showShadow": false
              },
              "saveAndExitBtn": {
                "bgColor": "#00FFFFFF",
                "strokeColor": "#48484A",
                "textColor": "#48484A",
                "borderShape": "rounded",
                "showShadow": false
              },
              "denyBtn": {
                "bgColor": "#00FFFFFF",
                "strokeColor": "#48484A",
                "textColor": "#48484A",
                "borderShape": "rounded",
                "showShadow": false
              },
              "manageSettingsBtn": {
                "bgColor": "#00FFFFFF",
                "strokeColor": "#48484A",
                "textColor": "#48484A",
                "borderShape": "rounded",
                "showShadow": false
              },
              "headerLogoUrl": "https://cdn.consent.example/pm-logo-light.png"
            }
          },
          "noticeConfig": {
            "resurfacingElaboration": "noToggle"
          },
          "disclosure": {
            "hide": false,
            "hideCustomPurposes": true,
            "stacks": [
              1,
              42
            ],
            "stacksAndPurposesOrder": [],
            "customStacks": {}
          },
          "externalLinks": {
            "privacyPolicy": {
              "showLink": false,
              "url": ""
            },
            "imprint": {
              "showLink": false,
              "url": ""
            }
          },
          "preferenceLink": {
            "enabled": false,
            "apiKey": "",
            "identifier": "",
            "identifyingField": "",
            "consentTriggerVersion": 1,
            "timeoutValue": 5,
            "timeoutOption": "minutes"
          }
        }
        """.trimIndent() + "\n"

        /**
         * A null configuration is invalid. When consentDataConfig is present, the result is that
         * object's own isValid. When it is absent, the configuration counts as valid.
         */
        fun isValid(configuration: Configuration?): Boolean {
            if (configuration == null) return false
            val dataConfig = configuration.consentDataConfig
            // createConfiguration runs setDefaultValues before this check, and that step fills a
            // missing consentDataConfig from the defaults. Inside that flow the "?: true" branch
            // is reached only if the default section is missing too. For other callers it means a
            // configuration without a consent data section passes.
            return dataConfig?.isValid ?: true
        }

        /**
         * Mutates the given instance in place, replacing each listed null property with the value
         * decoded from defaultConfigurationJson and keeping every non-null value. For example,
         * input with "logging": true and no displayNotice key ends with logging still true and
         * displayNotice true, taken from the defaults. The default JSON is decoded again on each
         * call, so each call gets freshly decoded default objects.
         */
        fun setDefaultValues(configuration: Configuration) {
            // ignoreUnknownKeys is required here: the default string carries keys with no matching
            // property, and decoding without it would throw.
            val defaultConfiguration = Json {
                ignoreUnknownKeys = true
            }.decodeFromString<Configuration>(defaultConfigurationJson)
            // Each assignment uses the Elvis operator. An explicit false, 0 or empty string from
            // the input therefore survives, and only a real null is replaced.
            configuration.apply {
                cmpId = cmpId ?: defaultConfiguration.cmpId
                appId = appId ?: defaultConfiguration.appId
                cmpVersion = cmpVersion ?: defaultConfiguration.cmpVersion
                configurationVersion =
                    configurationVersion ?: defaultConfiguration.configurationVersion
                logging = logging ?: defaultConfiguration.logging
                suppressUserInterface =
                    suppressUserInterface ?: defaultConfiguration.suppressUserInterface
                displayNotice = displayNotice ?: defaultConfiguration.displayNotice
                defaultLocale = defaultLocale ?: defaultConfiguration.defaultLocale
                useNonStandardStacks =
                    useNonStandardStacks ?: defaultConfiguration.useNonStandardStacks
                redisplayAfter = redisplayAfter ?: defaultConfiguration.redisplayAfter
                // Nested sections are replaced whole or not at all. A consentDataConfig object
                // that is present but missing some inner keys is kept as decoded, and its inner
                // nulls are not filled from the default section.
                consentDataConfig = consentDataConfig ?: defaultConfiguration.consentDataConfig
                geoTargeting = geoTargeting ?: defaultConfiguration.geoTargeting
                supportedLocales = supportedLocales ?: defaultConfiguration.supportedLocales
                topics = topics ?: defaultConfiguration.topics
                localization = localization ?: defaultConfiguration.localization
                uiConfig = uiConfig ?: defaultConfiguration.uiConfig
                disclosure = disclosure ?: defaultConfiguration.disclosure
                noticeConfig = noticeConfig ?: defaultConfiguration.noticeConfig
                preferenceLink = preferenceLink ?: defaultConfiguration.preferenceLink
                // This is the last field filled. Its default in the JSON is true, so a
                // configuration that leaves it out gets true here.
                automaticallyDisplayConsentWall =
                    automaticallyDisplayConsentWall ?: defaultConfiguration.automaticallyDisplayConsentWall
            }
        }
    }

    /**
     * The parameter is handed to getFromUrl, which opens it with java.io.File as a local
     * filesystem path. A failed read yields null, and parseFile turns that null into an
     * IllegalArgumentException.
     */
    constructor(url: String) : this() {
        createConfiguration(getFromUrl(url))
    }

    /**
     * Takes raw JSON bytes, which parseFile decodes as UTF-8. Validation failures propagate as
     * exceptions out of this constructor.
     */
    constructor(json: ByteArray) : this() {
        createConfiguration(json)
    }

    /**
     * Four steps run in a fixed order: parse, fill defaults, validate, then copy onto this.
     * Defaults must come before validation so that a configuration missing consentDataConfig is
     * judged on the default section. Copying must come last because a constructor cannot replace
     * this with the decoded object.
     */
    private fun createConfiguration(json: ByteArray?) {
        val configurationFromFile = json.parseFile()
        // Operates on the freshly decoded temporary instance, not on this, whose properties are
        // all still null at this point.
        setDefaultValues(configurationFromFile)
        if (isValid(configurationFromFile)) {
            // Only a configuration that passed isValid reaches this copy step.
            setConfiguration(configurationFromFile)
        } else {
            Logger.warning(
                this,
                "Invalid configuration data provided. Default configuration will be used."
            )
            // The throw escapes the public constructor, so a caller that builds a Configuration
            // from untrusted input has to catch IllegalArgumentException.
            throw IllegalArgumentException("Invalid configuration data error. Please provide valid configuration data.")
        }
    }

    // Reads the whole file at the given local path.
    private fun getFromUrl(url: String): ByteArray? {
        // The try is used as an expression. On success its value is the byte array; each catch
        // branch returns null from the whole function instead of producing a value.
        val buffer = try {
            // A relative path is resolved against the process working directory.
            val file = File(url)
            val inputStream = FileInputStream(file)
            // The array length is whatever available() reports for the freshly opened stream, and
            // a single read call then fills it.
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            inputStream.close()
            bytes
        } catch (e: IOException) {
            // A missing file lands here, since FileNotFoundException is an IOException, and so do
            // other read errors. Returning null lets parseFile raise the caller-facing exception.
            Logger.warning(this, "Loading fallback configuration file from assets failed.")
            return null
        } catch (e: JSONException) {
            Logger.warning(this, "Fallback configuration file is not a valid JSON.")
            return null
        } catch (e: Exception) {
            // Catch-all for any other exception thrown while opening or reading, such as a
            // SecurityException from a restricted path.
            Logger.warning(this, "Loading configuration failed.")
            return null
        }
        // Reached only on success, because every failure branch has already returned.
        Logger.debug(this, "Prepared fallback configuration.")
        return buffer
    }

    /**
     * Declared on a nullable receiver so the null result of getFromUrl can be handled in one
     * place. Inside this function, this means the byte array, which is why the log calls pass
     * this@Configuration.
     */
    private fun ByteArray?.parseFile(): Configuration {
        // Decodes the bytes as UTF-8. A null receiver falls into the run block and ends in an
        // exception, so json is never null after this statement.
        val json = this?.toString(Charsets.UTF_8)
            ?: run {
                Logger.warning(
                    this@Configuration,
                    "Reading data error. Please provide valid fallback configuration url."
                )
                // This exception is the one constructor(url) ends in when the file could not be
                // read.
                throw IllegalArgumentException("Reading data error. Please provide valid fallback configuration url.")
            }
        // Checks the JSON syntax before deserializing.
        try {
            // The constructed object is discarded; only whether construction throws matters.
            // Syntax errors therefore surface as IllegalArgumentException rather than as the
            // serialization library's own exception.
            JSONObject(json)
        } catch (e: JSONException) {
            Logger.warning(
                this@Configuration,
                "Reading configuration json error. Please provide valid fallback configuration url."
            )
            throw IllegalArgumentException("Reading configuration json error. Please provide valid fallback configuration url.")
        } catch (e: Exception) {
            // Any other exception from the syntax check is also turned into
            // IllegalArgumentException, with the same message as a syntax error.
            Logger.warning(this@Configuration, "Reading configuration unknown error occurred.")
            throw IllegalArgumentException("Reading configuration json error. Please provide valid fallback configuration url.")
        }
        // ignoreUnknownKeys lets input files carry keys that have no property. coerceInputValues
        // makes a JSON null for a non-nullable property that has a default, or an unknown enum
        // value, take that default instead of failing. A value of the wrong type, such as a string
        // where an Int is declared, still throws from decodeFromString, and that exception is not
        // caught here.
        return Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }.decodeFromString<Configuration>(json)
    }

    /**
     * Copies the validated fields onto this by assigning references. Nested objects such as
     * consentDataConfig and uiConfig are therefore shared with the temporary instance rather than
     * duplicated.
     */
    private fun setConfiguration(configuration: Configuration) {
        cmpId = configuration.cmpId
        appId = configuration.appId
        cmpVersion = configuration.cmpVersion
        configurationVersion = configuration.configurationVersion
        logging = configuration.logging
        suppressUserInterface = configuration.suppressUserInterface
        displayNotice = configuration.displayNotice
        defaultLocale = configuration.defaultLocale
        useNonStandardStacks = configuration.useNonStandardStacks
        redisplayAfter = configuration.redisplayAfter
        consentDataConfig = configuration.consentDataConfig
        geoTargeting = configuration.geoTargeting
        supportedLocales = configuration.supportedLocales
        topics = configuration.topics
        localization = configuration.localization
        uiConfig = configuration.uiConfig
        useNonStandardStacks = configuration.useNonStandardStacks
        libraryVersion = configuration.libraryVersion
        disclosure = configuration.disclosure
        noticeConfig = configuration.noticeConfig
        preferenceLink = configuration.preferenceLink
        automaticallyDisplayConsentWall = configuration.automaticallyDisplayConsentWall
    }

    /**
     * Fast path for identity, then a type check, then a field-by-field comparison. Each pair is
     * compared through its own equals, so nested types contribute only as much as their own equals
     * checks, and a null field equals only a null field.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Configuration) {
            return false
        }
        // EqualsBuilder stops comparing once a pair differs, and isEquals reports the combined
        // result.
        return EqualsBuilder().apply {
            append(cmpId, other.cmpId)
            append(appId, other.appId)
            append(cmpVersion, other.cmpVersion)
            append(configurationVersion, other.configurationVersion)
            append(logging, other.logging)
            append(suppressUserInterface, other.suppressUserInterface)
            append(displayNotice, other.displayNotice)
            append(defaultLocale, other.defaultLocale)
            append(useNonStandardStacks, other.useNonStandardStacks)
            append(redisplayAfter, other.redisplayAfter)
            append(consentDataConfig, other.consentDataConfig)
            append(geoTargeting, other.geoTargeting)
            append(supportedLocales, other.supportedLocales)
            append(topics, other.topics)
            append(localization, other.localization)
            append(uiConfig, other.uiConfig)
            append(libraryVersion, other.libraryVersion)
            append(disclosure, other.disclosure)
            append(uiConfig, other.uiConfig)
            append(noticeConfig, other.noticeConfig)
            append(preferenceLink, other.preferenceLink)
            append(automaticallyDisplayConsentWall, other.automaticallyDisplayConsentWall)
        }.isEquals
    }

    /**
     * Appends the same fields that equals compares, so two instances that are equal produce the
     * same hash. HashCodeBuilder starts from 17 and, for each field, multiplies the running total
     * by 37 and adds that field's hash, with null adding 0. An instance with every field null
     * therefore hashes to 17 multiplied by 37 once per field, wrapped in Int arithmetic. Because
     * of that running multiply, reordering the appends changes the result.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder().apply {
            append(cmpId)
            append(appId)
            append(cmpVersion)
            append(configurationVersion)
            append(logging)
            append(suppressUserInterface)
            append(displayNotice)
            append(defaultLocale)
            append(useNonStandardStacks)
            append(redisplayAfter)
            append(consentDataConfig)
            append(geoTargeting)
            append(supportedLocales)
            append(topics)
            append(localization)
            append(uiConfig)
            append(libraryVersion)
            append(disclosure)
            append(noticeConfig)
            append(preferenceLink)
            append(automaticallyDisplayConsentWall)
        }.toHashCode()
    }

    /**
     * Uses ToStringBuilder's default style, which prints the class name, an identity hash, and
     * bracketed label=value pairs. The labels are the literal strings passed below, not names
     * derived from the properties, so renaming a property does not change the output.
     */
    override fun toString(): String {
        return ToStringBuilder(this).apply {
            append("cmpID", cmpId)
            append("appId", appId)
            append("cmpVersion", cmpVersion)
            append("configurationVersion", configurationVersion)
            append("logging", logging)
            append("suppressUserInterface", suppressUserInterface)
            append("displayNotice", displayNotice)
            append("defaultLocale", defaultLocale)
            append("useNonStandardStacks", useNonStandardStacks)
            append("redisplayAfter", redisplayAfter)
            append("consentDataConfig", consentDataConfig)
            append("geoTargeting", geoTargeting)
            append("supportedLocales", supportedLocales)
            append("topics", topics)
            append("localization", localization)
            append("uiConfig", uiConfig)
            append("librayVersion", libraryVersion)
            append("disclosure", disclosure)
            append("noticeConfig", noticeConfig)
            append("preferenceLink", preferenceLink)
            append("automaticallyDisplayConsentWall", automaticallyDisplayConsentWall)
        }.toString()

    }
}
