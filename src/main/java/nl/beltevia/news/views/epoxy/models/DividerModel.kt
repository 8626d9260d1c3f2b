/*
 * Sets a divider's left and right margins from one of two dimension resources, chosen by
 * isEmbedded.
 */
package nl.beltevia.news.views.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.beltevia.news.R
import nl.beltevia.news.databinding.ListComponentDividerBinding

@EpoxyModelClass
abstract class DividerModel : BaseModel<ListComponentDividerBinding>() {

    @EpoxyAttribute open var isEmbedded: Boolean = false

    override fun bind(binding: ListComponentDividerBinding) {
        val id = if (isEmbedded) R.dimen.divider_margin_embedded else R.dimen.divider_margin
        val margin = binding.root.resources.getDimensionPixelOffset(id)
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Only leftMargin is compared because both sides are always written together; an unchanged
        // value skips the layout request.
        if (lp.leftMargin != margin) {
            lp.leftMargin = margin
            lp.rightMargin = margin
            binding.root.layoutParams = lp
        }
    }
}
