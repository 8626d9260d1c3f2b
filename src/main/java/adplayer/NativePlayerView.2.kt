/*
 * A player view that moves playback and overlay views between an inline PlayerView and a
 * full-screen PlayerView, shrinks itself to a fixed height and restores it, shares the current
 * clip's link, and asks a JSON loader for an embed with consent values attached. Entering and
 * leaving full screen both rebind the shared player, move every overlay view, and swap the time
 * bar reference while carrying its chapters and highlights over. collapse records the height that
 * expand later restores. The embed step merges caller data with IAB TCF values read from default
 * shared preferences, then passes the request, cleaned url and query map to the loader.
 */
package adplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.selnorix.bbnativeplayersdk.ModalActivity
import com.selnorix.bbnativeplayersdk.R
import com.selnorix.bbnativeplayersdk.YouTubeTimeBar
import com.selnorix.bbnativeshared.model.EmbedData
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.Playout
import com.google.android.exoplayer2.ui.PlayerView
import embed.EmbedRequest
import eventbus.EventBusImpl
import events.BBEventType
import listeners.EventListener
import loading.ErrorSink
import loading.JsonLoader
import logging.DebugLog
import app.embed.PlaybackController
import java.util.regex.Pattern

// Player view that switches to and from full screen, collapses and expands itself,
// shares the current clip and loads an embed together with the stored consent data.
class NativePlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EventListener {

