/*
 * Binds an editor card in a tablet grid. Its side margins depend on the column it sits in, and the
 * author fields fill the profile image and texts. Tapping the mail button opens mail, while the
 * more-about button and the card itself open the author detail screen.
 */
package nl.beltevia.news.views.epoxy.models

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.events.PlayerConfigs
import imageloading.loadProfileImage
import nl.beltevia.news.R
import nl.beltevia.news.authors.AuthorDetailActivity
import nl.beltevia.news.databinding.ListComponentEditorListItemTabletBinding
import nl.beltevia.news.models.EditorListItem
import textviews.setIconTextFromResource

@EpoxyModelClass
abstract class EditorListItemTabletModel : BaseModel<ListComponentEditorListItemTabletBinding>() {

    @EpoxyAttribute lateinit var item: EditorListItem
    @EpoxyAttribute open var isLeft: Boolean = false

    /**
     * The lambda ignores the total span count, position and item count.
     */
    init {
        // Always occupies a single span
        spanSizeOverride { _, _, _ -> 1 }
    }

    override fun bind(binding: ListComponentEditorListItemTabletBinding) {
        val margin = binding.root.context.resources.getDimensionPixelOffset(R.dimen.divider_margin)
        val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // A left-column card gets the margin on its left edge and none on its right, and a
        // right-column card the reverse, so neither has a margin on its inner edge.
        lp.leftMargin = if (isLeft) margin else 0
        lp.rightMargin = if (isLeft) 0 else margin
        binding.root.layoutParams = lp

        val it = item

        binding.profileImage.loadProfileImage(it.author.imageUrl)

        binding.name.text = it.name
        binding.role.text = it.role
        binding.summary.text = it.summary

        binding.mailButton.setIconTextFromResource(R.string.letstalk_morecta_contact)
        binding.moreAboutButton.setIconTextFromResource(R.string.letstalk_morecta_about)

        // The mail button is shown only when email is non-null and non-empty.
        binding.mailButton.visibility = if (!it.email.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The listener reads item when clicked, not a value captured at bind time.
        binding.mailButton.setOnClickListener { view ->
            PlayerConfigs.openMail(view.context, item.email!!)
        }
        binding.moreAboutButton.setOnClickListener { view ->
            goToDetail(view.context)
        }
        binding.root.setOnClickListener { view ->
            goToDetail(view.context)
        }
    }

    /**
     * Opens the author detail screen with authorId under "AUTHOR_ID_KEY"; the fade transition is
     * applied only when getActivity returns an activity for the context.
     */
    private fun goToDetail(context: Context) {
        context.startActivity(
            Intent(context, AuthorDetailActivity::class.java)
                .putExtra("AUTHOR_ID_KEY", item.authorId)
        )
        PlayerConfigs.getActivity(context)?.overridePendingTransition(R.anim.fadein, R.anim.pushup_out)
    }
}
