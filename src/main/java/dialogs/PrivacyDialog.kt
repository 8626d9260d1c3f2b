/*
 * Builds and shows a platform AlertDialog from the given texts. Only the confirm button calls the
 * listener, after the dialog is dismissed; the cancel button just closes it.
 */
package dialogs

import android.app.AlertDialog
import android.content.Context
import styling.colorOf

/** The answer to a consent dialog's confirm button. */
interface DialogActionListener {
    fun onConfirm()
}

/**
 * The consent manager's dialogs: a title, a message and a confirm button (with a cancel button when
 * a cancel text is given), the buttons in the accent colour.
 */
class PrivacyDialog(
    private val context: Context,
    private val title: String?,
    private val message: String?,
    private val confirmText: String?,
    private val cancelText: String?,
    private val accentColor: String?,
    private val headerColor: String?,
    private val fontName: String?,
    private val listener: DialogActionListener?,
) {
    /** The single-button form (the back-button dialog). */
    constructor(context: Context, title: String?, message: String?, buttonText: String?, accentColor: String?,
                headerColor: String?, fontName: String?, listener: DialogActionListener?) :
        this(context, title, message, buttonText, null, accentColor, headerColor, fontName, listener)

    fun show() {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(confirmText) { dialog, _ -> dialog.dismiss(); listener?.onConfirm() }
        // A null cancel text leaves the dialog with one button, which is what the short
        // constructor gives.
        if (cancelText != null) builder.setNegativeButton(cancelText) { dialog, _ -> dialog.dismiss() }
        // The buttons exist only once the dialog is shown, so colouring has to follow show().
        val dialog = builder.show()
        // When colorOf gives null, the buttons keep the theme's colours.
        colorOf(accentColor)?.let {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(it)
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(it)
        }
    }
}
