/*
 * Declares the abstract base for content components and the enum of their type tags. The class
 * names ComponentSerializer as its serializer, so encoding and decoding of every subclass goes
 * through that class rather than a generated serializer. Subclasses override items and label when
 * they carry children or a caption; otherwise both read as null. Type holds each wire string
 * twice: once in @SerialName for kotlinx.serialization and once in wireName for code that needs
 * the string without a serializer.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serializers.ComponentSerializer

/**
 * Routing through a custom serializer lets one declared type stand for many concrete subclasses;
 * how a subclass is picked is decided entirely inside ComponentSerializer.
 */
@Serializable(with = ComponentSerializer::class)
abstract class Component : ContentItem2() {
    /**
     * Star-projected, so callers can read elements only as Any? and must cast to whatever element
     * type a subclass uses; the base getter has no backing field and returns null on every read.
     */
    open val items: List<*>? get() = null
    /**
     * Null unless a subclass overrides it, so callers must handle a missing label.
     */
    open val label: String? get() = null

    @Serializable
    enum class Type(val wireName: String) {
        @SerialName("article-header") articleMinusHeader("article-header"),
        @SerialName("article-video-header") articleMinusVideoMinusHeader("article-video-header"),
        @SerialName("advertisement") advertisement("advertisement"),
        @SerialName("breaking") breaking("breaking"),
        @SerialName("grid") grid("grid"),
        @SerialName("grid-preview") gridMinusPreview("grid-preview"),
        @SerialName("spotlight-header") spotlightMinusHeader("spotlight-header"),
        @SerialName("spotlight-alternative-header") spotlightMinusAlternativeMinusHeader("spotlight-alternative-header"),
        @SerialName("news-category-list") newsMinusCategoryMinusList("news-category-list"),
        @SerialName("news-category-preview") newsMinusCategoryMinusPreview("news-category-preview"),
        @SerialName("news-category-video-preview") newsMinusCategoryMinusVideoMinusPreview("news-category-video-preview"),
        /**
         * Adding a constant needs the same string in both the annotation and the wireName
         * argument, or serialized and looked-up names drift apart.
         */
        @SerialName("dialog-toggle-nos-news") dialogMinusToggleMinusNosMinusNews("dialog-toggle-nos-news"),
        @SerialName("dialog-toggle-notifications") dialogMinusToggleMinusNotifications("dialog-toggle-notifications"),
        @SerialName("group") group("group"),
        @SerialName("text") text("text"),
        @SerialName("textbox") textbox("textbox"),
        @SerialName("call") call("call"),
        @SerialName("quote") quote("quote"),
        @SerialName("header") header("header"),
        @SerialName("image") image("image"),
        @SerialName("video") video("video"),
        @SerialName("audio") audio("audio"),
        @SerialName("carousel") carousel("carousel"),
        @SerialName("link") link("link"),
        @SerialName("table") table("table"),
        @SerialName("maps") maps("maps"),
        @SerialName("iframe") iframe("iframe"),
        @SerialName("twitter") twitter("twitter"),
        @SerialName("twitter-no-consent") twitterMinusNoMinusConsent("twitter-no-consent"),
        @SerialName("facebook") facebook("facebook"),
        @SerialName("instagram") instagram("instagram"),
        @SerialName("tiktok") tiktok("tiktok"),
        @SerialName("youtube") youtube("youtube"),
        @SerialName("googlemaps") googlemaps("googlemaps"),
        @SerialName("thirdparty") thirdparty("thirdparty"),
        @SerialName("soundcloud") soundcloud("soundcloud"),
        @SerialName("facebook-video") facebookMinusVideo("facebook-video"),
        @SerialName("localfocus") localfocus("localfocus"),
        @SerialName("load-more") loadMinusMore("load-more"),
        @SerialName("tab-group") tabMinusGroup("tab-group"),
        @SerialName("traffic-summary") trafficMinusSummary("traffic-summary"),
        @SerialName("traffic-group-empty") trafficMinusGroupMinusEmpty("traffic-group-empty"),
        @SerialName("traffic-source") trafficMinusSource("traffic-source"),
        @SerialName("traffic-list-group") trafficMinusListMinusGroup("traffic-list-group"),
        @SerialName("traffic-camera-list-group") trafficMinusCameraMinusListMinusGroup("traffic-camera-list-group"),
        @SerialName("traffic-other-list-group") trafficMinusOtherMinusListMinusGroup("traffic-other-list-group"),
        @SerialName("weather-summary") weatherMinusSummary("weather-summary"),
        @SerialName("weather-forecast") weatherMinusForecast("weather-forecast"),
        @SerialName("editor-list-group") editorMinusListMinusGroup("editor-list-group"),
        @SerialName("photo-header") photoMinusHeader("photo-header"),
        @SerialName("dropdown-list") dropdownMinusList("dropdown-list"),
        @SerialName("contact-options") contactMinusOptions("contact-options"),
        @SerialName("search-bar") searchMinusBar("search-bar"),
        @SerialName("search-list-group") searchMinusListMinusGroup("search-list-group"),
        @SerialName("epg-list") epgMinusList("epg-list"),
        @SerialName("tv-detail-header") tvMinusDetailMinusHeader("tv-detail-header"),
        @SerialName("radio-detail-header") radioMinusDetailMinusHeader("radio-detail-header"),
        @SerialName("playlist") playlist("playlist"),
        @SerialName("episode-list") episodeMinusList("episode-list"),
        @SerialName("program-list") programMinusList("program-list"),
        @SerialName("horizontal-scroll") horizontalMinusScroll("horizontal-scroll"),
        @SerialName("live-program-widget") liveMinusProgramMinusWidget("live-program-widget"),
        @SerialName("promo") promo("promo"),
        @SerialName("photoalbum-ankeiler") photoalbumMinusAnkeiler("photoalbum-ankeiler"),
        @SerialName("channel-list-preview") channelMinusListMinusPreview("channel-list-preview"),
        @SerialName("episode-list-preview") episodeMinusListMinusPreview("episode-list-preview"),
        @SerialName("all-videos-placeholder") allMinusVideosMinusPlaceholder("all-videos-placeholder"),
        @SerialName("share-buttons") shareMinusButtons("share-buttons"),
        @SerialName("embed-code") embedMinusCode("embed-code"),
        @SerialName("recommendation") recommendation("recommendation"),
        @SerialName("image-with-text") imageMinusWithMinusText("image-with-text"),
        UNKNOWN("UNKNOWN")
    }
}
