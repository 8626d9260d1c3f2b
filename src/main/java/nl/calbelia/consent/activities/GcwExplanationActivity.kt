/*
 * Shows an explanation screen for a consent choice and fills its text views from string resources.
 * Some resources are formatted with LinkRenderer.displayName and some are rendered from HTML. HTML
 * strings pass through toSpannedHtml, which rewrites list tags, parses the result with a
 * NativePlayer tag handler, swaps the platform bullets for BulletPointSpan and trims trailing
 * whitespace. One phrase in the additional-action text is made clickable with PrivacyLinkSpan. The
 * action button's label and listener depend on the sizes of LinkRenderer's vendor lists, and each
 * click listener differs only by the index passed to it.
 */
package nl.calbelia.consent.activities

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.view.MenuItem
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import feedback.BulletPointSpan
import feedback.NativePlayer
import app.preload.LinkRenderer
import app.consent.ui.ExplanationClickListener
import app.consent.ui.PrivacyLinkSpan
import app.sidesheet.SideSheetHelper
import nl.beltevia.news.R

class GcwExplanationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gcw_explanation)

        // Interaction
        findViewById<TextView>(R.id.textView4)!!.setOnClickListener(
            ExplanationClickListener(
                this,
                0
            )
        )

        // Pages
        findViewById<TextView>(R.id.how_it_works_title)!!.text = getString(R.string.how_it_works_title, LinkRenderer.displayName)
        // The content strings are parsed as HTML, while the titles are plain formatted strings.
        findViewById<TextView>(R.id.how_it_works_content)!!.text = toSpannedHtml(getString(R.string.how_it_works_content))
        findViewById<TextView>(R.id.legal_basis_content)!!.text = toSpannedHtml(getString(R.string.legal_basis_content))
        findViewById<TextView>(R.id.partners_title)!!.text = getString(R.string.partners_title, LinkRenderer.displayName)
        findViewById<TextView>(R.id.partners_content)!!.text = toSpannedHtml(getString(R.string.partners_content, LinkRenderer.displayName))

        // Additional action
        val text: String = getString(R.string.additional_action_content)
        val rawHighlight: String = getString(R.string.privacy_reference)
        val spannableText: SpannableString = SpannableString(text)
        val clickableSpan: PrivacyLinkSpan = PrivacyLinkSpan(this)
        // Only the first occurrence of the privacy reference is linked, and the reference has to
        // appear in the content text for start to be a valid index.
        val start: Int = text.indexOf(rawHighlight)
        spannableText.setSpan(clickableSpan, start, start + rawHighlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val view: TextView = findViewById<TextView>(R.id.additional_action_content)!!
        view.text = spannableText
        // LinkMovementMethod lets the clickable span receive taps; without it the span is drawn
        // but never clicked.
        view.movementMethod = LinkMovementMethod.getInstance()

        // Action button
        val totalConfiguredVendors: Int = LinkRenderer.consentedVendors.size + LinkRenderer.declinedVendors.size
        val otherSelected: Int = LinkRenderer.pendingVendors.size
        findViewById<Button>(R.id.additional_action_button)!!.apply {
            if (otherSelected == totalConfiguredVendors) {
                this.setText(R.string.action_decline_all)
                this.setOnClickListener(
                    ExplanationClickListener(
                        this@GcwExplanationActivity,
                        1
                    )
                )
            } else {
                this.setText(R.string.action_accept)
                this.setOnClickListener(
                    ExplanationClickListener(
                        this@GcwExplanationActivity,
                        2
                    )
                )
            }
        }
    }

    /**
     * The home button closes the screen, but the superclass call still runs and its result is
     * returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        // Read by the click listener as the class's static initialisation trigger.
        const val INITIAL_INDEX = 0

        /**
         * Order matters here. List tags are rewritten before parsing, so the tag handler sees the
         * rewritten markup. Bullets are replaced only after the parse has produced them.
         */
        private fun toSpannedHtml(htmlContent: String): Spanned {
            val wrappedContent: String = SideSheetHelper.replaceListTags(htmlContent)
            val htmlSpanned: Spanned = when {
                // From API 24 (N) the four-argument Html.fromHtml is used; older versions fall
                // back to the three-argument one.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> { Html.fromHtml(wrappedContent, 0, null, NativePlayer()) }
                else -> { Html.fromHtml(wrappedContent, null, NativePlayer()) }
            }

            // A mutable copy is needed because spans are removed and added below.
            val spannable: SpannableStringBuilder = SpannableStringBuilder(htmlSpanned)

            // Replace the default bullets with ones using a fixed radius and gap
            for (bulletSpan: BulletSpan in spannable.getSpans(0, spannable.length, BulletSpan::class.java)) {
                // The bounds are read before removeSpan, because a removed span no longer has a
                // start or end in the text.
                val start: Int = spannable.getSpanStart(bulletSpan)
                val end: Int = spannable.getSpanEnd(bulletSpan)
                spannable.removeSpan(bulletSpan)

                // Both sizes scale with the system display density and are truncated by toInt. At
                // density 2.0 they come out as 6 and 16 pixels.
                val indentation: Int = (3 * Resources.getSystem().displayMetrics.density).toInt()
                spannable.setSpan(
                    BulletPointSpan(
                        indentation, (8 * Resources.getSystem().displayMetrics.density).toInt()
                    ),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // Trailing whitespace left at the end by parsed paragraphs or list items is cut, so
            // text ending in "end\n\n" keeps only "end". An all-whitespace string drives endIndex
            // to 0 and yields an empty result.
            var endIndex: Int = spannable.length
            while (endIndex > 0 && Character.isWhitespace(spannable[endIndex - 1])) {
                endIndex--
            }

            // subSequence on a SpannableStringBuilder returns another SpannableStringBuilder
            // carrying the spans in range, so the cast to Spanned holds.
            return spannable.subSequence(0, endIndex) as Spanned
        }
    }
}
