/*
 * Turns the outcome of a card entry request into an info dialog over the edit sheet. A null result
 * shows nothing. Success uses the sheet's configured success message, and failure uses a fixed
 * error title and message. The single neutral button's action is a ResultDialogDismiss for the
 * sheet.
 */
package se.velrivik.pitch.ui.fragment.cashless

import app.cashless.ResultDialogDismiss
import dialogs.InfoDialog
import se.velrivik.pitch.juarez.R

class ResultDialogAction(
    private val fragment: CardEditSheet,
) : (Result<Any>?) -> Unit {
    override fun invoke(result: Result<Any>?) {
        if (result == null) return

        val success = result.isSuccess

        val titleId = if (success) {
            R.string.cashless_cards_entry_success_title
        } else {
            R.string.cashless_cards_entry_error_title
        }

        val messageId = if (success) {
            fragment.actionConfig.actionSuccessMessageId
        } else {
            R.string.cashless_cards_entry_error_message
        }

        val builder = InfoDialog.Builder(fragment.requireContext())
        builder.title(titleId)
        builder.message = messageId
        builder.neutral()
        builder.action = ResultDialogDismiss(fragment)
        builder.build().show()
    }
}
