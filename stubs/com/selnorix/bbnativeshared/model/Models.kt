/*
 * Stand-in for the video player SDK's data models (the SDK's shared module is not part of this
 * build): the embed that a player URL answers with, its playout settings, and the content it plays
 * (a clip, a list of clips, a project), with the fields that the player code reads. They decode
 * from the JSON that the stand-in server serves (ContentJsonConfig: unknown keys ignored).
 */
package com.selnorix.bbnativeshared.model

import app.api.RelatedItem
import kotlinx.serialization.Serializable

/** A model decoded from JSON keeps the text it was decoded from. */
abstract class BBModel {
    var rawJsonString: String? = null
}

/** What an embed URL answers: where the player's content lives, its playout, and what to play. */
@Serializable
class EmbedObject(
    val embedData: EmbedData? = null,
    val playoutData: Playout? = null,
    val clipData: MediaClip? = null,
    val clipListData: MediaClipList? = null,
) : BBModel()

@Serializable
class EmbedData(
    val baseurl: String? = null,
    val playout: String? = null,
) {
    /** The playout name as it goes into a URL path: letters, digits, '-' and '_' only. */
    fun getPlayoutSafeName(): String = (playout ?: "").replace(Regex("[^A-Za-z0-9_-]"), "")
}

/** The playout's settings; the switches are strings ("Show", "Hide", "true") as the code compares them. */
@Serializable
class Playout(
    val autoPlay: String? = null,
    val autoMute: String? = null,
    val castButton: String? = null,
    val controlBar: String? = null,
    val timeDisplay: String? = null,
    val shareButton: String? = null,
    val shareButtonPause: String? = null,
    val shareButtonEnd: String? = null,
    val skin_foregroundColor: String? = null,
    val skin_backgroundColor: String? = null,
    val showBigPauseButtons: String? = null,
    val relatedItemsPause: String? = null,
    val useDeeplinkForRelatedItemsPause: String? = null,
    val softEmbargoFontColor: String? = null,
    val softEmbargoText: String? = null,
    val softEmbargoTimerHidden: String? = null,
)

/** One clip; src is the media stream that the player plays. */
@Serializable
class MediaClip(
    override val id: String? = null,
    override val title: String? = null,
    val description: String? = null,
    val src: String? = null,
    val sourceid: String? = null,
    val sourcetype: String? = null,
    val mediatype: String? = null,
    val length: String? = null,
    val author: String? = null,
    val publisheddate: String? = null,
    val width: Long? = null,
    val height: Long? = null,
    override val deeplink: String? = null,
    val gendeeplink: String? = null,
) : BBModel(), RelatedItem

@Serializable
class MediaClipList(
    override val id: String? = null,
    override val title: String? = null,
    override val deeplink: String? = null,
    val items: List<MediaClip> = emptyList(),
) : BBModel(), RelatedItem

@Serializable
class Project(
    override val id: String? = null,
    override val title: String? = null,
    override val deeplink: String? = null,
    val clips: List<MediaClip> = emptyList(),
) : BBModel(), RelatedItem

/** A clip's subtitle track, chapter, highlight, audio track and quality, as the settings sheet lists them. */
class Subtitle(val id: String? = null, val languagename: String? = null, val isocode: String? = null)

class Chapter(val id: String? = null, val title: String? = null, val timeOffset: Double? = null)

class Highlight(val id: String? = null, val title: String? = null, val timeOffset: Double? = null)

class Audiotrack(val id: String? = null, val label: String? = null, val isocode: String? = null)

class Quality(val label: String? = null, val height: Int? = null)
