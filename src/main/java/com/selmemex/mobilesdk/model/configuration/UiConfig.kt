package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Page UI color configurations like font color, background color, etc.
 * @property backgroundColor Page background color.
 * @property headerColor UI header color.
 * @property tabTitleFontColor Font color used for tab titles.
 * @property paragraphFontColor Font color used for paragraphs.
 * @property accentFontColor Accent font color.
 * @property navigationLinkFontColor Font color used for the navigation links.
 * @property acceptButton The accept button configuration.
 * @property saveAndExitButton The save and exit button configuration.
 * @property denyButton The deny button configuration.
 * @property manageSettingsBtn The Manage settings button configuration.
 * @property headerTitle The title to display on the header
 */
@Serializable
public data class UiConfig(
    public val isDarkMode: Boolean? = null,
    public var backgroundColor: String? = null,
    public var headerColor: String? = null,
    public var tabTitleFontColor: String? = null,
    public var paragraphFontColor: String? = null,
    public var accentFontColor: String? = null,
    public var navigationLinkFontColor: String? = null,
    @SerialName("acceptBtn")
    public val acceptButton: ButtonConfig? = null,
    @SerialName("saveAndExitBtn")
    public val saveAndExitButton: ButtonConfig? = null,
    @SerialName("denyBtn")
    public val denyButton: ButtonConfig? = null,
    public val manageSettingsBtn: ButtonConfig? = null,
    public val headerLogoUrl: String? = null,
    public val headerTitle: String? = null,
    public val secondaryBackgroundColor: String? = null,
)
