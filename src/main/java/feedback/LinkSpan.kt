/*
 * A URLSpan that hands its url, wrapped as an Href, to the app's link opener on a tap instead of
 * doing the default handling.
 */
package feedback

import android.text.style.URLSpan
import android.view.View
import app.href.AppUtils
import nl.beltevia.news.models.Href

/** A link in converted html: a tap opens it the way the app opens links (in the app where it can). */
class LinkSpan(url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        AppUtils.openHref(Href(url), widget.context)
    }
}
