package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The app's settings from GET /settings (app/api/SettingsApi), read by the splash, home, more and onboarding screens. */
@Serializable
data class Settings(
    @JvmField val general: SettingsGeneral,
    @JvmField val menuItems: SettingsMenuItems,
    @JvmField val video: SettingsVideo,
    @JvmField val moreMenu: SettingsMoreMenu,
    @JvmField val socials: SettingsSocials? = null,
    @JvmField val selmemex: SelmemexSettings? = null,
    @JvmField val audioSettings: AudioSettings? = null,
    @JvmField val requiredUpdate: SettingsRequiredUpdate? = null,
    @JvmField val onboarding: SettingsOnboarding? = null,
    @JvmField val embedBaseUrl: String? = null,
    @JvmField val enabledFeatures: List<String>? = null,
    @JvmField val videoPlayer: SettingsVideoPlayer? = null,
    /** The broadcaster's tv and radio channels (the toolbar's radio picker, the mini player). */
    @JvmField val channels: List<SettingsChannel>? = null
)

/** settings.requiredUpdate: the lowest app version that may still run, and the dialog that asks for the update. */
@Serializable
data class SettingsRequiredUpdate(
    @JvmField val minVersion: String,
    @JvmField val title: String,
    @JvmField val message: String? = null,
    @JvmField val link: String? = null,
    @JvmField val linkTitle: String? = null
)

/** settings.onboarding: the image behind the splash and onboarding screens. */
@Serializable
data class SettingsOnboarding(@JvmField val imageUrl: String? = null)

/** settings.videoPlayer: the video player's id and the consent vendor it needs. */
@Serializable
data class SettingsVideoPlayer(
    @JvmField val playerId: String? = null,
    @JvmField val consentVendorId: Int? = null
)
