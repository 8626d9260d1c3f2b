package nl.beltevia.news.page

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.contactform.ContactFormClickListener
import nl.beltevia.news.databinding.PageErrorViewBinding
import app.page.PageRetryClickListener

/**
 * Inflates its layout into itself and keeps the binding, so the error view's children live
 * directly inside this FrameLayout.
 */
class PageErrorView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val binding: PageErrorViewBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views are added to this layout straight away.
        binding = PageErrorViewBinding.inflate(inflater, this, true)
        binding.environmentSwitcher.setOnClickListener(ContactFormClickListener(3))
    }

    fun setAction(text: String, action: () -> Unit) {
        binding.actionButton.text = text
        // Each call replaces the previous button listener, so only the latest action runs.
        binding.actionButton.setOnClickListener(PageRetryClickListener(0, action))
    }

    // The error of a page: the button says where it goes (home or back) and goes there.
    fun show(text: String, action: () -> Unit) = setAction(text, action)

    // The switcher is always hidden, whatever is passed in
    fun setEnvironmentSwitcherVisible(visible: Boolean) {
        binding.environmentSwitcher.visibility = View.GONE
    }
}
