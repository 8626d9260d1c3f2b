/*
 * Handles three kinds of click on the first contact-form step, each acting on the fragment it
 * wraps. Type 0 focuses the message field, type 1 validates the message and moves the parent's
 * pager to its second page, and any other type opens a content picker. The message is stored in
 * the fragment's view model before the page changes.
 */
package app.contactform

import android.content.Intent
import android.view.View

import nl.beltevia.news.form.contact.ContactFormFragment
import nl.beltevia.news.form.contact.ContactFormStep1Fragment

import androidx.appcompat.app.AlertDialog

class ContactStep1ClickListener(
    val fragment: ContactFormStep1Fragment,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.run {
            when (type) {
                0 -> {
                    binding.messageInput.textInputLayout.requestFocus()
                }

                1 -> {
                    val message = binding.messageInput.editText.text?.toString()

                    // A null or empty message fails, and the field error and the dialog show the
                    // same message string.
                    when ((message?.length ?: 0) <= 0) {
                        true -> {
                            binding.messageInput.setErrorText(getString(2132017218))

                            AlertDialog.Builder(requireContext()).apply {
                                setTitle(2132017305)
                                setMessage(2132017218)
                                setNegativeButton(2132017298, DialogClickListener(1)).create().show()
                            }
                        }

                        else -> {
                            // The !! cannot throw, because the length check above passes only for
                            // non-null text.
                            viewModel.message = message!!

                            viewModel.trackEvent("Verder", "contact_form")

                            (parentFragment as ContactFormFragment).binding.viewPager.setCurrentItem(1)
                        }
                    }
                }

                else -> {
                    // Lets the user pick an image, video or audio file as attachment
                    val intent = Intent("android.intent.action.GET_CONTENT")
                    // The wildcard type lets the MIME_TYPES extra list several media families at
                    // once.
                    intent.type = "*/*"
                    intent.putExtra(
                        "android.intent.extra.MIME_TYPES",
                        arrayOf("image/*", "video/*", "audio/*")
                    )
                    // The chosen file comes back through the fragment's activity-result callback
                    // under request code 10034.
                    startActivityForResult(intent, 10034, null)
                }
            }
        }
    }
}