    /**
     * Returns the cached activity if one is set; otherwise it unwraps ContextWrapper layers until
     * it reaches a ModalActivity or an AppCompatActivity, and returns null if the chain runs out
     * first.
     */
    private fun getActivity(): AppCompatActivity? {
        var context = context
        if(activity != null){
            return activity
        }
        while (context is ContextWrapper) {
            if(context is ModalActivity){
                return context
            } else if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
    private val TAG = "BBNativePlayerView"



    private var activity: AppCompatActivity? = null
    private var delegate: AuthRequestEvent? = null
    /**
     * Second PlayerView shown in full screen; views are swapped only when both it and playerView
     * are non-null.
     */
    private var fullScreenPlayerView2: PlayerView? = null

    private var playout: Playout? = null
    private var mediaClip: MediaClip? = null
    private var embedData: EmbedData? = null

    private var contentLoader: ErrorSink? = null
    private var eventBus: EventBusImpl? = null
    private var controlsHolder: PlaybackControls? = null
    private var fullscreenHelper: ModalOrientationListener? = null
    private lateinit var bottomControls: BottomControlsView

    private var playerView: PlayerView? = null

    private var container: FrameLayout? = null
    private var playbackController: PlaybackController? = null
    private var canRequestAds = false
    private lateinit var endScreen: EndScreenView
    var forwardingPlayer: DelegatingPlayer? = null

    private var embedRequest: EmbedRequest? = null

    /**
     * Views that enterFullScreen and exitFullScreen detach from their current parent and re-add to
     * the visible PlayerView's overlay frame.
     */
    private var overlayViews: ArrayList<View> = ArrayList()
    private var timeBar: YouTubeTimeBar? = null

    /**
     * Width-to-height ratio that expand uses when no height was stored; 0 turns that fallback off.
     */
    private var aspectRatio: Double = 0.0
    private var aspectRatioDisabled: Boolean = false

    /**
     * Height that collapse applies; at its initial 0 the view collapses to zero height.
     */
    private var adPosition = 0

    /**
     * Height captured by collapse; expand restores it only when it is above 1.
     */
    private var storedHeight = 0

    fun collapse(){
        Log.d(TAG, "_collapse" + "\n")
        // The height is read before the layout params change, so expand can later restore the
        // pre-collapse size.
        storedHeight = this.height
        Log.d(TAG, "_collapse stored height: " + this.height + "\n")
        val params : ViewGroup.LayoutParams? = layoutParams
        if (null != params) {
            Log.d(TAG, "_collapse found layout params" + "\n")
            aspectRatioDisabled = true
            params.height = adPosition
            layoutParams = params
        }

    }
    @SuppressLint("SourceLockedOrientationActivity")
    private fun enterFullScreen(rotate: Boolean) {
        Log.d(TAG, "_enterFullScreen" + "\n")
        val ppv = playerView
        val fpv = fullScreenPlayerView2
        // Window flags, action bar and orientation change only when the inline view's context is
        // itself an AppCompatActivity; a wrapped context skips this block, but the views are still
        // swapped below.
        if (null != ppv && ppv.context is AppCompatActivity) {
            val activity = ppv.context as AppCompatActivity
            activity.window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
            val actionBar = activity.supportActionBar
            actionBar?.hide()

            if (rotate) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            if (null != fullscreenHelper) {
                fullscreenHelper?.enable()
            }
        }


        if (null != ppv && null != fpv) {

            ppv.visibility = FrameLayout.GONE
            fpv.visibility = FrameLayout.VISIBLE

            // When both references point to the same view, the player is left alone, because
            // assigning it and then clearing ppv would leave that view with no player.
            if(null != forwardingPlayer && ppv != fpv ){
                fpv.player = forwardingPlayer
                ppv.player = null
            }

            // The cast assumes each overlay view has a parent at this point; it must be removed
            // from that parent before another ViewGroup can take it.
            for(overlayView in overlayViews){
                val parent = overlayView.parent as ViewGroup

                parent.removeView(overlayView)

                fpv?.overlayFrameLayout?.addView(overlayView)
            }
        }

        // Chapters and highlights are read from the old time bar before the reference is replaced,
        // so they can be copied onto the new one.
        val oldChapters = timeBar?.chapters ?: listOf()
        val oldHighlights = timeBar?.highlights ?: listOf()

        // If fpv is null, timeBar becomes null and the later time bar calls do nothing.
        timeBar = fpv?.findViewById(R.id.exo_progress)

        controlsHolder?.timeBar = timeBar




        val skincolor = playout?.skin_foregroundColor

        // The skin colour is stored without a leading hash, so "ff0000" becomes "#ff0000"; a value
        // that does not parse leaves the played colour unchanged.
        if (skincolor != null) {
            try {
                timeBar?.setPlayedColor(Color.parseColor("#"+skincolor))
            } catch (e: Exception) {
            }
        }


        timeBar?.needsUpdate = true
        timeBar?.invalidate()

        timeBar?.timeBarPreview = bottomControls.getTimeBarPreview()
        timeBar?.setChapters(oldChapters)
        timeBar?.setHighlights(oldHighlights)

        // The extra bottom padding on the end screen applies only in full screen; exitFullScreen
        // sets it back to 0.
        endScreen.setPadding(0,0,0,192)

        eventBus?.emit(BBEventType.fullscreen)
        eventBus?.emitWithData(BBEventType.bb_fullscreen_change, mapOf("fullscreen" to true))
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullScreen(rotate: Boolean) {
        Log.d(TAG, "_exitFullScreen" + "\n")
        val ppv = playerView
        val fpv = fullScreenPlayerView2
        if (null != ppv && ppv.context is AppCompatActivity) {
            val activity = ppv.context as AppCompatActivity
            // Setting 0 clears every system UI flag that enterFullScreen set, bringing back the
            // status and navigation bars.
            activity.window.decorView.systemUiVisibility = 0
            val actionBar = activity.supportActionBar
            actionBar?.show()

            if (rotate) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            if (null != fullscreenHelper) {
                fullscreenHelper?.disable()
            }
        }

        if (null != ppv && null != fpv) {


            ppv.visibility = FrameLayout.VISIBLE
            fpv.visibility = FrameLayout.GONE
            if(null != forwardingPlayer && fpv != ppv){
                ppv.player = forwardingPlayer
                fpv!!.player = null
            }
            for(overlayView in overlayViews){
                val parent = overlayView.parent as ViewGroup

                parent.removeView(overlayView)

                ppv.overlayFrameLayout?.addView(overlayView)
            }
        }

        // Same hand-over as on entry, but the time bar now comes from the inline view.
        val oldChapters = timeBar?.chapters ?: listOf()
        val oldHighlights = timeBar?.highlights ?: listOf()
        timeBar = ppv?.findViewById(R.id.exo_progress)

        controlsHolder?.timeBar = timeBar


        val skincolor = playout?.skin_foregroundColor

        if (skincolor != null) {
            try {
                timeBar?.setPlayedColor(Color.parseColor("#"+skincolor))
            } catch (e: Exception) {
            }
        }


        timeBar?.needsUpdate = true
        timeBar?.invalidate()

        timeBar?.timeBarPreview = bottomControls.getTimeBarPreview()
        timeBar?.setChapters(oldChapters)
        timeBar?.setHighlights(oldHighlights)


        endScreen.setPadding(0,0,0,0)

        eventBus?.emit(BBEventType.retractfullscreen)
        eventBus?.emitWithData(BBEventType.bb_fullscreen_change, mapOf("fullscreen" to false))
    }
    /**
     * Restores the height that collapse stored; the aspect-ratio flag is set around the change and
     * cleared again whether or not layout params exist.
     */
    private fun expand(){
        Log.d(TAG, "_expand" + "\n")
        val params: ViewGroup.LayoutParams? = layoutParams
        if (null != params) {
            Log.d(TAG, "_expand found layout params" + "\n")
            aspectRatioDisabled = true
            // Falls back to width divided by aspectRatio when no height was stored and a ratio is
            // set; for example, a width of 1080 and a ratio of 1.777 gives 607.
            params.height = if(storedHeight>1){storedHeight}else if(aspectRatio > 0){(this.width / aspectRatio  ).toInt()}else{params.height}
            layoutParams = params
        }
        aspectRatioDisabled = false

    }
    /**
     * Picks deeplink, then gendeeplink, and otherwise builds a view url; when mediaClip is null an
     * empty string is shared.
     */
    private fun shareClip() {
        var clip = ""
        if (mediaClip != null) {
            var deeplink = mediaClip?.deeplink
            var gendeeplink = mediaClip?.gendeeplink
            if (deeplink != null && deeplink != "") {
                clip = deeplink
            } else if (gendeeplink != null && gendeeplink != "") {
                clip = gendeeplink
            } else {
                // For clip id 42 and playout safe name p, the built link is the base url followed
                // by /view/p/42.html.
                clip = embedData?.baseurl + "/view/" + embedData?.getPlayoutSafeName() + "/" + mediaClip?.id + ".html"
            }
        }
        val intent = Intent()

        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, clip)
        // The chooser is opened with an empty title, using this view's context.
        context.startActivity(Intent.createChooser(intent, ""))

    }

    /**
     * Builds the query map from caller data plus ad and consent values, then sends the raw
     * embedUrl to the loader's client and hands the cleaned url and map to the response handler.
     */
    private fun loadEmbedWithConsent(embedUrl: String = "", data: Map<String, Any?>?){

        val queryObj = if (data != null){data.toMutableMap()} else {mutableMapOf()}
        // Always written, so it replaces any canRequestAds entry from the caller.
        queryObj["canRequestAds"]=canRequestAds

        val prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // A stored IABTCF_TCString takes precedence; the caller's consent_string, or an empty
        // string, is used only when none is stored.
        queryObj["consent_string"] = prefs.getString("IABTCF_TCString", queryObj["consent_string"] as String? ?: "")
        Log.d(TAG, "consent_string: " + queryObj["consent_string"] + "\n")

        var consentStringTemp: String = queryObj["consent_string"].toString()
        // Cuts everything from the first dot and maps URL-safe Base64 characters to the standard
        // ones, so "ab_c-d.xyz" becomes "ab/c+d".
        consentStringTemp = Pattern.compile("\\..*$").matcher(consentStringTemp).replaceAll("")
        consentStringTemp = consentStringTemp.replace("_", "/").replace("-", "+")


        if (consentStringTemp.isNotEmpty()){
            // Any failure in this block, such as input that is not Base64 or a bit string shorter
            // than the slices read below, is swallowed and leaves the noStats keys unset.
            try {
                // Decode the consent string into a bit string to read its purpose fields
                val data: ByteArray = Base64.decode(consentStringTemp, Base64.DEFAULT)

                var bitString = ""
                val dataCount: Int = data.count()
                for (i in 0 until dataCount) {
                    // Negative bytes give a 32-bit two's-complement string, so their last 8 bits
                    // are kept; -1 gives "11111111", while 5 gives "101" padded to "00000101".
                    bitString += Integer.toBinaryString(data[i].toInt()).let { if(data[i]<0) it.padStart(32, '0').substring(24,32) else it.padStart(8, '0')}
                }

                // The first 6 bits are read as a base-2 number; a first byte of 8 gives bits
                // "000010", so version 2.
                val version: Int = bitString.substring(0, 6).toInt(2)
                // Slice offsets depend on version; below 2, both slices read the same range.
                var bitStringPurposesConsent = if(version>=2){bitString.substring(152, 176)}else{bitString.substring(132, 156)}
                DebugLog.log(TAG, "bitStringPurposesConsent: " + bitStringPurposesConsent)
                var bitStringPurposesLITrans = if(version>=2){bitString.substring(176, 200)}else{bitString.substring(132, 156)}
                DebugLog.log(TAG, "bitStringPurposesLITrans: " + bitStringPurposesLITrans)

                // A flag is true only when neither the consent slice nor the transparency slice
                // has '1' at that position.
                queryObj["noStats_commercial"] = bitStringPurposesConsent[6] != '1' && bitStringPurposesLITrans[6] != '1'
                DebugLog.log(TAG, "noStats_commercial: " + queryObj["noStats_commercial"])
                queryObj["noStats_content"] = bitStringPurposesConsent[7] != '1' && bitStringPurposesLITrans[7] != '1'
                DebugLog.log(TAG, "noStats_content: " + queryObj["noStats_content"])
            } catch (e: Exception) {
            }

        }
        // As with the TC string, stored preference values win over caller values, with 0 as the
        // last default.
        queryObj["consent_gdprApplies"] = prefs.getInt("IABTCF_gdprApplies", queryObj["consent_gdprApplies"] as Int? ?: 0)
        Log.d(TAG, "consent_gdprApplies: " + queryObj["consent_gdprApplies"] + "\n")
        queryObj["consent_cmpVersion"] = prefs.getInt("IABTCF_CmpSdkVersion", queryObj["consent_cmpVersion"] as Int? ?: 0)
        Log.d(TAG, "consent_cmpVersion: " + queryObj["consent_cmpVersion"] + "\n")

        val request = embedRequest
        if(request != null){
            var url = embedUrl
            url = Pattern.compile("[?#]+.*$").matcher(url).replaceAll("")
            url = Pattern.compile("\\.[^.]*$").matcher(url).replaceAll("")
            val urlParts = url.split("/").toTypedArray()

            var userName: String? = ""
            var token: String? = null
            var pass: String? = null
            if (urlParts.size > 4) {
                request.baseUrl = urlParts[0] + "//" + urlParts[2]
                userName = urlParts[3]
                pass = urlParts[4]
                token = urlParts.getOrNull(5)
                val jwt = urlParts.getOrNull(6)
                val baseUrl = request.baseUrl as String
                // The sub-domain of the base url is matched here but not used further
                val hostMatch = Regex("^[\\w:]*//([\\w-.]+)\\.[\\w-]+\\.[\\w-]+/?", RegexOption.IGNORE_CASE).find(baseUrl)
                if (hostMatch != null && hostMatch.groupValues.size > 1) {
                    hostMatch.groupValues[1]
                }
            }

            // With no loader set, no request is made and the built query map is discarded.
            val loader = request.jsonLoader as JsonLoader?
            if (loader != null) {
                Log.d("ContentLoader", "getObjectFromJsonUrl: " + embedUrl + "\n")
                // The client fetches the original embedUrl, while the response handler receives
                // the cleaned url and the query map.
                val client = loader.client as ErrorSink?
                client?.requestJson(embedUrl, { response ->
                    loader.handleJsonResponse(request, response, url, queryObj)
                }, { error ->
                    loader.handleJsonError(request, error)
                })
            }

        }

    }
}
