/*
 * Builds an ad request for one slot and hands the outcome to the callback. Device details and the
 * gambling preference are unpacked from the data source's environment and services by casting.
 * They are combined with the slot into an AdRequest, which is passed to the content cache. Every
 * path ends in exactly one call to dataSource.deliver, with either success or failure.
 */
package ads.request

import adrequest.AdRequest
import adresponse.AdSettings
import adslot.AdSlot
import adsource.AdDataSource
import android.content.SharedPreferences
import config.ClientConfig
import app.content3.ContentCache
import deviceinfo.DeviceInfo
import deviceinfo.Rejections
import app.player.dispatch.MultiDispatcher
import kotlinx.coroutines.CoroutineScope
import listeners.AbstractAdsLoadedListener
import app.location.LocationProvider
import tasks.ActionTask
import tasks.ErrorSink

suspend fun requestAd(
    dataSource: AdDataSource,
    adSlot: AdSlot,
    callback: AbstractAdsLoadedListener,
    scope: CoroutineScope,
) {
    // Each cast here throws if the data source holds other types, and it does so before any
    // request is made.
    val services = dataSource.services as ErrorSink
    val bundle = dataSource.environment as ActionTask
    val deviceInfo = (bundle.second as ClientConfig).let {
        DeviceInfo(it.first as String, it.third as String, it.fourth as String)
    }
    (bundle.first as LocationProvider).getLocation()
    // A missing key reads as false, so gambling ads are only rejected once the preference has been
    // set to true.
    val rejectGambling =
        ((services.third as MultiDispatcher).target as SharedPreferences).getBoolean(
            "rejectGambling", false
        )
    val rejected = Rejections(rejectGambling)
    val request = AdRequest(adSlot, deviceInfo, rejected)
    val response = (services.first as ContentCache).loadContent(adSlot, services.second as AdSettings, request, scope)
    if (response != null) {
        when {
            // The match is exact and case-sensitive, so a category spelled "gambling" takes the
            // plain branch.
            response.meta.categories.contains("GAMBLING") -> {
                // Gambling ads are wrapped so the choice script runs alongside the ad markup
                val html: String = buildString {
                    append("<div id=\"GamblingChoiceWrapper\">")
                    append(response.ad)
                    append("</div><script>")
                    append(dataSource.gamblingChoiceScript)
                    append("</script>")
                }
                // copy replaces only the ad markup and keeps every other response field.
                dataSource.deliver(
                    Result.success(response.copy(ad = html)),
                    callback
                )
            }
            else -> dataSource.deliver(Result.success(response), callback)
        }
    } else {
        // A null response from the cache becomes a failure whose message ends with the slot id.
        val errorMessage = "No response for adslot: " + adSlot.slotId()
        dataSource.deliver(Result.failure(Exception(errorMessage)), callback)
    }
}
