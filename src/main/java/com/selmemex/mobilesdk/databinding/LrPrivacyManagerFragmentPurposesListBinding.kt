/*
 * Inflates the purposes list layout and looks up all its views once, in the constructor. Callers
 * then use typed fields instead of repeating the lookups, and the included title and IAB layouts
 * are wrapped in their own bindings.
 */
package com.selmemex.mobilesdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bindings.IabBinding
import bindings.TitleBinding
import com.selmemex.mobilesdk.R

/** Views of lr_privacy_manager_fragment_purposes_list, as view binding would give them. */
class LrPrivacyManagerFragmentPurposesListBinding(val root: View) {
    /**
     * requireViewById throws IllegalArgumentException when an id is missing, so a layout without
     * any of these views fails at construction.
     */
    val pmPlParentLayout: View = root.requireViewById(R.id.pmPlParentLayout)
    val pmPlTitleLayout = TitleBinding(root.requireViewById(R.id.pmPlTitleLayout))
    val pmPlConsentAllTv: TextView = root.requireViewById(R.id.pmPlConsentAllTv)
    val pmPlFirstLabel: TextView = root.requireViewById(R.id.pmPlFirstLabel)
    val pmPlFirstRv: RecyclerView = root.requireViewById(R.id.pmPlFirstRv)
    val pmPlSecondLabel: TextView = root.requireViewById(R.id.pmPlSecondLabel)
    val pmPlSecondRv: RecyclerView = root.requireViewById(R.id.pmPlSecondRv)
    val pmPlIabLayout = IabBinding(root.requireViewById(R.id.pmPlIabLayout))

    companion object {
        // With attach true and a non-null parent, LayoutInflater.inflate returns the parent, and
        // the parent becomes root.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            LrPrivacyManagerFragmentPurposesListBinding(inflater.inflate(R.layout.lr_privacy_manager_fragment_purposes_list, parent, attach))
    }
}
