/*
 * Describes a button's fill, stroke and text colors, border shape and shadow, with every field
 * nullable and defaulting to null so a partial configuration can be built or deserialized. The
 * companion supplies preset styles for accept, deny, manage-settings and save-and-exit buttons.
 * Each public getter picks a dark or normal variant from its flag and calls a private builder that
 * returns a new instance. The presets mix eight-digit and six-digit hex color strings.
 */
package com.selmemex.mobilesdk.model.configuration

import kotlinx.serialization.Serializable

@Serializable
data class ButtonConfig(
    val bgColor: String? = null,
    val strokeColor: String? = null,
    val textColor: String? = null,
    val borderShape: String? = null,
    val showShadow: Boolean? = null
) {
    /**
     * Named companion, so the getters are reachable as ButtonConfig.getAcceptButton(...) or
     * through ButtonConfig.DefaultButton.
     */
    companion object DefaultButton {

        /**
         * Filled accent style: fill and stroke share one color, and the shadow is off.
         */
        private fun acceptBtnNormalMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#FFF68D2E",
                strokeColor = "#FFF68D2E",
                textColor = "#ffffff",
                borderShape = "rounded",
                showShadow = false
            )

        }

        private fun acceptBtnDarkMode(): ButtonConfig {
            // Reuses the normal preset, so the accept button looks the same in both modes and any
            // change to the normal preset also changes dark mode.
            return acceptBtnNormalMode()
        }

        /**
         * Light fill with a dark stroke and the shadow on.
         */
        private fun denyBtnNormalMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#ffffff",
                strokeColor = "#4a4949",
                textColor = "#000000",
                borderShape = "rounded",
                showShadow = true,
            )
        }

        /**
         * Swaps the normal deny colors so that the fill is dark and the stroke and text are light.
         */
        private fun denyBtnDarkMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#000000",
                strokeColor = "#ffffff",
                textColor = "#ffffff",
                borderShape = "rounded",
                showShadow = true,
            )
        }

        private fun manageSettingsBtnNormalMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#ffffff",
                strokeColor = "#FFF68D2E",
                textColor = "#FFF68D2E",
                borderShape = "rounded",
                showShadow = true,
            )
        }

        /**
         * Differs from the normal variant only in its dark fill.
         */
        private fun manageSettingsBtnDarkMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#000000",
                strokeColor = "#FFF68D2E",
                textColor = "#FFF68D2E",
                borderShape = "rounded",
                showShadow = true,
            )
        }

        /**
         * Same colors as the manage-settings normal preset, but with the shadow off.
         */
        private fun saveAndExitBtnNormalMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#ffffff",
                strokeColor = "#FFF68D2E",
                textColor = "#FFF68D2E",
                borderShape = "rounded",
                showShadow = false,
            )
        }

        private fun saveAndExitBtnDarkMode(): ButtonConfig {
            return ButtonConfig(
                bgColor = "#000000",
                strokeColor = "#FFF68D2E",
                textColor = "#FFF68D2E",
                borderShape = "rounded",
                showShadow = false,
            )
        }

        /**
         * For example, getAcceptButton(true) goes through acceptBtnDarkMode and returns the same
         * values as getAcceptButton(false).
         */
        fun getAcceptButton(isDarkMode: Boolean): ButtonConfig {
            return if (isDarkMode) acceptBtnDarkMode() else acceptBtnNormalMode()
        }

        fun getDenyButton(isDarkMode: Boolean): ButtonConfig {
            return if (isDarkMode) denyBtnDarkMode() else denyBtnNormalMode()
        }

        fun getManageSettingsButton(isDarkMode: Boolean): ButtonConfig {
            return if (isDarkMode) manageSettingsBtnDarkMode() else manageSettingsBtnNormalMode()
        }

        fun getSaveAndExitButton(isDarkMode: Boolean): ButtonConfig {
            return if (isDarkMode) saveAndExitBtnDarkMode() else saveAndExitBtnNormalMode()
        }
    }
}
