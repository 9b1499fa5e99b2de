package se.velrivik.pitch.ui.fragment.cashless

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.model.entities.cashless.ConnectCashlessCardRequest
import se.velrivik.pitch.model.entities.cashless.UpdateCashlessCardRequest
import se.velrivik.pitch.model.CurrentUser

/**
 * Links a new cashless card ([EntryType.CREATE]: name and number) or renames one
 * ([EntryType.UPDATE]: the name only); [onDone] runs once the backend has accepted it.
 */
class CashlessCardEntryDialogFragment(
    private val entryType: EntryType,
    private val card: CashlessCard,
    private val onDone: () -> Unit,
) : DialogFragment() {

    enum class EntryType { CREATE, UPDATE }

    private var request: Disposable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val nameField = EditText(context).apply {
            setHint(R.string.cashless_card_entry_name_hint)
            setText(card.name)
        }
        val numberField = EditText(context).apply {
            setHint(R.string.cashless_card_entry_number_hint)
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(card.number)
        }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameField)
            // A card's number is given once, when it is linked.
            if (entryType == EntryType.CREATE) addView(numberField)
        }
        val title = if (entryType == EntryType.CREATE) R.string.cashless_card_entry_title_create else R.string.cashless_card_entry_title_update
        return MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setView(form)
            .setPositiveButton(R.string.cashless_card_entry_save) { _, _ -> submit(nameField.text.toString(), numberField.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    private fun submit(name: String, number: String) {
        val appContext = requireContext().applicationContext
        val api = CurrentUser.api
        val call = when (entryType) {
            EntryType.CREATE -> api.connectCard(ConnectCashlessCardRequest(name, number))
            EntryType.UPDATE -> api.updateCard(card.id, UpdateCashlessCardRequest(name))
        }
        request = call.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { onDone() },
            { Toast.makeText(appContext, R.string.cashless_cards_entry_error_message, Toast.LENGTH_SHORT).show() },
        )
    }
}
