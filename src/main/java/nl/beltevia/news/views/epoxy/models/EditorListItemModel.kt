/*
 * Fills the phone editor row from item on each bind and wires two taps. The mail button opens a
 * mail to the editor's address, and the row opens the author's detail screen with the item's
 * author id.
 */
package nl.beltevia.news.views.epoxy.models

import android.content.Intent
import android.view.View
import app.events.PlayerConfigs
import imageloading.loadProfileImage
import nl.beltevia.news.R
import nl.beltevia.news.authors.AuthorDetailActivity
import nl.beltevia.news.databinding.ListComponentEditorListItemBinding
import nl.beltevia.news.models.EditorListItem
import textviews.setIconTextFromResource

/**
 * Editor row of the phone list (the one-column form of EditorListItemTabletModel): photo, name,
 * role, summary and a mail button when the editor has an address; a tap opens the author.
 */
abstract class EditorListItemModel : BaseModel<ListComponentEditorListItemBinding>() {

    /**
     * item must be set before the first bind, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: EditorListItem

    override fun bind(binding: ListComponentEditorListItemBinding) {
        val it = item
        binding.profileImage.loadProfileImage(it.author.imageUrl)
        binding.name.text = it.name
        binding.role.text = it.role
        binding.summary.text = it.summary
        binding.mailButton.setIconTextFromResource(R.string.letstalk_morecta_contact)
        binding.mailButton.visibility = if (!it.email.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The button is only visible for a non-empty address, so the non-null assertion runs only
        // for an editor with email set.
        binding.mailButton.setOnClickListener { view -> PlayerConfigs.openMail(view.context, item.email!!) }
        // item is read at tap time, so the row opens the author of the item bound last.
        binding.root.setOnClickListener { view ->
            view.context.startActivity(
                Intent(view.context, AuthorDetailActivity::class.java).putExtra("AUTHOR_ID_KEY", item.authorId)
            )
        }
    }
}
